/*
 * Message type with no fields, so every instance, whether the shared default, built or parsed,
 * encodes to zero bytes. newBuilder, toBuilder and parseFrom all go through InvitationBuilder.
 * getSerializedSize memoizes its result of 0, and writeTo only asks for that size, so it writes
 * nothing to the stream.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * The invitation a hangout was started from; it carries no fields the client reads.
 */
public final class HangoutStartContext$Invitation extends GeneratedMessageLite implements InvitationOrBuilder {
    private static final HangoutStartContext$Invitation defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * -1 means the size has not been computed yet; a computed size is never negative, so the
     * sentinel cannot collide with a real size.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Created once when the class loads, so getDefaultInstance and getDefaultInstanceForType
        // always return this same object.
        defaultInstance = new HangoutStartContext$Invitation();
    }

    private HangoutStartContext$Invitation() {
    }

    HangoutStartContext$Invitation(InvitationBuilder builder) {
        super(builder);
    }

    public static HangoutStartContext$Invitation getDefaultInstance() {
        return defaultInstance;
    }

    public static InvitationBuilder newBuilder() {
        return InvitationBuilder.create();
    }

    public static InvitationBuilder newBuilder(HangoutStartContext$Invitation prototype) {
        // Merges the prototype into an empty builder, so the new builder starts from the
        // prototype's contents.
        return newBuilder().mergeFrom(prototype);
    }

    public static HangoutStartContext$Invitation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return InvitationBuilder.buildParsed((InvitationBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final HangoutStartContext$Invitation getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computes and memoizes the size, as a message does before writing; with no fields there
        // is nothing to put on output.
        getSerializedSize();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Any value other than -1 is the cached result of an earlier call.
        if (size != -1) {
            return size;
        }
        size = 0;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final InvitationBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final InvitationBuilder toBuilder() {
        return newBuilder(this);
    }
}
