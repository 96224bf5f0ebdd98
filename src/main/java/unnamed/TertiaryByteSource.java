/*
 * ByteSource subclass whose getBytes returns a fresh CertHash.encodeLatin1 result each call.
 */
package unnamed;

final class TertiaryByteSource extends ByteSource {
  TertiaryByteSource(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] getBytes() {
    return CertHash.encodeLatin1("");
  }
}
