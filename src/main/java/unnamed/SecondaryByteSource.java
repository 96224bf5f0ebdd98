/*
 * ByteSource subclass; getBytes builds its result through CertHash.encodeLatin1 on every call.
 */
package unnamed;

final class SecondaryByteSource extends ByteSource {
  SecondaryByteSource(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] getBytes() {
    return CertHash.encodeLatin1("");
  }
}
