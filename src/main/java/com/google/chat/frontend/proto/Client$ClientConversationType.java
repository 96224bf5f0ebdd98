/*
 * Pairs each conversation kind with a fixed number from 0 to 2 that getNumber reports and
 * fromNumber turns back into the constant.
 */
package com.google.chat.frontend.proto;

/**
 * The kind of a conversation.
 */
public enum Client$ClientConversationType implements com.google.protobuf.p {
    UNKNOWN_CONVERSATION_TYPE(0),
    STICKY_ONE_TO_ONE(1),
    GROUP(2);

    private static final com.google.protobuf.au<Client$ClientConversationType> internalValueMap = new ClientConversationTypeValueMap();
    private final int value;

    private Client$ClientConversationType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Client$ClientConversationType fromNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_CONVERSATION_TYPE;
            case 1:
                return STICKY_ONE_TO_ONE;
            case 2:
                return GROUP;
            default:
                // Unrecognised numbers, for example 5, give null instead of throwing, so every
                // caller must test for null before dereferencing the result.
                return null;
        }
    }
}
