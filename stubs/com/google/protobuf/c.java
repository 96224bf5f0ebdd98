// Stand-in for the protocol-buffer lite runtime's CodedInputStream, under its obfuscated name: reads the wire format.
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class c {
    private final byte[] buffer;
    private int position;
    private int limit;
    private int lastTag;

    c(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    /**
     * The whole stream is read into memory before parsing here; the library's stream-backed input
     * reads in chunks as fields are parsed.
     */
    static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int count;
        while ((count = input.read(chunk)) != -1) {
            bytes.write(chunk, 0, count);
        }
        return bytes.toByteArray();
    }

    private static InvalidProtocolBufferException truncated() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public boolean isAtEnd() {
        return position == limit;
    }

    public int readTag() throws IOException {
        if (isAtEnd()) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (WireFormat.getTagFieldNumber(lastTag) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (lastTag != value) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public boolean skipField(int tag) throws IOException {
        switch (WireFormat.getTagWireType(tag)) {
            case WireFormat.WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case WireFormat.WIRETYPE_FIXED64:
                readRawBytes(8);
                return true;
            case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                readRawBytes(readRawVarint32());
                return true;
            case WireFormat.WIRETYPE_START_GROUP:
                skipMessage();
                checkLastTagWas(WireFormat.makeTag(WireFormat.getTagFieldNumber(tag), WireFormat.WIRETYPE_END_GROUP));
                return true;
            case WireFormat.WIRETYPE_END_GROUP:
                return false;
            case WireFormat.WIRETYPE_FIXED32:
                readRawBytes(4);
                return true;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    public void skipMessage() throws IOException {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }

    public int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws IOException {
        int shift = 0;
        long result = 0;
        while (shift < 64) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    public byte readRawByte() throws IOException {
        if (position == limit) {
            throw truncated();
        }
        return buffer[position++];
    }

    public byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        if (size > limit - position) {
            position = limit;
            throw truncated();
        }
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, position, bytes, 0, size);
        position += size;
        return bytes;
    }

    public int readRawLittleEndian32() throws IOException {
        byte[] b = readRawBytes(4);
        return (b[0] & 0xFF) | ((b[1] & 0xFF) << 8) | ((b[2] & 0xFF) << 16) | ((b[3] & 0xFF) << 24);
    }

    public long readRawLittleEndian64() throws IOException {
        byte[] b = readRawBytes(8);
        long result = 0;
        for (int i = 7; i >= 0; i--) {
            result = (result << 8) | (b[i] & 0xFF);
        }
        return result;
    }

    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        int newLimit = position + byteLimit;
        if (newLimit > limit) {
            throw truncated();
        }
        int oldLimit = limit;
        limit = newLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }


    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public long readUInt64() throws IOException {
        return readRawVarint64();
    }

    public int readFixed32() throws IOException {
        return readRawLittleEndian32();
    }


    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    public boolean readBool() throws IOException {
        return readRawVarint64() != 0;
    }

    public int readEnum() throws IOException {
        return readRawVarint32();
    }

    public ByteString readBytes() throws IOException {
        return ByteString.copyFrom(readRawBytes(readRawVarint32()));
    }

    public String readString() throws IOException {
        return readBytes().toStringUtf8();
    }

    /**
     * No nesting depth is counted here, so deeply nested messages are never refused; the library
     * throws once messages or groups nest past its recursion limit, 64 by default.
     */
    public void readMessage(ar builder, l extensionRegistry) throws IOException {
        int length = readRawVarint32();
        int oldLimit = pushLimit(length);
        builder.mergeFrom(this, extensionRegistry);
        checkLastTagWas(0);
        if (position != limit) {
            throw new InvalidProtocolBufferException("Protocol message ended before its declared length.");
        }
        popLimit(oldLimit);
    }

    /**
     * Like readMessage, no nesting limit is kept here, unlike the library.
     */
    public void readGroup(int fieldNumber, ar builder, l extensionRegistry) throws IOException {
        builder.mergeFrom(this, extensionRegistry);
        checkLastTagWas(WireFormat.makeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP));
    }

    // Obfuscated names.

    public int a() throws IOException {
        return readTag();
    }

    public void a(ar builder, l extensionRegistry) throws IOException {
        readMessage(builder, extensionRegistry);
    }

    public long d() throws IOException {
        return readInt64();
    }

    public long e() throws IOException {
        return readUInt64();
    }

    public boolean h() throws IOException {
        return readBool();
    }

    public ByteString j() throws IOException {
        return readBytes();
    }

    public int l() throws IOException {
        return readEnum();
    }
}
