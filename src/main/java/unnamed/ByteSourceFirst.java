package unnamed;

final class ByteSourceFirst extends ByteSource {
    ByteSourceFirst(byte[] i) { super(i); }

    @Override
    protected byte[] referenceBytes() {
        return CertHash.encodeLatin1("");
    }
}
