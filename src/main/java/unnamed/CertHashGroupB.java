/*
 * Defines two hash entries; CertHashes adds both to allHashes and the first to primaryHashes.
 */
package unnamed;

final class CertHashGroupB {
    static final CertHash[] hashes = {
        new FirstGroupBCertHash(CertHash.encodeLatin1("")),
        new SecondGroupBCertHash(CertHash.encodeLatin1(""))
    };
}
