// Stand-in for the protocol-buffer lite runtime's CodedOutputStream: writes the wire format; single-letter names are the obfuscated writers and size methods.
package com.google.protobuf;

import java.io.IOException;
import java.io.OutputStream;

public final class CodedOutputStream {
    private final byte[] buffer;
    private final int limit;
    private int position;
    private final OutputStream output;

    private CodedOutputStream(byte[] buffer, int offset, int length, OutputStream output) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
        this.output = output;
    }

    public static CodedOutputStream newInstance(OutputStream output) {
        return new CodedOutputStream(new byte[4096], 0, 4096, output);
    }

    public static CodedOutputStream newInstance(byte[] flatArray) {
        return new CodedOutputStream(flatArray, 0, flatArray.length, null);
    }

    public void flush() throws IOException {
        if (output != null) {
            output.write(buffer, 0, position);
            position = 0;
        }
    }

    public void checkNoSpaceLeft() {
        // With a stream this check passes silently; the library throws
        // UnsupportedOperationException, as space left is known only for a flat array.
        if (output == null && position != limit) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    // Raw writing.

    public void writeRawByte(int value) throws IOException {
        if (position == limit) {
            if (output == null) {
                // Running out of array space throws a plain IOException here; the library throws
                // its IOException subclass CodedOutputStream.OutOfSpaceException.
                throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
            }
            flush();
        }
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] value) throws IOException {
        for (byte b : value) {
            writeRawByte(b);
        }
    }

    public void writeRawVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawLittleEndian32(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            writeRawByte(value >> (8 * i));
        }
    }

    public void writeRawLittleEndian64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >> (8 * i)));
        }
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint32(WireFormat.makeTag(fieldNumber, wireType));
    }

    // Field writers, real names.

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        writeRawVarint32(value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        writeInt64(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WireFormat.WIRETYPE_FIXED32);
        writeRawLittleEndian32(value);
    }


    public void writeFloat(int fieldNumber, float value) throws IOException {
        writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        writeTag(fieldNumber, WireFormat.WIRETYPE_FIXED64);
        writeRawLittleEndian64(Double.doubleToRawLongBits(value));
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, WireFormat.WIRETYPE_VARINT);
        writeRawByte(value ? 1 : 0);
    }

    public void writeEnum(int fieldNumber, int value) throws IOException {
        writeInt32(fieldNumber, value);
    }


    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        writeBytesNoTag(value);
    }

    public void writeBytesNoTag(ByteString value) throws IOException {
        writeRawVarint32(value.size());
        writeRawBytes(value.toByteArray());
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeBytes(fieldNumber, ByteString.copyFromUtf8(value));
    }

    public void writeMessage(int fieldNumber, f value) throws IOException {
        writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.getSerializedSize());
        value.writeTo(this);
    }

    public void writeGroup(int fieldNumber, f value) throws IOException {
        writeTag(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
        value.writeTo(this);
        writeTag(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
    }

    // Field writers, obfuscated names.

    public void a(int fieldNumber, ByteString value) throws IOException {
        writeBytes(fieldNumber, value);
    }

    public void a(int fieldNumber, int value) throws IOException {
        writeInt32(fieldNumber, value);
    }

    public void a(int fieldNumber, long value) throws IOException {
        writeUInt64(fieldNumber, value);
    }

    public void b(int fieldNumber, long value) throws IOException {
        writeInt64(fieldNumber, value);
    }

    public void a(int fieldNumber, boolean value) throws IOException {
        writeBool(fieldNumber, value);
    }

    public void a(int fieldNumber, float value) throws IOException {
        writeFloat(fieldNumber, value);
    }

    public void a(int fieldNumber, f value) throws IOException {
        writeGroup(fieldNumber, value);
    }

    public void b(int fieldNumber, f value) throws IOException {
        writeMessage(fieldNumber, value);
    }

    public void b(int fieldNumber, int value) throws IOException {
        writeFixed32(fieldNumber, value);
    }

    public void c(int fieldNumber, int value) throws IOException {
        writeUInt32(fieldNumber, value);
    }

    public void d(int fieldNumber, int value) throws IOException {
        writeEnum(fieldNumber, value);
    }

    public void A(int fieldNumber, int value) throws IOException {
        writeEnum(fieldNumber, value);
    }

    // Sizes, real names.

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(WireFormat.makeTag(fieldNumber, 0));
    }

    public static int computeRawVarint32Size(int value) {
        if ((value & (0xFFFFFFFF << 7)) == 0) return 1;
        if ((value & (0xFFFFFFFF << 14)) == 0) return 2;
        if ((value & (0xFFFFFFFF << 21)) == 0) return 3;
        if ((value & (0xFFFFFFFF << 28)) == 0) return 4;
        return 5;
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return computeInt64Size(fieldNumber, value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int computeEnumSizeNoTag(int value) {
        return computeInt32SizeNoTag(value);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return computeTagSize(fieldNumber) + 1;
    }



    public static int computeBytesSizeNoTag(ByteString value) {
        return computeRawVarint32Size(value.size()) + value.size();
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeBytesSize(fieldNumber, ByteString.copyFromUtf8(value));
    }

    public static int computeMessageSize(int fieldNumber, f value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    public static int computeGroupSize(int fieldNumber, f value) {
        return computeTagSize(fieldNumber) * 2 + value.getSerializedSize();
    }

    // Sizes, obfuscated names.

    public static int b(int fieldNumber, ByteString value) {
        return computeBytesSize(fieldNumber, value);
    }

    public static int b(ByteString value) {
        return computeBytesSizeNoTag(value);
    }

    public static int e(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int c(int fieldNumber, long value) {
        return computeUInt64Size(fieldNumber, value);
    }

    public static int d(int fieldNumber, long value) {
        return computeInt64Size(fieldNumber, value);
    }

    public static int d(int fieldNumber, f value) {
        return computeMessageSize(fieldNumber, value);
    }

    public static int c(int fieldNumber, f value) {
        return computeGroupSize(fieldNumber, value);
    }

    public static int f(int fieldNumber, int value) {
        return computeUInt32Size(fieldNumber, value);
    }

    public static int g(int fieldNumber, int value) {
        return computeEnumSize(fieldNumber, value);
    }

    public static int D(int fieldNumber, int value) {
        return computeEnumSize(fieldNumber, value);
    }

    public static int f(int value) {
        return computeEnumSizeNoTag(value);
    }

    public static int g(int fieldNumber) {
        return computeTagSize(fieldNumber);
    }

    public static int e(int fieldNumber) {
        return computeTagSize(fieldNumber) + 1;
    }

    public static int d(int fieldNumber) {
        return computeTagSize(fieldNumber) + 4;
    }

    public static int c(int fieldNumber) {
        return computeTagSize(fieldNumber) + 8;
    }
}
