/*
 * Wraps an optional ClientInvitationState as protobuf lite field 1, with its presence in bit 1 of
 * bitField0_. The default instance points state_ at the ClientInvitationState default, so getState
 * returns that default rather than null when hasState is false. Serialization sizes the nested
 * message with CodedOutputStream.d and writes it with CodedOutputStream.b, caching the total in
 * memoizedSerializedSize. Builders are reached through newBuilder and toBuilder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientInvitationWatermarkNotification extends GeneratedMessageLite implements ClientInvitationWatermarkNotificationOrBuilder {
    private static final Client$ClientInvitationWatermarkNotification DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    int bitField0_;
    /**
     * On the default instance this holds the ClientInvitationState default, not null. Check
     * hasState to tell a real state from that default.
     */
    Client$ClientInvitationState state_;
    private byte memoizedIsInitialized = -1;
    /**
     * A value of -1 means not yet computed. The cached size is never cleared, so state_ and
     * bitField0_ must not change after sizing.
     */
    private int memoizedSerializedSize = -1;

    private Client$ClientInvitationWatermarkNotification() {
    }

    Client$ClientInvitationWatermarkNotification(ClientInvitationWatermarkNotificationBuilder clientInvitationWatermarkNotificationBuilder) {
        this(clientInvitationWatermarkNotificationBuilder, (byte) 0);
    }

    private Client$ClientInvitationWatermarkNotification(ClientInvitationWatermarkNotificationBuilder clientInvitationWatermarkNotificationBuilder, byte unused) {
        super(clientInvitationWatermarkNotificationBuilder);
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

    static {
        Client$ClientInvitationWatermarkNotification client$ClientInvitationWatermarkNotification = new Client$ClientInvitationWatermarkNotification();
        DEFAULT_INSTANCE = client$ClientInvitationWatermarkNotification;
        // Calling ClientInvitationState.getDefaultInstance() here runs that class's static setup
        // first, so state_ receives a fully built default.
        client$ClientInvitationWatermarkNotification.state_ = Client$ClientInvitationState.getDefaultInstance();
    }

    public static Client$ClientInvitationWatermarkNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasState() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientInvitationState getState() {
        return this.state_;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Only bit 1 matters here. When it is clear the size is 0 and writeTo emits nothing.
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.d(1, this.state_);
        }
        this.memoizedSerializedSize = size;
        return size;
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
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The size pass runs first so this message's size is cached before the nested state is
        // written.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.state_);
        }
    }

    public static ClientInvitationWatermarkNotificationBuilder newBuilder() {
        return ClientInvitationWatermarkNotificationBuilder.access$2000();
    }

    /**
     * Starts from an empty builder and merges every field of the given message into it. toBuilder
     * uses this method.
     */
    public static ClientInvitationWatermarkNotificationBuilder newBuilder(Client$ClientInvitationWatermarkNotification client$ClientInvitationWatermarkNotification) {
        return newBuilder().mergeFrom(client$ClientInvitationWatermarkNotification);
    }
}
