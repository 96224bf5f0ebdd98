// Stand-in for the protocol-buffer lite runtime's InvalidProtocolBufferException.
package com.google.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    private static final long serialVersionUID = 1L;

    public InvalidProtocolBufferException(String description) {
        super(description);
    }
}
