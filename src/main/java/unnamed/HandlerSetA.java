package unnamed;

final class HandlerSetA {
    static final CertHash[] providers = {
        new HandlerOne(CertHash.encodeLatin1("")),
        new HandlerTwo(CertHash.encodeLatin1(""))
    };
}
