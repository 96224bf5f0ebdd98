/*
 * Protobuf lite message pairing an optional ClientConversationId (field 2, presence bit 1) with a
 * repeated recentEventId_ sequence written as field 4. getSerializedSize adds the conversation
 * id's size when it is present, plus each recentEventId_ entry's CodedOutputStream.b size and tag,
 * then caches the total. writeTo triggers that pass, then writes the conversation id followed by
 * every entry in index order. The static block builds DEFAULT_INSTANCE with the
 * ClientConversationId default and com.google.protobuf.b.a.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientLocalConversationState extends GeneratedMessageLite implements ClientLocalConversationStateOrBuilder {
    private static final Client$ClientLocalConversationState DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    /**
     * Only bit 1 is used, for conversationId_. recentEventId_ has no presence bit and is written
     * whenever size() is above 0.
     */
    int bitField0_;
    Client$ClientConversationId conversationId_;
    /**
     * Read by index through size() and a(i). The default instance sets it to
     * com.google.protobuf.b.a.
     */
    com.google.protobuf.g recentEventId_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Client$ClientLocalConversationState(ClientLocalConversationStateBuilder clientLocalConversationStateBuilder) {
        this(clientLocalConversationStateBuilder, (byte) 0);
    }

    private Client$ClientLocalConversationState(ClientLocalConversationStateBuilder clientLocalConversationStateBuilder, byte unused) {
        super(clientLocalConversationStateBuilder);
    }

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final com.google.protobuf.ar newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.ar toBuilder() {
        return newBuilder(this);
    }

    private Client$ClientLocalConversationState() {
    }

    public static Client$ClientLocalConversationState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasConversationId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientConversationId getConversationId() {
        return this.conversationId_;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The size pass runs first so the cached size is in place before anything is written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(2, this.conversationId_);
        }
        // Entries are written one by one under field 4, in index order. When size() is 0, nothing
        // follows the conversation id.
        for (int i = 0; i < this.recentEventId_.size(); i++) {
            codedOutputStream.a(4, this.recentEventId_.a(i));
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // The conversation id counts only when bit 1 is set; otherwise it adds 0.
        int conversationIdSize = (this.bitField0_ & 1) == 1 ? CodedOutputStream.d(2, this.conversationId_) : 0;
        int eventIdsSize = 0;
        for (int i = 0; i < this.recentEventId_.size(); i++) {
            // For example, three entries whose b sizes are 2, 2 and 3 give eventIdsSize 7, and the
            // total then adds 3 tag bytes, for 10 plus the conversation id's size.
            eventIdsSize += CodedOutputStream.b(this.recentEventId_.a(i));
        }
        // one tag byte per repeated entry
        size = conversationIdSize + eventIdsSize + this.recentEventId_.size() * 1;
        // The total is cached and never cleared, so neither field may change after the first size
        // call.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    static {
        // Both fields get non-null defaults and bitField0_ stays 0, so the conversation id is not
        // written for the default instance.
        Client$ClientLocalConversationState client$ClientLocalConversationState = new Client$ClientLocalConversationState();
        DEFAULT_INSTANCE = client$ClientLocalConversationState;
        client$ClientLocalConversationState.conversationId_ = Client$ClientConversationId.getDefaultInstance();
        client$ClientLocalConversationState.recentEventId_ = com.google.protobuf.b.a;
    }

    public static ClientLocalConversationStateBuilder newBuilder() {
        return ClientLocalConversationStateBuilder.access$2000();
    }

    /**
     * Takes a fresh builder and merges the given message into it. toBuilder relies on this method.
     */
    public static ClientLocalConversationStateBuilder newBuilder(Client$ClientLocalConversationState client$ClientLocalConversationState) {
        return newBuilder().mergeFrom(client$ClientLocalConversationState);
    }
}
