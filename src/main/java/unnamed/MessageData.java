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

    public int getStatus() {
        return data.getInt("30");
    }

    public int getType() {
        return data.getInt("25");
    }

    public long getReadTimestamp() {
        return data.getLong("26");
    }

    public ReadState getReadState() {
        return data.getBoolean("17") ? ReadState.UNREAD : ReadState.READ;
    }
}
