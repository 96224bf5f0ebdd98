/*
 * Supplies two hash entries; CertHashes adds both to allHashes and the first to primaryHashes.
 */
package unnamed;

final class CertHashGroupC {
    static final CertHash[] hashes = {
        new EmptyPayloadBlock(CertHash.encodeLatin1("")),
        new EmptyByteBlock(CertHash.encodeLatin1(""))
    };
}
