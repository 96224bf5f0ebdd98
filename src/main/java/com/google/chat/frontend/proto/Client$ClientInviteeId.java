/*
 * Protobuf lite message identifying an invitee by up to four optional text fields, gaiaId,
 * circleId, chatId and fallbackName. These are written as fields 1 to 4, with presence bits 1, 2,
 * 4 and 8. Each field object holds a String or a ByteString: the public getters return a String
 * and may cache the decoded form, and the private *Bytes getters encode and cache a ByteString
 * that getSerializedSize and writeTo share. The size is computed once and cached. writeTo calls it
 * first, then emits each present field in order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientInviteeId extends GeneratedMessageLite implements ClientInviteeIdOrBuilder {
    private static final Client$ClientInviteeId DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    /**
     * Bits and field numbers line up here: bit 1 is gaiaId_, 2 is circleId_, 4 is chatId_ and 8 is
     * fallbackName_. For example, bitField0_ == 9 means only gaiaId and fallbackName are present
     * and serialized.
     */
    int bitField0_;
    /**
     * Each of these four fields is a String or a ByteString at any moment. Code reading them
     * directly must handle both types.
     */
    Object chatId_;
    Object circleId_;
    Object fallbackName_;
    Object gaiaId_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Client$ClientInviteeId(ClientInviteeIdBuilder clientInviteeIdBuilder) {
        this(clientInviteeIdBuilder, (byte) 0);
    }

    private Client$ClientInviteeId(ClientInviteeIdBuilder clientInviteeIdBuilder, byte unused) {
        super(clientInviteeIdBuilder);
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

    private Client$ClientInviteeId() {
    }

    public static Client$ClientInviteeId getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasGaiaId() {
        return (this.bitField0_ & 1) == 1;
    }

    /**
     * A ByteString is decoded on every call unless at.a returns true for it. Once at.a returns
     * true, the String is stored and returned directly on later calls.
     */
    public final String getGaiaId() {
        Object obj = this.gaiaId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (com.google.protobuf.at.a(byteString)) {
            this.gaiaId_ = b;
        }
        return b;
    }

    /**
     * Converts a String to a ByteString once and stores it, so the size pass and the write pass
     * encode the same bytes without repeating the conversion.
     */
    private ByteString getGaiaIdBytes() {
        Object obj = this.gaiaId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString a = ByteString.a((String) obj);
        this.gaiaId_ = a;
        return a;
    }

    public final boolean hasCircleId() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * Uses the same decode-and-cache rule as getGaiaId, applied to circleId_.
     */
    public final String getCircleId() {
        Object obj = this.circleId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (com.google.protobuf.at.a(byteString)) {
            this.circleId_ = b;
        }
        return b;
    }

    private ByteString getCircleIdBytes() {
        Object obj = this.circleId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString a = ByteString.a((String) obj);
        this.circleId_ = a;
        return a;
    }

    public final boolean hasChatId() {
        return (this.bitField0_ & 4) == 4;
    }

    /**
     * Uses the same decode-and-cache rule as getGaiaId, applied to chatId_.
     */
    public final String getChatId() {
        Object obj = this.chatId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (com.google.protobuf.at.a(byteString)) {
            this.chatId_ = b;
        }
        return b;
    }

    private ByteString getChatIdBytes() {
        Object obj = this.chatId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString a = ByteString.a((String) obj);
        this.chatId_ = a;
        return a;
    }

    public final boolean hasFallbackName() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * Uses the same decode-and-cache rule as getGaiaId, applied to fallbackName_.
     */
    public final String getFallbackName() {
        Object obj = this.fallbackName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (com.google.protobuf.at.a(byteString)) {
            this.fallbackName_ = b;
        }
        return b;
    }

    private ByteString getFallbackNameBytes() {
        Object obj = this.fallbackName_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString a = ByteString.a((String) obj);
        this.fallbackName_ = a;
        return a;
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
        // The size pass runs first and also turns each present field into a ByteString, so the
        // writes below reuse cached bytes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.a(1, getGaiaIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.a(2, getCircleIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.a(3, getChatIdBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.a(4, getFallbackNameBytes());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each present string adds the size CodedOutputStream.b reports for it under its field
        // number. With no bits set the total is 0, and that is still cached.
        if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.b(1, getGaiaIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.b(2, getCircleIdBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.b(3, getChatIdBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.b(4, getFallbackNameBytes());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    static {
        // DEFAULT_INSTANCE is published and its four fields are then set to Strings. No presence
        // bit is set, so it serializes to nothing.
        Client$ClientInviteeId client$ClientInviteeId = new Client$ClientInviteeId();
        DEFAULT_INSTANCE = client$ClientInviteeId;
        client$ClientInviteeId.gaiaId_ = "";
        client$ClientInviteeId.circleId_ = "";
        client$ClientInviteeId.chatId_ = "";
        client$ClientInviteeId.fallbackName_ = "";
    }

    public static ClientInviteeIdBuilder newBuilder() {
        return ClientInviteeIdBuilder.access$2000();
    }

    /**
     * Starts from an empty builder and merges the given message's fields in. toBuilder uses this
     * method.
     */
    public static ClientInviteeIdBuilder newBuilder(Client$ClientInviteeId client$ClientInviteeId) {
        return newBuilder().mergeFrom(client$ClientInviteeId);
    }
}
