// Stand-in for the protocol-buffer lite runtime's MessageLiteOrBuilder, under its obfuscated name.
package com.google.protobuf;

public interface ai {
    f getDefaultInstanceForType();

    boolean isInitialized();
}
