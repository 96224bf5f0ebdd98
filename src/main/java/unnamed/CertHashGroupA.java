/*
 * Holds the legacy and release hash entries that CertHashes merges into its tables.
 */
package unnamed;

final class CertHashGroupA {
    static final CertHash[] hashes = {
        new LegacyCertHash(CertHash.encodeLatin1("")),
        new ReleaseCertHash(CertHash.encodeLatin1(""))
    };
}
