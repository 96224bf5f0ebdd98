// Stand-in for the protocol-buffer lite runtime's CodedInputStream: the real name over `c`.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;

public final class CodedInputStream extends c {
    private CodedInputStream(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }

    public static CodedInputStream newInstance(byte[] buffer) {
        return newInstance(buffer, 0, buffer.length);
    }

    public static CodedInputStream newInstance(byte[] buffer, int offset, int length) {
        return new CodedInputStream(buffer, offset, length);
    }

    /**
     * Unlike the library, whose stream form reads from the stream only as parsing needs it, this
     * stub passes the result of readAll(input) to the byte-array form up front, so reading errors
     * surface in this call.
     */
    public static CodedInputStream newInstance(InputStream input) throws IOException {
        return newInstance(readAll(input));
    }
}
