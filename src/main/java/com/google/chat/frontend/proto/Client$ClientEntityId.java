/*
 * Holds four string identifiers for an entity, each marked present by one bit of bitField0_, and
 * serializes the set ones in the protobuf lite form. Each string field holds either a String or a
 * ByteString and is converted on demand. The public getters convert to String and the private
 * Bytes helpers convert to ByteString, and each writes the converted form back into the field.
 * getSerializedSize and writeTo both read through the Bytes helpers and share a memoized size,
 * which writeTo computes before writing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.at;

import java.io.IOException;

public final class Client$ClientEntityId extends GeneratedMessageLite implements ClientEntityIdOrBuilder {
    private static final Client$ClientEntityId defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Bits: 1 chatId, 2 gaiaId, 4 federatedXmppId, 8 circleId. The wire field numbers follow a
     * different order: gaiaId 1, federatedXmppId 2, circleId 3, chatId 4.
     */
    int bitField0_;
    // Each field holds either a String or its encoded ByteString.
    Object chatId_;
    Object circleId_;
    Object federatedXmppId_;
    Object gaiaId_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        // The default instance holds empty Strings with bitField0_ left at 0, so every has method
        // on it is false and every getter returns an empty String.
        defaultInstance = new Client$ClientEntityId();
        defaultInstance.chatId_ = "";
        defaultInstance.gaiaId_ = "";
        defaultInstance.federatedXmppId_ = "";
        defaultInstance.circleId_ = "";
    }

    private Client$ClientEntityId() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Resets both memos to -1 so size and initialization are computed on demand for the new
     * message.
     */
    Client$ClientEntityId(Client$ClientEntityId$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static Client$ClientEntityId getDefaultInstance() {
        return defaultInstance;
    }

    public static Client$ClientEntityId$Builder newBuilder() {
        return Client$ClientEntityId$Builder.access$2000();
    }

    /**
     * Seeds a fresh builder by merging prototype into it; toBuilder calls this with the current
     * message.
     */
    public static Client$ClientEntityId$Builder newBuilder(Client$ClientEntityId prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasCircleId() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * A String is returned as is. A ByteString is converted with bs.b(), and the result replaces
     * the field only when at.a(bs) returns true. Otherwise the String is returned but the bytes
     * stay, so the next call converts again. The other three getters follow the same pattern.
     */
    public final String getCircleId() {
        Object ref = this.circleId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.b();
        if (!at.a(bs)) {
            return s;
        }
        this.circleId_ = s;
        return s;
    }

    /**
     * A String is turned into a ByteString by ByteString.a and written back, so repeated size or
     * write calls convert only once; a later getCircleId converts it back. The other Bytes helpers
     * work the same way.
     */
    private ByteString getCircleIdBytes() {
        Object ref = this.circleId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.circleId_ = b;
        return b;
    }

    public final boolean hasFederatedXmppId() {
        return (this.bitField0_ & 4) == 4;
    }

    public final String getFederatedXmppId() {
        Object ref = this.federatedXmppId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.b();
        if (!at.a(bs)) {
            return s;
        }
        this.federatedXmppId_ = s;
        return s;
    }

    private ByteString getFederatedXmppIdBytes() {
        Object ref = this.federatedXmppId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.federatedXmppId_ = b;
        return b;
    }

    public final boolean hasChatId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final String getChatId() {
        Object ref = this.chatId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.b();
        if (!at.a(bs)) {
            return s;
        }
        this.chatId_ = s;
        return s;
    }

    private ByteString getChatIdBytes() {
        Object ref = this.chatId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.chatId_ = b;
        return b;
    }

    public final boolean hasGaiaId() {
        return (this.bitField0_ & 2) == 2;
    }

    public final String getGaiaId() {
        Object ref = this.gaiaId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.b();
        if (!at.a(bs)) {
            return s;
        }
        this.gaiaId_ = s;
        return s;
    }

    private ByteString getGaiaIdBytes() {
        Object ref = this.gaiaId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.gaiaId_ = b;
        return b;
    }

    /**
     * Always ends true: the only write to the memo, on the first call, stores 1.
     */
    @Override
    public final boolean isInitialized() {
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

    /**
     * Writes in field-number order: gaiaId, federatedXmppId, circleId, then chatId, which is not
     * bit order. Each value passes through its Bytes helper, so any set field still holding a
     * String is left holding a ByteString afterwards.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 2) == 2) {
            output.a(1, getGaiaIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.a(2, getFederatedXmppIdBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.a(3, getCircleIdBytes());
        }
        if ((this.bitField0_ & 1) == 1) {
            output.a(4, getChatIdBytes());
        }
    }

    /**
     * Sums CodedOutputStream.b over the set fields and memoizes the total. For example, with only
     * chatId and gaiaId set, bitField0_ = 3 and the sum has two terms, for field numbers 1 and 4.
     * Computing the size already moves those fields to their ByteString form.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 2) == 2) {
            size = 0 + CodedOutputStream.b(1, getGaiaIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.b(2, getFederatedXmppIdBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.b(3, getCircleIdBytes());
        }
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.b(4, getChatIdBytes());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Passes the Java serialization replacement hook to the superclass.
     */
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final com.google.protobuf.ar newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.ar toBuilder() {
        return newBuilder(this);
    }
}
