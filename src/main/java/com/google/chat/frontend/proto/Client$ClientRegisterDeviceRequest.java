/*
 * Holds a request message with sixteen optional singular fields and four repeated capability
 * lists, and writes it in protobuf wire format. Each singular field has a presence bit in
 * bitField0_: the has methods test it, and writeTo and getSerializedSize use it to skip absent
 * fields, while the repeated lists are written element by element with no bit. String-valued
 * fields are stored as either a String or a ByteString, and they switch between the two as the
 * typed and byte getters are called. getSerializedSize caches its total, and writeTo calls it
 * before it emits fields in ascending field-number order. Builders come from newBuilder, and a
 * shared default instance carries the empty values.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * None of the constructors copies any field from the builder, and no field is final, so every
 * getter returns whatever was last stored in the field. The static block shows the default
 * instance being filled directly.
 */
public final class Client$ClientRegisterDeviceRequest extends GeneratedMessageLite implements RegisterDeviceRequestOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientRegisterDeviceRequest defaultInstance;
    /**
     * Each Object-typed field holds either a String or a ByteString. The matching getter and
     * private Bytes method convert on demand and may store the converted form back into the field,
     * so its runtime type can change on any read.
     */
    Object androidAppId_;
    /**
     * The four com.google.protobuf.g fields are repeated fields. They have no presence bit, and
     * writeTo and getSerializedSize walk them with size() and a(index), handling one entry per
     * element.
     */
    com.google.protobuf.g androidCapability_;
    Object androidDeveloperAccount_;
    long androidId_;
    Object androidRegistrationId_;
    /**
     * Presence bits for the sixteen singular fields, from 1 for requestHeader_ to 32768 for
     * unregisterOnBehalfOfGaiaId_. Bits do not follow field numbers: iosDeviceId_ is bit 128 but
     * field 18, androidAppId_ is 1024 and 16, androidDeveloperAccount_ is 2048 and 17, and
     * pstnAppId_ is 4096 and 20. Any change must keep both numbers in step in writeTo and in
     * getSerializedSize.
     */
    int bitField0_;
    Client$ClientDeviceType deviceType_;
    com.google.protobuf.g glassCapability_;
    Object iosAppId_;
    com.google.protobuf.g iosCapability_;
    Object iosDeviceId_;
    ByteString iosToken_;
    Object locale_;
    Object name_;
    Object pstnAppId_;
    com.google.protobuf.g pstnCapability_;
    Object pstnNumber_;
    Client$ClientRegistrationType registrationType_;
    Client$ClientRequestHeader requestHeader_;
    Object stateUpdateVersion_;
    Object unregisterOnBehalfOfGaiaId_;
    /**
     * -1 means not yet checked. isInitialized replaces it with 1 on its first call.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed. Any other value is the byte count that getSerializedSize returns
     * without summing again.
     */
    private int memoizedSerializedSize;

    static {
        // bitField0_ stays 0 on this shared instance, so every has method returns false while the
        // getters still return the values set here. For example,
        // getDefaultInstance().hasDeviceType() is false, yet getDeviceType() returns ANDROID.
        defaultInstance = new Client$ClientRegisterDeviceRequest();
        defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
        defaultInstance.deviceType_ = Client$ClientDeviceType.ANDROID;
        defaultInstance.registrationType_ = Client$ClientRegistrationType.REGISTER;
        defaultInstance.locale_ = "";
        defaultInstance.stateUpdateVersion_ = "";
        defaultInstance.iosAppId_ = "";
        defaultInstance.iosToken_ = ByteString.EMPTY;
        // All four capability fields start from the same shared com.google.protobuf.b.a value.
        defaultInstance.iosCapability_ = com.google.protobuf.b.a;
        defaultInstance.iosDeviceId_ = "";
        defaultInstance.androidId_ = 0;
        defaultInstance.androidRegistrationId_ = "";
        defaultInstance.androidCapability_ = com.google.protobuf.b.a;
        defaultInstance.androidAppId_ = "";
        defaultInstance.androidDeveloperAccount_ = "";
        defaultInstance.glassCapability_ = com.google.protobuf.b.a;
        defaultInstance.pstnAppId_ = "";
        defaultInstance.pstnNumber_ = "";
        defaultInstance.pstnCapability_ = com.google.protobuf.b.a;
        defaultInstance.name_ = "";
        defaultInstance.unregisterOnBehalfOfGaiaId_ = "";
    }

    /**
     * Used only for the default instance. Both memo fields start at -1 so that the first size or
     * initialization query computes its answer.
     */
    private Client$ClientRegisterDeviceRequest() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * The byte argument is never read. It only gives the private constructor a distinct signature.
     */
    Client$ClientRegisterDeviceRequest(ClientRegisterDeviceRequestBuilder clientRegisterDeviceRequestBuilder) {
        this(clientRegisterDeviceRequestBuilder, (byte) 0);
    }

    /**
     * Passes the builder to the superclass and resets both memos. It assigns none of the message
     * fields itself.
     */
    private Client$ClientRegisterDeviceRequest(ClientRegisterDeviceRequestBuilder clientRegisterDeviceRequestBuilder, byte marker) {
        super(clientRegisterDeviceRequestBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Returns the same static object as getDefaultInstance.
     */
    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final com.google.protobuf.ar newBuilderForType() {
        return newBuilder();
    }

    /**
     * The returned builder starts from this message's values, because newBuilder(this) merges this
     * message into a fresh builder.
     */
    @Override
    public final com.google.protobuf.ar toBuilder() {
        return newBuilder(this);
    }

    public static ClientRegisterDeviceRequestBuilder newBuilder() {
        return ClientRegisterDeviceRequestBuilder.create();
    }

    /**
     * Creates an empty builder with create(), then merges the given message into it.
     */
    public static ClientRegisterDeviceRequestBuilder newBuilder(Client$ClientRegisterDeviceRequest client$ClientRegisterDeviceRequest) {
        return newBuilder().mergeFrom(client$ClientRegisterDeviceRequest);
    }

    public static Client$ClientRegisterDeviceRequest getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Each has method tests exactly one bit of bitField0_. The plain getters never consult the
     * bit, so they return the stored value whether or not the field is marked present.
     */
    public final boolean hasRequestHeader() {
        return (this.bitField0_ & 1) == 1;
    }

    public final Client$ClientRequestHeader getRequestHeader() {
        return this.requestHeader_;
    }

    public final boolean hasDeviceType() {
        return (this.bitField0_ & 2) == 2;
    }

    public final Client$ClientDeviceType getDeviceType() {
        return this.deviceType_;
    }

    public final boolean hasRegistrationType() {
        return (this.bitField0_ & 4) == 4;
    }

    public final Client$ClientRegistrationType getRegistrationType() {
        return this.registrationType_;
    }

    public final boolean hasLocale() {
        return (this.bitField0_ & 8) == 8;
    }

    /**
     * A cached String is returned as is. Otherwise the stored ByteString is decoded as UTF-8, and
     * the decoded String replaces the bytes only when com.google.protobuf.at.a(byteString) returns
     * true. When it returns false, the field keeps the ByteString, so the original bytes remain
     * for getLocaleBytes and writeTo, and each later call decodes them again. Every other String
     * getter below follows this same pattern for its own field.
     */
    public final String getLocale() {
        Object obj = this.locale_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (com.google.protobuf.at.a(byteString)) {
            this.locale_ = string;
        }
        return string;
    }

    /**
     * The reverse conversion: a String is encoded to UTF-8 and the ByteString is stored back, so
     * the size pass and the write pass reuse the same bytes. Calling getLocale afterwards may turn
     * the field back into a String, and the next call here encodes it again. Each private Bytes
     * method below works the same way, and only getSerializedSize and writeTo call them.
     */
    private ByteString getLocaleBytes() {
        Object obj = this.locale_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.locale_ = bytes;
        return bytes;
    }

    public final boolean hasStateUpdateVersion() {
        return (this.bitField0_ & 16) == 16;
    }

    public final String getStateUpdateVersion() {
        Object obj = this.stateUpdateVersion_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (com.google.protobuf.at.a(byteString)) {
            this.stateUpdateVersion_ = string;
        }
        return string;
    }

    private ByteString getStateUpdateVersionBytes() {
        Object obj = this.stateUpdateVersion_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.stateUpdateVersion_ = bytes;
        return bytes;
    }

    public final boolean hasIosAppId() {
        return (this.bitField0_ & 32) == 32;
    }

    public final String getIosAppId() {
        Object obj = this.iosAppId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (com.google.protobuf.at.a(byteString)) {
            this.iosAppId_ = string;
        }
        return string;
    }

    private ByteString getIosAppIdBytes() {
        Object obj = this.iosAppId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.iosAppId_ = bytes;
        return bytes;
    }

    public final boolean hasIosToken() {
        return (this.bitField0_ & 64) == 64;
    }

    /**
     * iosToken_ is declared as a ByteString, so it is returned directly, with none of the String
     * conversion used by the other text fields.
     */
    public final ByteString getIosToken() {
        return this.iosToken_;
    }

    public final boolean hasIosDeviceId() {
        return (this.bitField0_ & 128) == 128;
    }

    public final String getIosDeviceId() {
        Object obj = this.iosDeviceId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (com.google.protobuf.at.a(byteString)) {
            this.iosDeviceId_ = string;
        }
        return string;
    }

    private ByteString getIosDeviceIdBytes() {
        Object obj = this.iosDeviceId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.iosDeviceId_ = bytes;
        return bytes;
    }

    public final boolean hasAndroidId() {
        return (this.bitField0_ & 256) == 256;
    }

    /**
     * A long held in a primitive field; its default is 0, and bit 256 records whether it is
     * present.
     */
    public final long getAndroidId() {
        return this.androidId_;
    }

    public final boolean hasAndroidRegistrationId() {
        return (this.bitField0_ & 512) == 512;
    }

    public final String getAndroidRegistrationId() {
        Object obj = this.androidRegistrationId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (com.google.protobuf.at.a(byteString)) {
            this.androidRegistrationId_ = string;
        }
        return string;
    }

    private ByteString getAndroidRegistrationIdBytes() {
        Object obj = this.androidRegistrationId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.androidRegistrationId_ = bytes;
        return bytes;
    }

    public final boolean hasAndroidAppId() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public final String getAndroidAppId() {
        Object obj = this.androidAppId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (com.google.protobuf.at.a(byteString)) {
            this.androidAppId_ = string;
        }
        return string;
    }

    private ByteString getAndroidAppIdBytes() {
        Object obj = this.androidAppId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.androidAppId_ = bytes;
        return bytes;
    }

    public final boolean hasAndroidDeveloperAccount() {
        return (this.bitField0_ & 2048) == 2048;
    }

    public final String getAndroidDeveloperAccount() {
        Object obj = this.androidDeveloperAccount_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (com.google.protobuf.at.a(byteString)) {
            this.androidDeveloperAccount_ = string;
        }
        return string;
    }

    private ByteString getAndroidDeveloperAccountBytes() {
        Object obj = this.androidDeveloperAccount_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.androidDeveloperAccount_ = bytes;
        return bytes;
    }

    public final boolean hasPstnAppId() {
        return (this.bitField0_ & 4096) == 4096;
    }

    public final String getPstnAppId() {
        Object obj = this.pstnAppId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (com.google.protobuf.at.a(byteString)) {
            this.pstnAppId_ = string;
        }
        return string;
    }

    private ByteString getPstnAppIdBytes() {
        Object obj = this.pstnAppId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.pstnAppId_ = bytes;
        return bytes;
    }

    public final boolean hasPstnNumber() {
        return (this.bitField0_ & 8192) == 8192;
    }

    public final String getPstnNumber() {
        Object obj = this.pstnNumber_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (com.google.protobuf.at.a(byteString)) {
            this.pstnNumber_ = string;
        }
        return string;
    }

    private ByteString getPstnNumberBytes() {
        Object obj = this.pstnNumber_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.pstnNumber_ = bytes;
        return bytes;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 16384) == 16384;
    }

    public final String getName() {
        Object obj = this.name_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (com.google.protobuf.at.a(byteString)) {
            this.name_ = string;
        }
        return string;
    }

    private ByteString getNameBytes() {
        Object obj = this.name_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.name_ = bytes;
        return bytes;
    }

    public final boolean hasUnregisterOnBehalfOfGaiaId() {
        return (this.bitField0_ & 32768) == 32768;
    }

    public final String getUnregisterOnBehalfOfGaiaId() {
        Object obj = this.unregisterOnBehalfOfGaiaId_;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.toStringUtf8();
        if (com.google.protobuf.at.a(byteString)) {
            this.unregisterOnBehalfOfGaiaId_ = string;
        }
        return string;
    }

    private ByteString getUnregisterOnBehalfOfGaiaIdBytes() {
        Object obj = this.unregisterOnBehalfOfGaiaId_;
        if (!(obj instanceof String)) {
            return (ByteString) obj;
        }
        ByteString bytes = ByteString.copyFromUtf8((String) obj);
        this.unregisterOnBehalfOfGaiaId_ = bytes;
        return bytes;
    }

    /**
     * No fields are checked. memoizedIsInitialized is private and this class only ever sets it to
     * -1 or 1, so every call returns true. The first call simply records 1.
     */
    @Override
    public final boolean isInitialized() {
        boolean result = true;
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            if (state != 1) {
                result = false;
            }
            return result;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Present fields are emitted in ascending field number, 1 through 21 with no field 6. Because
     * bits and field numbers differ, the bit tests here jump around: for example, bit 128 is
     * tested just before the field 19 loop.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int i = 0;
        // The returned size is discarded here. On its first run, the size pass fills
        // memoizedSerializedSize and, through the Bytes methods, leaves each present string field
        // stored as a ByteString, so the calls below find the bytes already encoded.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.b(1, this.requestHeader_);
        }
        if ((this.bitField0_ & 2) == 2) {
            // Enums are written by getNumber(), their protocol value, not by their Java ordinal.
            codedOutputStream.d(2, this.deviceType_.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.d(3, this.registrationType_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutputStream.writeBytes(4, getLocaleBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutputStream.writeBytes(5, getStateUpdateVersionBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            codedOutputStream.writeBytes(7, getIosAppIdBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            codedOutputStream.writeBytes(8, this.iosToken_);
        }
        if ((this.bitField0_ & 256) == 256) {
            codedOutputStream.b(9, this.androidId_);
        }
        if ((this.bitField0_ & 512) == 512) {
            codedOutputStream.writeBytes(10, getAndroidRegistrationIdBytes());
        }
        // An empty list writes nothing. Otherwise each element becomes its own field 11 entry, in
        // list order.
        for (int i2 = 0; i2 < this.iosCapability_.size(); i2++) {
            codedOutputStream.writeBytes(11, this.iosCapability_.a(i2));
        }
        for (int i3 = 0; i3 < this.androidCapability_.size(); i3++) {
            codedOutputStream.writeBytes(12, this.androidCapability_.a(i3));
        }
        if ((this.bitField0_ & 8192) == 8192) {
            codedOutputStream.writeBytes(13, getPstnNumberBytes());
        }
        // Reuses the counter i declared at the top, still 0 because no earlier code touches it.
        while (i < this.pstnCapability_.size()) {
            codedOutputStream.writeBytes(14, this.pstnCapability_.a(i));
            i++;
        }
        if ((this.bitField0_ & 16384) == 16384) {
            codedOutputStream.writeBytes(15, getNameBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            codedOutputStream.writeBytes(16, getAndroidAppIdBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            codedOutputStream.writeBytes(17, getAndroidDeveloperAccountBytes());
        }
        // Field 18 is written here, after field 17, even though its presence bit 128 is lower than
        // the bits for fields 9 to 17.
        if ((this.bitField0_ & 128) == 128) {
            codedOutputStream.writeBytes(18, getIosDeviceIdBytes());
        }
        for (int i4 = 0; i4 < this.glassCapability_.size(); i4++) {
            codedOutputStream.writeBytes(19, this.glassCapability_.a(i4));
        }
        if ((this.bitField0_ & 4096) == 4096) {
            codedOutputStream.writeBytes(20, getPstnAppIdBytes());
        }
        if ((this.bitField0_ & 32768) == 32768) {
            codedOutputStream.writeBytes(21, getUnregisterOnBehalfOfGaiaIdBytes());
        }
    }

    /**
     * The sum mirrors the choices writeTo makes: the same bits, field numbers and list elements. A
     * field added to one method but not the other makes the cached size disagree with the bytes
     * actually written.
     */
    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // i2 accumulates the singular fields up to field 10; from the first repeated list onward,
        // the running total moves into i3.
        int i2 = 0;
        if ((this.bitField0_ & 1) == 1) {
            i2 = CodedOutputStream.d(1, this.requestHeader_) + 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            i2 += CodedOutputStream.g(2, this.deviceType_.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            i2 += CodedOutputStream.g(3, this.registrationType_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            i2 += CodedOutputStream.computeBytesSize(4, getLocaleBytes());
        }
        if ((this.bitField0_ & 16) == 16) {
            i2 += CodedOutputStream.computeBytesSize(5, getStateUpdateVersionBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            i2 += CodedOutputStream.computeBytesSize(7, getIosAppIdBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            i2 += CodedOutputStream.computeBytesSize(8, this.iosToken_);
        }
        if ((this.bitField0_ & 256) == 256) {
            i2 += CodedOutputStream.d(9, this.androidId_);
        }
        if ((this.bitField0_ & 512) == 512) {
            i2 += CodedOutputStream.computeBytesSize(10, getAndroidRegistrationIdBytes());
        }
        // Repeated elements are sized without tags by computeBytesSizeNoTag, which counts the
        // length prefix plus the bytes. The tag bytes are added afterwards as a fixed count per
        // element.
        int i3 = 0;
        for (int i4 = 0; i4 < this.iosCapability_.size(); i4++) {
            i3 += CodedOutputStream.computeBytesSizeNoTag(this.iosCapability_.a(i4));
        }
        // Fields 11, 12 and 14 take one tag byte per element, because a length-delimited tag is
        // the field number times 8 plus 2: 11*8+2 = 90, which is below 128 and so fits one varint
        // byte. Example: two iosCapability entries of 3 and 5 bytes give (1+3)+(1+5) = 10 from the
        // loop, plus 2 for tags, adding 12 in all.
        i3 = (i2 + i3) + (this.iosCapability_.size() * 1);
        int i5 = 0;
        for (int i6 = 0; i6 < this.androidCapability_.size(); i6++) {
            i5 += CodedOutputStream.computeBytesSizeNoTag(this.androidCapability_.a(i6));
        }
        i3 = (i3 + i5) + (this.androidCapability_.size() * 1);
        if ((this.bitField0_ & 8192) == 8192) {
            i3 += CodedOutputStream.computeBytesSize(13, getPstnNumberBytes());
        }
        // i5 is reset before each list so that the previous list's element sizes are not counted
        // twice.
        i5 = 0;
        for (int i7 = 0; i7 < this.pstnCapability_.size(); i7++) {
            i5 += CodedOutputStream.computeBytesSizeNoTag(this.pstnCapability_.a(i7));
        }
        i3 = (i3 + i5) + (this.pstnCapability_.size() * 1);
        if ((this.bitField0_ & 16384) == 16384) {
            i3 += CodedOutputStream.computeBytesSize(15, getNameBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            i3 += CodedOutputStream.computeBytesSize(16, getAndroidAppIdBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            i3 += CodedOutputStream.computeBytesSize(17, getAndroidDeveloperAccountBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            i3 += CodedOutputStream.computeBytesSize(18, getIosDeviceIdBytes());
        }
        i5 = 0;
        for (int i8 = 0; i8 < this.glassCapability_.size(); i8++) {
            i5 += CodedOutputStream.computeBytesSizeNoTag(this.glassCapability_.a(i8));
        }
        // field 19 needs a two-byte tag per element
        i3 = (i3 + i5) + (this.glassCapability_.size() * 2);
        // Field 20 is added after field 19, matching the order in writeTo, although its presence
        // bit 4096 is lower than bit 16384 for field 15.
        if ((this.bitField0_ & 4096) == 4096) {
            i3 += CodedOutputStream.computeBytesSize(20, getPstnAppIdBytes());
        }
        if ((this.bitField0_ & 32768) == 32768) {
            i3 += CodedOutputStream.computeBytesSize(21, getUnregisterOnBehalfOfGaiaIdBytes());
        }
        // Once stored, this value is returned on every later call, and nothing in this class sets
        // it back to -1.
        this.memoizedSerializedSize = i3;
        return i3;
    }

    /**
     * Java serialization calls writeReplace to pick the object actually written. This override
     * returns whatever GeneratedMessageLite.writeReplace returns.
     */
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
}
