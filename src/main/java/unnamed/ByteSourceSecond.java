package unnamed;

final class ByteSourceSecond extends ByteSource {
    ByteSourceSecond(byte[] i) { super(i); }

    @Override
    protected byte[] referenceBytes() {
        return CertHash.encodeLatin1("");
    }
}
