// Stand-in for the protocol-buffer lite runtime's MessageLite.Builder, under its obfuscated name.
package com.google.protobuf;

import java.io.IOException;

public interface ar extends MessageLiteOrBuilder {
    f build();

    f buildPartial();

    ar clear();

    ar clone();

    ar mergeFrom(c input, l extensionRegistry) throws IOException;
}
