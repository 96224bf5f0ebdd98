/*
 * Numbers the conversation views 0 to 2 for the wire; getNumber gives a constant's number and
 * forNumber returns the constant for a number.
 */
package com.google.chat.frontend.proto;

/**
 * The view a conversation is shown in.
 */
public enum Client$ClientConversationView implements com.google.protobuf.p {
    UNKNOWN_CONVERSATION_VIEW(0),
    INBOX_VIEW(1),
    ARCHIVED_VIEW(2);

    private static final com.google.protobuf.au<Client$ClientConversationView> internalValueMap = new ClientConversationViewValueMap();
    private final int value;

    private Client$ClientConversationView(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Client$ClientConversationView forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_CONVERSATION_VIEW;
            case 1:
                return INBOX_VIEW;
            case 2:
                return ARCHIVED_VIEW;
            default:
                // For any number other than 0, 1 or 2 the lookup returns null, so getNumber cannot
                // be chained onto it without a null check.
                return null;
        }
    }
}
