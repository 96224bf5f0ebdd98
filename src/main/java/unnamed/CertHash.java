/*
 * Base for fixed 25-byte certificate hash values. The constructor checks the length and caches an
 * array hash code, while subclasses supply bytes through getHashBytes. equals compares those bytes
 * element by element without checking the subclass, so two different subclasses holding the same
 * bytes are equal.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class CertHash {
    private int hash;

    protected CertHash(byte[] hashBytes) {
        ArgumentChecks.checkArgument(hashBytes.length == 25, "cert hash data has incorrect length");
        this.hash = Arrays.hashCode(hashBytes);
    }

    protected static byte[] encodeLatin1(String s) {
        try {
            return s.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this only satisfies the checked
            // exception.
            throw new AssertionError(e);
        }
    }

    abstract byte[] getHashBytes();

    @Override
    public boolean equals(Object o) {
        if (o == null || (o instanceof CertHash) == false) {
            return false;
        }
        final byte[] these = getHashBytes();
        final byte[] that = ((CertHash) o).getHashBytes();
        return Arrays.equals(these, that);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
