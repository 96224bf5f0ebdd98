/*
 * Immutable wire message holding one optional nested event as field 1. A builder from the same
 * package fills event_ and bitField0_ through the package-private constructor, and this class then
 * reads them back, checks the nested event's own initialization, and serializes it.
 * getSerializedSize caches its result in memoizedSerializedSize, and writeTo calls it before
 * writing so the cache is filled first. The shared default instance has bitField0_ of 0, so
 * hasEvent is false there even though event_ holds the event type's default instance.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientEventNotification extends GeneratedMessageLite implements ClientEventNotificationOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final Client$ClientEventNotification defaultInstance;
    /**
     * Bit 1 marks event_ as present; no other bit is read.
     */
    int bitField0_;
    Client$ClientEvent event_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Client$ClientEventNotification(ClientEventNotificationBuilder builder) {
        super(builder);
    }

    private Client$ClientEventNotification() {
    }

    static {
        defaultInstance = new Client$ClientEventNotification();
        // event_ is set so that getEvent on the default instance returns the nested default rather
        // than null.
        defaultInstance.event_ = Client$ClientEvent.getDefaultInstance();
    }

    public static Client$ClientEventNotification getDefaultInstance() {
        return defaultInstance;
    }

    public static ClientEventNotificationBuilder newBuilder() {
        return ClientEventNotificationBuilder.createBuilder();
    }

    public static ClientEventNotificationBuilder newBuilder(Client$ClientEventNotification prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public final boolean hasEvent() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientEvent getEvent() {
        return this.event_;
    }

    @Override
    public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Only a present event adds to the size; with bit 1 clear the size is 0, and that 0 is
        // still cached.
        if ((this.bitField0_ & 1) == 1) {
            size = CodedOutputStream.d(1, this.event_) + 0;
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1) {
            if (isInitialized != 1) {
                z = false;
            }
            return z;
        } else if (!hasEvent() || this.event_.isInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.b(1, this.event_);
        }
    }
}
