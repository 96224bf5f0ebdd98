// Stand-in for the protocol-buffer lite runtime's AbstractMessageLite.Builder, under its obfuscated name: merging from bytes and streams.
package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;

public abstract class r implements MessageLite.Builder {
    @Override
    public abstract r mergeFrom(c input, l extensionRegistry) throws IOException;

    @Override
    public abstract ar clone();

    public r clone_2() {
        return (r) clone();
    }

    public r mergeFrom(c input) throws IOException {
        return mergeFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    public r mergeFrom(byte[] data) throws InvalidProtocolBufferException {
        return mergeFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    public r mergeFrom(byte[] data, l extensionRegistry) throws InvalidProtocolBufferException {
        try {
            c input = CodedInputStream.newInstance(data);
            mergeFrom(input, extensionRegistry);
            input.checkLastTagWas(0);
            return this;
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new RuntimeException("Reading from a byte array threw an IOException (should never happen).", e);
        }
    }

    public r mergeFrom_6(byte[] data, l extensionRegistry) throws InvalidProtocolBufferException {
        return mergeFrom(data, extensionRegistry);
    }

    public r mergeFrom(ByteString data) throws InvalidProtocolBufferException {
        return mergeFrom(data.toByteArray());
    }

    public r mergeFrom(ByteString data, l extensionRegistry) throws InvalidProtocolBufferException {
        return mergeFrom(data.toByteArray(), extensionRegistry);
    }

    public r mergeFrom(InputStream input) throws IOException {
        return mergeFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    public r mergeFrom(InputStream input, l extensionRegistry) throws IOException {
        return mergeFrom(c.readAll(input), extensionRegistry);
    }

    public boolean mergeDelimitedFrom(InputStream input) throws IOException {
        return mergeDelimitedFrom(input, ExtensionRegistryLite.getEmptyRegistry());
    }

    public boolean mergeDelimitedFrom(InputStream input, l extensionRegistry) throws IOException {
        int firstByte = input.read();
        if (firstByte == -1) {
            return false;
        }
        int size = firstByte & 0x7F;
        for (int shift = 7; (firstByte & 0x80) != 0; shift += 7) {
            firstByte = input.read();
            if (firstByte == -1) {
                throw new InvalidProtocolBufferException("Truncated message.");
            }
            size |= (firstByte & 0x7F) << shift;
        }
        byte[] data = new byte[size];
        for (int read = 0; read < size; ) {
            int count = input.read(data, read, size - read);
            if (count == -1) {
                throw new InvalidProtocolBufferException("Truncated message.");
            }
            read += count;
        }
        mergeFrom(data, extensionRegistry);
        return true;
    }

    protected static UninitializedMessageException newUninitializedMessageException(f message) {
        return new UninitializedMessageException(message);
    }
}
