/*
 * Immutable protobuf lite message with two optional booleans: reachable as field 1 and available
 * as field 2. bitField0_ records which of them were set (bit 1 for reachable, bit 2 for
 * available), and those bits alone decide what getSerializedSize counts and writeTo writes. Both
 * the size and the initialization check are cached in fields on first use. ClientPresenceBuilder
 * creates instances, and toBuilder starts a new builder by merging this message into it.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientPresence extends GeneratedMessageLite implements ClientPresenceOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientPresence DEFAULT_INSTANCE;
    
    static {
        DEFAULT_INSTANCE = new Client$ClientPresence();
        DEFAULT_INSTANCE.reachable_ = false;
        // Both flags start as false, so the default presence reads as unreachable and unavailable
        // with no fields set.
        DEFAULT_INSTANCE.available_ = false;
    }
    
    boolean available_;
    /**
     * Bit value 1 belongs to reachable and bit value 2 belongs to available. For example, the
     * value 3 means both flags were set, whatever their values.
     */
    int bitField0_;
    boolean reachable_;
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;
    
    Client$ClientPresence(ClientPresenceBuilder builder) {
        this(builder, (byte) 0);
    }
    
    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    
    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }
    
    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
    
    private Client$ClientPresence(ClientPresenceBuilder builder, byte b) {
        super(builder);
    }
    
    private Client$ClientPresence() {
    }
    
    public static Client$ClientPresence getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public final boolean hasReachable() {
        return (this.bitField0_ & 1) == 1;
    }
    
    /**
     * Returns false both when reachable is unset and when it is set to false. hasReachable
     * separates the two cases.
     */
    public final boolean getReachable() {
        return this.reachable_;
    }
    
    public final boolean hasAvailable() {
        return (this.bitField0_ & 2) == 2;
    }
    
    public final boolean getAvailable() {
        return this.available_;
    }
    
    @Override
    public final boolean isInitialized() {
        // Returns true unless a cached value other than 1 is stored. The first call stores 1, so
        // every later call also returns true.
        boolean z = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized != (byte) 1) {
                z = false;
            }
            return z;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }
    
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            // writeBool writes the flag with its field number and is reached even when the flag is
            // false, because only the presence bit is tested.
            output.writeBool(1, this.reachable_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBool(2, this.available_);
        }
    }
    
    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each set bit adds one term for its field number. For example, with bitField0_ = 1 only
        // field 1 is counted and the total is cached.
        int size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.e(1);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.e(2);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
    
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
    
    public static ClientPresenceBuilder newBuilder() {
        return ClientPresenceBuilder.access$2000();
    }
    
    public static ClientPresenceBuilder newBuilder(Client$ClientPresence prototype) {
        return newBuilder().mergeFrom(prototype);
    }
}
