/*
 * ByteSource subtype whose default bytes come from CertHash.encodeLatin1.
 */
package unnamed;

final class EmptyByteBlock extends ByteSource {

  EmptyByteBlock(final byte[] bytes) {
    super(bytes);
  }

  @Override
  final protected byte[] defaultBytes() {
    return CertHash.encodeLatin1("");
  }
}
