/*
 * ByteSource subtype that supplies CertHash.encodeLatin1 output as its default bytes.
 */
package unnamed;

final class EmptyPayloadBlock extends ByteSource {

  EmptyPayloadBlock(final byte[] bytes) {
    super(bytes);
  }

  @Override
  final protected byte[] defaultBytes() {
    return CertHash.encodeLatin1("");
  }
}
