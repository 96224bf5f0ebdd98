/*
 * ByteSource subclass whose getBytes calls CertHash.encodeLatin1 afresh on every call.
 */
package unnamed;

final class PrimaryByteSource extends ByteSource {
  PrimaryByteSource(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] getBytes() {
    return CertHash.encodeLatin1("");
  }
}
