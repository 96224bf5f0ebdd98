/*
 * Carries a conversation's new name as string field 1 and its old name as string field 2, with
 * bits 1 and 2 of bitField0_ marking which were set. Each name is held as a String or a UTF-8
 * ByteString. The String getters decode and the private byte getters encode on demand, each
 * storing its result back. getSerializedSize computes the total once and caches it, and writeTo
 * calls it before emitting the set names in field order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * A conversation's new and old names.
 */
public final class Client$ClientConversationRename extends GeneratedMessageLite implements ClientConversationRenameOrBuilder {
    private static final Client$ClientConversationRename defaultInstance;
    private static final long serialVersionUID = 0;
    int bitField0_;
    Object newName_;
    Object oldName_;
    /**
     * Cached size, -1 until computed. It is never refreshed, so the names must not change once it
     * is set.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance = new Client$ClientConversationRename();
        defaultInstance.newName_ = "";
        // Defaults are empty strings with both bits clear, so on the default instance the getters
        // return "" while both has-methods return false.
        defaultInstance.oldName_ = "";
    }

    private Client$ClientConversationRename() {
    }

    Client$ClientConversationRename(ClientConversationRenameBuilder builder) {
        super(builder);
    }

    public static Client$ClientConversationRename getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientConversationRenameBuilder newBuilder() {
        return ClientConversationRenameBuilder.create();
    }

    public static ClientConversationRenameBuilder newBuilder(Client$ClientConversationRename prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static Client$ClientConversationRename parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return ClientConversationRenameBuilder.buildParsed((ClientConversationRenameBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final Client$ClientConversationRename getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasNewName() {
        return (this.bitField0_ & 1) == 1;
    }

    public final String getNewName() {
        Object ref = this.newName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        // Kept as a String only when the bytes are valid UTF-8. Otherwise the raw bytes stay, so a
        // resend writes them unchanged and each call decodes again.
        if (Internal.isValidUtf8(bytes)) {
            this.newName_ = value;
        }
        return value;
    }

    private ByteString getNewNameBytes() {
        Object ref = this.newName_;
        if (ref instanceof String) {
            // Stores the encoded form so the size pass and writeTo share one encoding.
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.newName_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasOldName() {
        // Presence is tracked per field, so an instance may carry the new name without the old
        // one.
        return (this.bitField0_ & 2) == 2;
    }

    public final String getOldName() {
        Object ref = this.oldName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.oldName_ = value;
        }
        return value;
    }

    private ByteString getOldNameBytes() {
        Object ref = this.oldName_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.oldName_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getNewNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            // An empty old name with bit 2 set is still written, as a tag and a zero length.
            output.writeBytes(2, getOldNameBytes());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeBytesSize(1, getNewNameBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            // Example: a new name "x" and an empty old name, both set, give (1 + 1 + 1) + (1 + 1 +
            // 0) = 5. With bit 2 clear the size is 3.
            size += CodedOutputStream.computeBytesSize(2, getOldNameBytes());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final ClientConversationRenameBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final ClientConversationRenameBuilder toBuilder() {
        return newBuilder(this);
    }
}
