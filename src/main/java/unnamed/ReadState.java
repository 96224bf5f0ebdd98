package unnamed;

/**
 * Whether the user has read a conversation's latest message.
 */
public enum ReadState {
    READ,
    UNREAD
}
