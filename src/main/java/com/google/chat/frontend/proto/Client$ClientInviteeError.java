/*
 * Protobuf lite message describing an error for one invitee. It holds a ClientInviteeId, first and
 * full names, an error description and a ClientStatus, each optional with a presence bit in
 * bitField0_. Each of the three text fields holds either a String or a ByteString and switches
 * form on demand: the public getters decode and may cache a String, while the private *Bytes
 * getters encode and cache a ByteString for serialization. getSerializedSize sums each present
 * field's encoded size and caches the total. writeTo triggers that pass first, then writes fields
 * in field-number order.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientInviteeError extends GeneratedMessageLite implements ClientInviteeErrorOrBuilder {
    private static final Client$ClientInviteeError DEFAULT_INSTANCE;
    private static final long serialVersionUID = 0;
    /**
     * Presence bits do not follow field numbers: 1 is inviteeId_ (field 1), 2 is errorDescription_
     * (field 5), 4 is firstName_ (field 2), 8 is fullName_ (field 3) and 16 is status_ (field 4).
     */
    int bitField0_;
    /**
     * This field and the two name fields each hold a String or a ByteString at any moment. Their
     * getter pairs convert the value and store the result back, so the stored type changes over
     * the object's life.
     */
    Object errorDescription_;
    Object firstName_;
    Object fullName_;
    Client$ClientInviteeId inviteeId_;
    Client$ClientInviteeError$ClientStatus status_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    Client$ClientInviteeError(ClientInviteeErrorBuilder clientInviteeErrorBuilder) {
        this(clientInviteeErrorBuilder, (byte) 0);
    }

    private Client$ClientInviteeError(ClientInviteeErrorBuilder clientInviteeErrorBuilder, byte unused) {
        super(clientInviteeErrorBuilder);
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

    private Client$ClientInviteeError() {
    }

    public static Client$ClientInviteeError getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasInviteeId() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientInviteeId getInviteeId() {
        return this.inviteeId_;
    }

    public final boolean hasErrorDescription() {
        return (this.bitField0_ & 2) == 2;
    }

    /**
     * A ByteString is decoded on every call unless at.a returns true for it. In that case the
     * decoded String replaces the bytes, and later calls return it directly.
     */
    public final String getErrorDescription() {
        Object obj = this.errorDescription_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (com.google.protobuf.at.a(byteString)) {
            this.errorDescription_ = b;
        }
        return b;
    }

    /**
     * Only writeTo and getSerializedSize call this method. Storing the encoded ByteString lets the
     * size pass and the write pass share the same bytes without encoding twice.
     */
    private ByteString getErrorDescriptionBytes() {
        Object obj = this.errorDescription_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString a = ByteString.a((String) obj);
        this.errorDescription_ = a;
        return a;
    }

    public final boolean hasFirstName() {
        return (this.bitField0_ & 4) == 4;
    }

    public final String getFirstName() {
        Object obj = this.firstName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Uses the same decode-and-cache rule as getErrorDescription, applied to firstName_.
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (com.google.protobuf.at.a(byteString)) {
            this.firstName_ = b;
        }
        return b;
    }

    private ByteString getFirstNameBytes() {
        Object obj = this.firstName_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString a = ByteString.a((String) obj);
        this.firstName_ = a;
        return a;
    }

    public final boolean hasFullName() {
        return (this.bitField0_ & 8) == 8;
    }

    public final String getFullName() {
        Object obj = this.fullName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Uses the same decode-and-cache rule as getErrorDescription, applied to fullName_.
        ByteString byteString = (ByteString) obj;
        String b = byteString.b();
        if (com.google.protobuf.at.a(byteString)) {
            this.fullName_ = b;
        }
        return b;
    }

    private ByteString getFullNameBytes() {
        Object obj = this.fullName_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString a = ByteString.a((String) obj);
        this.fullName_ = a;
        return a;
    }

    public final boolean hasStatus() {
        return (this.bitField0_ & 16) == 16;
    }

    /**
     * On the default instance this is INVITED_ACTIVE_PARTICIPANT, not null. writeTo and
     * getSerializedSize call getNumber on it whenever bit 16 is set.
     */
    public final Client$ClientInviteeError$ClientStatus getStatus() {
        return this.status_;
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
        // Besides caching the size, this pass converts every present text field to a ByteString,
        // so the writes below reuse those bytes.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.inviteeId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.a(2, getFirstNameBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.a(3, getFullNameBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.d(4, this.status_.getNumber());
        }
        // The error description uses bit 2 but is field 5, so it is written last to keep
        // field-number order. For example, bitField0_ == 6 writes firstName (field 2) and then
        // errorDescription (field 5).
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.a(5, getErrorDescriptionBytes());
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
            size += CodedOutputStream.d(1, this.inviteeId_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.b(2, getFirstNameBytes());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.b(3, getFullNameBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            // The status is sized by its wire number, not its ordinal. For example,
            // INVITED_INACTIVE_PARTICIPANT is sized as the value 2.
            size += CodedOutputStream.g(4, this.status_.getNumber());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.b(5, getErrorDescriptionBytes());
        }
        // The total is cached even when it is 0. Nothing resets it, so the fields must not change
        // after sizing.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    static {
        // inviteeId_ and status_ get non-null defaults and the text fields start as Strings.
        // bitField0_ stays 0, so the default serializes to nothing.
        Client$ClientInviteeError client$ClientInviteeError = new Client$ClientInviteeError();
        DEFAULT_INSTANCE = client$ClientInviteeError;
        client$ClientInviteeError.inviteeId_ = Client$ClientInviteeId.getDefaultInstance();
        client$ClientInviteeError.errorDescription_ = "";
        client$ClientInviteeError.firstName_ = "";
        client$ClientInviteeError.fullName_ = "";
        client$ClientInviteeError.status_ = Client$ClientInviteeError$ClientStatus.INVITED_ACTIVE_PARTICIPANT;
    }

    public static ClientInviteeErrorBuilder newBuilder() {
        return ClientInviteeErrorBuilder.access$2000();
    }

    /**
     * toBuilder relies on this method: it takes a fresh builder and merges the given message into
     * it.
     */
    public static ClientInviteeErrorBuilder newBuilder(Client$ClientInviteeError client$ClientInviteeError) {
        return newBuilder().mergeFrom(client$ClientInviteeError);
    }
}
