/*
 * Holds one shared static array of two CertHash handlers, primary first.
 */
package unnamed;

final class HandlerRegistry {
  static final CertHash[] handlers = new CertHash[] { new PrimaryCertHash(CertHash.encodeLatin1("")), new SecondaryCertHash(CertHash.encodeLatin1("")) };
}
