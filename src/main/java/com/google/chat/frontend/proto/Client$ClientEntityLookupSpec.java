/*
 * Holds five string lookup keys, each marked present by one bit of bitField0_, and serializes the
 * set ones in the protobuf lite form. Each field stores either a String or a ByteString. Public
 * getters convert it to String and private Bytes helpers convert it to ByteString, and each writes
 * the converted form back into the field. writeTo and getSerializedSize read through the Bytes
 * helpers and share a memoized size, which writeTo settles before writing. Bit order and wire
 * field order match here, from bit 1 as field 1 up to bit 16 as field 5.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.at;

import java.io.IOException;

public final class Client$ClientEntityLookupSpec extends GeneratedMessageLite implements ClientEntityLookupSpecOrBuilder {
    private static final Client$ClientEntityLookupSpec defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Bits: 1 gaiaId, 2 jid, 4 email, 8 phone, 16 chatId.
     */
    int bitField0_;
    // Each field holds either a String or its encoded ByteString.
    Object chatId_;
    Object email_;
    Object gaiaId_;
    Object jid_;
    Object phone_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    static {
        // The default instance has empty Strings and bitField0_ left at 0, so no has method on it
        // returns true.
        defaultInstance = new Client$ClientEntityLookupSpec();
        defaultInstance.gaiaId_ = "";
        defaultInstance.jid_ = "";
        defaultInstance.email_ = "";
        defaultInstance.phone_ = "";
        defaultInstance.chatId_ = "";
    }

    /**
     * Only the static block calls this; both memos start at -1 so they are computed on demand.
     */
    private Client$ClientEntityLookupSpec() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * A message built from a builder starts with both memos at -1, so size and initialization are
     * computed on first use.
     */
    Client$ClientEntityLookupSpec(Client$ClientEntityLookupSpec$Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Client$ClientEntityLookupSpec getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * A String is turned into a ByteString by ByteString.a and written back, so later size and
     * write calls reuse it, while a ByteString is returned untouched. The jid, email, phone and
     * chatId helpers below repeat this.
     */
    private ByteString getGaiaIdBytes() {
        Object ref = this.gaiaId_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.gaiaId_ = b;
        return b;
    }

    private ByteString getJidBytes() {
        Object ref = this.jid_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.jid_ = b;
        return b;
    }

    private ByteString getEmailBytes() {
        Object ref = this.email_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.email_ = b;
        return b;
    }

    private ByteString getPhoneBytes() {
        Object ref = this.phone_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.a((String) ref);
        this.phone_ = b;
        return b;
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

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasChatId() {
        return (this.bitField0_ & 16) == 16;
    }

    /**
     * A String is returned directly. A ByteString is converted with bs.b(), and the String is
     * stored back only if at.a(bs) is true; otherwise the bytes are kept and each call converts
     * again. getEmail, getPhone, getGaiaId and getJid work the same way.
     */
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

    public final boolean hasEmail() {
        return (this.bitField0_ & 4) == 4;
    }

    public final String getEmail() {
        Object ref = this.email_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.b();
        if (!at.a(bs)) {
            return s;
        }
        this.email_ = s;
        return s;
    }

    public final boolean hasPhone() {
        return (this.bitField0_ & 8) == 8;
    }

    public final String getPhone() {
        Object ref = this.phone_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.b();
        if (!at.a(bs)) {
            return s;
        }
        this.phone_ = s;
        return s;
    }

    public final boolean hasGaiaId() {
        return (this.bitField0_ & 1) == 1;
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

    public final boolean hasJid() {
        return (this.bitField0_ & 2) == 2;
    }

    public final String getJid() {
        Object ref = this.jid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.b();
        if (!at.a(bs)) {
            return s;
        }
        this.jid_ = s;
        return s;
    }

    /**
     * Always ends true: the memo starts at -1 and the one write in this method stores 1.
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
     * After getSerializedSize fills the memo, each set field goes to output.a with its field
     * number, in order 1 to 5. For example, bitField0_ = 6 (2 + 4) writes jid as field 2 and then
     * email as field 3.
     */
    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.a(1, getGaiaIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, getJidBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.a(3, getEmailBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.a(4, getPhoneBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.a(5, getChatIdBytes());
        }
    }

    /**
     * -1 marks a memo not yet computed. Otherwise one CodedOutputStream.b term is added per set
     * bit. With no bits set the result is 0, and that 0 is memoized too, so later calls return it
     * without rescanning.
     */
    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.b(1, getGaiaIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.b(2, getJidBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.b(3, getEmailBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.b(4, getPhoneBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.b(5, getChatIdBytes());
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

    public static Client$ClientEntityLookupSpec$Builder newBuilder() {
        return Client$ClientEntityLookupSpec$Builder.access$2000();
    }

    /**
     * Merges prototype into a fresh builder; toBuilder uses this with the current message.
     */
    public static Client$ClientEntityLookupSpec$Builder newBuilder(Client$ClientEntityLookupSpec prototype) {
        return newBuilder().mergeFrom(prototype);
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
