/*
 * Lists the error codes a get-conversation response can carry, each tied to its wire number
 * through getNumber and forNumber.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientGetConversationResponse$ClientGetConversationError implements com.google.protobuf.p {
    INVALID_CONTINUATION_TOKEN(1);
    
    private static com.google.protobuf.au<Client$ClientGetConversationResponse$ClientGetConversationError> PARSER;
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    /**
     * Maps a wire number back to its constant; 1 gives INVALID_CONTINUATION_TOKEN, and any other
     * number gives null, so callers must check for null.
     */
    public static Client$ClientGetConversationResponse$ClientGetConversationError forNumber(int i) {
        switch (i) {
            case 1:
                return INVALID_CONTINUATION_TOKEN;
            default:
                return null;
        }
    }

    static {
        PARSER = new ConversationErrorParser();
    }

    private Client$ClientGetConversationResponse$ClientGetConversationError(int number) {
        this.value = number;
    }
}
