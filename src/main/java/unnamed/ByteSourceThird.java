package unnamed;

final class ByteSourceThird extends ByteSource {
    ByteSourceThird(byte[] i) { super(i); }

    @Override
    protected byte[] referenceBytes() {
        return CertHash.encodeLatin1("");
    }
}
