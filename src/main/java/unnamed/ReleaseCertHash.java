/*
 * Hash entry built through ByteSource, whose createHashBytes override returns the Latin-1 bytes of
 * a fixed string.
 */
package unnamed;

final class ReleaseCertHash extends ByteSource {
    ReleaseCertHash(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected byte[] createHashBytes() {
        return encodeLatin1("");
    }
}
