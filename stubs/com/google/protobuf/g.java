// Stand-in for the protocol-buffer lite runtime's LazyStringList, under its obfuscated name: strings kept as String or UTF-8 bytes.
package com.google.protobuf;

import java.util.List;

public interface g extends List<String> {
    ByteString a(int index);

    ByteString getByteString(int index);

    void add(ByteString element);
}
