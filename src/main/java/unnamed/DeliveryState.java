package unnamed;

/**
 * Whether an outgoing message is still on its way or could not be sent; 0 for any other message.
 */
public final class DeliveryState {
    public static final int SENDING = 1;
    public static final int FAILED = 2;

    private DeliveryState() {
    }
}
