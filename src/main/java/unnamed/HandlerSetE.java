package unnamed;

final class HandlerSetE {
    static final CertHash[] providers = {
        new ByteSourceThird(CertHash.encodeLatin1("")),
        new HandlerNine(CertHash.encodeLatin1(""))
    };
}
