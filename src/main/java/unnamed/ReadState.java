package unnamed;

/**
 * How far a message has got: sent by this account, received from another, or not yet read. The
 * values start at 1, as the switch tables expect.
 */
public final class ReadState {
    public static final int SENT = 1;
    public static final int RECEIVED = 2;
    public static final int UNREAD = 3;

    private ReadState() {
    }

    public static int[] values() {
        return new int[] {SENT, RECEIVED, UNREAD};
    }
}
