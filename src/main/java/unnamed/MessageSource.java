package unnamed;

/**
 * Who a message comes from: this account (outgoing) or another (incoming); any other value is an
 * event of the conversation. The values start at 1, as the switch tables expect.
 */
public final class MessageSource {
    public static final int OUTGOING = 1;
    public static final int INCOMING = 2;
    public static final int OTHER = 3;

    private MessageSource() {
    }

    public static int[] values() {
        return new int[] {OUTGOING, INCOMING, OTHER};
    }
}
