package unnamed;

/**
 * A message (or a conversation's latest message) read from its data map.
 */
public final class MessageData {
    private final DataMap data;

    public MessageData(DataMap data) {
        this.data = data;
    }

    /** The conversation's id. */
    public String getId() {
        return data.getString("7");
    }

    public long getTimestamp() {
        return data.getLong("12");
    }

    /** The connection state badge shown on the message (0 for none). */
    public int getStatus() {
        return data.getInt("31");
    }

    /** A {@link MessageSource} value. */
    public int getType() {
        return data.getInt("25");
    }

    public long getReadTimestamp() {
        return data.getLong("26");
    }

    /** A {@link ReadState} value. */
    public int getReadState() {
        return data.getInt("30");
    }

    /** A {@link DeliveryState} value. */
    public int getDeliveryState() {
        return data.getInt("32");
    }

    public String getText() {
        return data.getString("11");
    }

    public String getSenderName() {
        return data.getString("6");
    }

    /** The sender's account id. */
    public String getAccountId() {
        return data.getString("3");
    }
}
