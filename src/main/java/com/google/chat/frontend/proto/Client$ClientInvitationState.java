/*
 * Protobuf lite message carrying an unread invite count and a latest-read timestamp, each
 * optional, with its presence tracked in bitField0_. Instances come from builders (newBuilder,
 * toBuilder) or from the shared DEFAULT_INSTANCE set up in the static block. getSerializedSize
 * computes the encoded length once and caches it. writeTo runs that pass first, then emits only
 * the fields whose presence bits are set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientInvitationState extends GeneratedMessageLite implements ClientInvitationStateOrBuilder {
    private static final Client$ClientInvitationState DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits are 1 for unreadInviteCount_ and 2 for latestReadTimestamp_. The getters
     * return the stored value whether or not its bit is set, so use the has methods to tell a set
     * field from one that was never set.
     */
    int bitField0_;
    long latestReadTimestamp_;
    int unreadInviteCount_;
    /**
     * A value of -1 means not yet checked. isInitialized stores 1 on its first call because the
     * check always passes here.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means the size has not been computed yet. Nothing here resets it, so the
     * fields must not change after the first size call.
     */
    private int memoizedSerializedSize = -1;

    Client$ClientInvitationState(ClientInvitationStateBuilder clientInvitationStateBuilder) {
        this(clientInvitationStateBuilder, (byte) 0);
    }

    private Client$ClientInvitationState(ClientInvitationStateBuilder clientInvitationStateBuilder, byte unused) {
        super(clientInvitationStateBuilder);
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

    private Client$ClientInvitationState() {
    }

    public static Client$ClientInvitationState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasUnreadInviteCount() {
        return (this.bitField0_ & 1) == 1;
    }

    public final int getUnreadInviteCount() {
        return this.unreadInviteCount_;
    }

    public final boolean hasLatestReadTimestamp() {
        return (this.bitField0_ & 2) == 2;
    }

    public final long getLatestReadTimestamp() {
        return this.latestReadTimestamp_;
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
        // The size pass runs first so that the cached size exists before any field is written.
        getSerializedSize();
        // Field 1 is written before field 2, each only when its bit is set. With bitField0_ == 2
        // only the timestamp is written, and the default instance (bitField0_ 0) writes nothing.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.c(1, this.unreadInviteCount_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.a(2, this.latestReadTimestamp_);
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
            size += CodedOutputStream.f(1, this.unreadInviteCount_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.c(2, this.latestReadTimestamp_);
        }
        // A size of 0 is cached too, because it differs from the -1 sentinel, so an empty message
        // is sized only once.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    static {
        // DEFAULT_INSTANCE is published before its fields are filled in. Both values end up zero
        // and no presence bit is set.
        Client$ClientInvitationState client$ClientInvitationState = new Client$ClientInvitationState();
        DEFAULT_INSTANCE = client$ClientInvitationState;
        client$ClientInvitationState.unreadInviteCount_ = 0;
        client$ClientInvitationState.latestReadTimestamp_ = 0;
    }

    public static ClientInvitationStateBuilder newBuilder() {
        return ClientInvitationStateBuilder.access$2000();
    }

    /**
     * toBuilder goes through this method: it takes a fresh builder and merges the given message's
     * fields into it.
     */
    public static ClientInvitationStateBuilder newBuilder(Client$ClientInvitationState client$ClientInvitationState) {
        return newBuilder().mergeFrom(client$ClientInvitationState);
    }
}
