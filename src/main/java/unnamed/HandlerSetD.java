package unnamed;

final class HandlerSetD {
    static final CertHash[] providers = {
        new HandlerSeven(CertHash.encodeLatin1("")),
        new HandlerEight(CertHash.encodeLatin1(""))
    };
}
