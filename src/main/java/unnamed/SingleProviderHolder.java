/*
 * Static one-element CertHash array, filled when this class first initializes.
 */
package unnamed;

final class SingleProviderHolder {
  static final CertHash[] singleProviders = {
    new PrimaryByteSource(CertHash.encodeLatin1(""))
  };
}
