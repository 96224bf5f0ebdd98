// Stand-in for the protocol-buffer lite runtime's Internal, under its obfuscated name: the UTF-8 check.
package com.google.protobuf;

public final class at {
    public static boolean a(ByteString bytes) {
        return Internal.isValidUtf8(bytes);
    }

    public static boolean d(ByteString bytes) {
        return Internal.isValidUtf8(bytes);
    }
}
