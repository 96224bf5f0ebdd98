/*
 * Static array of three CertHash entries, each given encodeLatin1 bytes, created at class
 * initialization.
 */
package unnamed;

final class TripleProviderHolder {
  static final CertHash[] tripleProviders = {
    new AlphaByteSource(CertHash.encodeLatin1("")),
    new SeedBytesProvider(CertHash.encodeLatin1("")),
    new GammaByteSource(CertHash.encodeLatin1(""))
  };
}
