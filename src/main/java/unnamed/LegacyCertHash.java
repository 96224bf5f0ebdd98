/*
 * Hash entry built through ByteSource, whose createHashBytes override returns the Latin-1 bytes of
 * a fixed string.
 */
package unnamed;

final class LegacyCertHash extends ByteSource {
    LegacyCertHash(byte[] hashBytes) {
        super(hashBytes);
    }

    @Override
    protected byte[] createHashBytes() {
        return encodeLatin1("");
    }
}
