/*
 * Static array of two CertHash entries, created once when the class initializes.
 */
package unnamed;

final class PairProviderHolder {
  static final CertHash[] pairProviders = {
    new SecondaryByteSource(CertHash.encodeLatin1("")),
    new TertiaryByteSource(CertHash.encodeLatin1(""))
  };
}
