/*
 * Maps the three conversation membership states to their wire numbers 0 to 2 and back, with
 * getNumber giving the number and forNumber the constant.
 */
package com.google.chat.frontend.proto;

/**
 * The caller's membership of a conversation.
 */
public enum Client$ClientConversationStatus implements com.google.protobuf.p {
    UNKNOWN_CONVERSATION_STATUS(0),
    INVITED(1),
    ACTIVE(2);

    private static final com.google.protobuf.au<Client$ClientConversationStatus> internalValueMap = new ClientConversationStatusValueMap();
    private final int value;

    private Client$ClientConversationStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Client$ClientConversationStatus forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_CONVERSATION_STATUS;
            case 1:
                return INVITED;
            case 2:
                return ACTIVE;
            default:
                // Any number outside 0 to 2, such as 3 or -1, yields null rather than an
                // exception, so callers must check the result before using it.
                return null;
        }
    }
}
