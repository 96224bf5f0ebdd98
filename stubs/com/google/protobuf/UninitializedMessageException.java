// Stand-in for the protocol-buffer lite runtime's UninitializedMessageException.
package com.google.protobuf;

public class UninitializedMessageException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public UninitializedMessageException(f message) {
        // The text here names the message class, unlike the library's fixed wording.
        super("Message was missing required fields: " + message.getClass().getName());
    }

    public InvalidProtocolBufferException asInvalidProtocolBufferException() {
        return new InvalidProtocolBufferException(getMessage());
    }

    public InvalidProtocolBufferException a() {
        return asInvalidProtocolBufferException();
    }
}
