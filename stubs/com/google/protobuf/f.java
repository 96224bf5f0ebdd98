// Stand-in for the protocol-buffer lite runtime's MessageLite, under its obfuscated name.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public interface f extends MessageLiteOrBuilder {
    void writeTo(CodedOutputStream output) throws IOException;

    int getSerializedSize();

    ar newBuilderForType();

    ar toBuilder();

    byte[] toByteArray();


    void writeTo(OutputStream output) throws IOException;

}
