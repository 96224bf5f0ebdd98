/*
 * Holds a response that carries a response header, an entity, a known-minor flag, client presence
 * states, DND state, desktop-off setting and state, phone data, configuration bits and a Google
 * Plus user flag, and encodes it as protobuf wire bytes. A singular field is written only when its
 * bit in bitField0_ is set, while repeated fields are written once per element. getSerializedSize
 * memoizes the byte count, and writeTo calls it first. Instances are built, parsed or turned back
 * into builders through GetSelfInfoResponseBuilder, and a shared default instance gets its values
 * once from initFields.
 */
package com.google.chat.frontend.proto;

import java.util.List;

public final class Client$ClientGetSelfInfoResponse extends
        com.google.protobuf.GeneratedMessageLite implements
        GetSelfInfoResponseOrBuilder {
    /**
     * Package-private, so only code in this package, such as the builder, can create populated
     * instances.
     */
    Client$ClientGetSelfInfoResponse(GetSelfInfoResponseBuilder builder) {
        super(builder);
    }

    /**
     * Only the static initializer below calls this, to create the default instance before
     * initFields fills it.
     */
    private Client$ClientGetSelfInfoResponse() {
    }

    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType, assigned
     * once in the static block.
     */
    private static final Client$ClientGetSelfInfoResponse defaultInstance;

    public static Client$ClientGetSelfInfoResponse getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Presence bits for singular fields: 0x01 responseHeader, 0x02 selfEntity, 0x04 isKnownMinor,
     * 0x08 dndState, 0x10 desktopOffSetting, 0x20 desktopOffState, 0x40 phoneData and 0x80
     * googlePlusUser; repeated fields have no bit. For example, a value of 0x05 means only
     * responseHeader and isKnownMinor are present.
     */
    int bitField0_;
    Client$ClientResponseHeader responseHeader_;

    public final boolean hasResponseHeader() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public final Client$ClientResponseHeader getResponseHeader() {
        return responseHeader_;
    }

    Client$ClientEntity selfEntity_;

    public final boolean hasSelfEntity() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public final Client$ClientEntity getSelfEntity() {
        return selfEntity_;
    }

    boolean isKnownMinor_;

    public final boolean hasIsKnownMinor() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public final boolean getIsKnownMinor() {
        return isKnownMinor_;
    }

    /**
     * Repeated field 4 has no presence bit, so each element is written whenever the list is
     * non-empty.
     */
    List<Client$ClientClientPresenceState> clientPresence_;

    Client$ClientDndState dndState_;

    public final boolean hasDndState() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public final Client$ClientDndState getDndState() {
        return dndState_;
    }

    Client$ClientDesktopOffSetting desktopOffSetting_;

    public final boolean hasDesktopOffSetting() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public final Client$ClientDesktopOffSetting getDesktopOffSetting() {
        return desktopOffSetting_;
    }

    Client$ClientDesktopOffState desktopOffState_;

    public final boolean hasDesktopOffState() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    public final Client$ClientDesktopOffState getDesktopOffState() {
        return desktopOffState_;
    }

    Client$ClientPhoneData phoneData_;

    public final boolean hasPhoneData() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public final Client$ClientPhoneData getPhoneData() {
        return phoneData_;
    }

    List<Client$ClientConfigurationBit> configurationBit_;

    public final int getConfigurationBitCount() {
        return configurationBit_.size();
    }

    /**
     * Throws IndexOutOfBoundsException from List.get when index is outside 0 to
     * getConfigurationBitCount() minus one.
     */
    public final Client$ClientConfigurationBit getConfigurationBit(int index) {
        return configurationBit_.get(index);
    }

    boolean googlePlusUser_;

    public final boolean hasGooglePlusUser() {
        return (bitField0_ & 0x00000080) == 0x00000080;
    }

    public final boolean getGooglePlusUser() {
        return googlePlusUser_;
    }

    /**
     * Gives each field its default: the default instance for messages, false for bools and an
     * empty immutable list for repeated fields. As a result, none of these fields is null on the
     * default instance.
     */
    private void initFields() {
        responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
        selfEntity_ =
                Client$ClientEntity.getDefaultInstance();
        isKnownMinor_ = false;
        clientPresence_ = java.util.Collections.emptyList();
        dndState_ = Client$ClientDndState.getDefaultInstance();
        desktopOffSetting_ = Client$ClientDesktopOffSetting
                .getDefaultInstance();
        desktopOffState_ = Client$ClientDesktopOffState
                .getDefaultInstance();
        phoneData_ = Client$ClientPhoneData.getDefaultInstance();
        configurationBit_ = java.util.Collections.emptyList();
        googlePlusUser_ = false;
    }

    /**
     * A value of -1 means not yet checked and 1 means initialized; no other value is ever stored.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * No required fields are checked, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Computes and caches the total size before any bytes are written.
        getSerializedSize();
        // Fields go out in ascending field number, and each singular field is written only when
        // its presence bit is set.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.b(1, responseHeader_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.b(2, selfEntity_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBool(3, isKnownMinor_);
        }
        for (int i = 0; i < clientPresence_
                .size(); i++) {
            output.b(4, clientPresence_.get(i));
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.b(5, dndState_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.b(6, desktopOffSetting_);
        }
        // Field 7 is guarded by bit 0x40, while field 9 further down uses 0x20. The bits follow
        // declaration order, but the output follows field number, so keep both mappings in mind
        // when adding a field.
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.b(7, phoneData_);
        }
        for (int i = 0; i < configurationBit_
                .size(); i++) {
            output.b(8, configurationBit_.get(i));
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.b(9, desktopOffState_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBool(10, googlePlusUser_);
        }
    }

    /**
     * A value of -1 marks the size as not yet computed; once it is set, later calls return it
     * unchanged.
     */
    private int memoizedSerializedSize = -1;

    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // Adds the encoded length of each present field using the same guards as writeTo, so the
        // two methods must be edited together or the cached size will not match the bytes written.
        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream.d(1, responseHeader_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream.d(2, selfEntity_);
        }
        // Only the field number is passed, because a bool's encoded length is the same for true
        // and false.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream.e(3);
        }
        for (int i = 0; i < clientPresence_
                .size(); i++) {
            size += com.google.protobuf.CodedOutputStream.d(4, clientPresence_.get(i));
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream.d(5, dndState_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += com.google.protobuf.CodedOutputStream.d(6, desktopOffSetting_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += com.google.protobuf.CodedOutputStream.d(7, phoneData_);
        }
        for (int i = 0; i < configurationBit_
                .size(); i++) {
            size += com.google.protobuf.CodedOutputStream.d(8, configurationBit_.get(i));
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += com.google.protobuf.CodedOutputStream.d(9, desktopOffState_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += com.google.protobuf.CodedOutputStream.e(10);
        }
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Creates the default instance and fills its defaults once, at class load.
        defaultInstance =
                new Client$ClientGetSelfInfoResponse();
        defaultInstance.initFields();
    }

    protected final Object writeReplace() {
        // Java serialization calls writeReplace; this defers to the replacement object from
        // GeneratedMessageLite.
        return super.writeReplace();
    }

    public static Client$ClientGetSelfInfoResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Merges the bytes into a fresh builder and then builds the message; malformed input
        // raises InvalidProtocolBufferException.
        return GetSelfInfoResponseBuilder.buildParsed(newBuilder().mergeFrom(data, extensionRegistry));
    }

    public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    public static GetSelfInfoResponseBuilder newBuilder() {
        return GetSelfInfoResponseBuilder.create();
    }

    public final com.google.protobuf.MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }

    public static GetSelfInfoResponseBuilder newBuilder(
            Client$ClientGetSelfInfoResponse prototype) {
        // Starts from an empty builder and merges the prototype's fields into it. toBuilder uses
        // this to return a builder holding the current message's fields.
        return newBuilder().mergeFrom(prototype);
    }

    private static final long serialVersionUID = 0L;

    public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }
}
