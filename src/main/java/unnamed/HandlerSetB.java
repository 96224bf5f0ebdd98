package unnamed;

final class HandlerSetB {
    static final CertHash[] providers = {
        new HandlerThree(CertHash.encodeLatin1("")),
        new HandlerFour(CertHash.encodeLatin1(""))
    };
}
