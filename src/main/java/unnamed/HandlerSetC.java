package unnamed;

final class HandlerSetC {
    static final CertHash[] providers = {
        new HandlerFive(CertHash.encodeLatin1("")),
        new HandlerSix(CertHash.encodeLatin1(""))
    };
}
