/*
 * Holds one record of machine details (OS, CPU, GPU, browser, camera, app version and a nested
 * mobile-device message) and turns it into protobuf wire format. Each of the 22 fields has one
 * presence bit in bitField0_: field number n uses bit 2^(n-1). The has* methods test that bit, and
 * both getSerializedSize and writeTo emit only the fields whose bit is set. Text fields hold
 * either a String or a ByteString and are converted lazily in whichever direction a caller asks
 * for, with the result stored back into the same field. writeTo runs getSerializedSize before it
 * writes anything, and instances come from SystemInfoLogEntryBuilder through newBuilder or from
 * the shared empty default instance.
 */
package com.google.buzz.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;

public final class Callstats$SystemInfoLogEntry extends GeneratedMessageLite implements SystemInfoLogEntryOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance built once in the static block and returned by both getDefaultInstance
     * and getDefaultInstanceForType.
     */
    private static final Callstats$SystemInfoLogEntry defaultInstance;
    /**
     * Like every Object-typed field here, this holds a String or a ByteString, and getAppVersion
     * and getAppVersionBytes swap it between the two; it is field 22 with presence bit 2097152.
     */
    Object appVersion_;
    /**
     * Presence bits, one per field: bit 2^(n-1) marks field n as set, so cpuCores (field 6) uses
     * 32 and appVersion (field 22) uses 2097152. The default instance leaves this at 0, so every
     * has* method returns false on it.
     */
    int bitField0_;
    Object browserVersion_;
    Object browser_;
    Object camDeviceName_;
    Object connectSequence_;
    int cpuCacheSize_;
    int cpuCores_;
    int cpuFamily_;
    int cpuFlags_;
    int cpuModel_;
    int cpuSpeed_;
    int cpuStepping_;
    Object cpuVendor_;
    Object gpuDescription_;
    int gpuDeviceId_;
    Object gpuDriverVersion_;
    Object gpuDriver_;
    int gpuVendorId_;
    Object machineModel_;
    /**
     * Nested message for field 21, presence bit 1048576; unlike the text fields it is stored as a
     * message object, not converted to bytes.
     */
    Callstats$SystemInfoLogEntry$MobileDeviceInfo mobileDevice_;
    Object osVersion_;
    Object os_;
    /**
     * -1 means not yet checked; isInitialized replaces it with 1 on first use.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize stores the total here and later calls return it
     * unchanged, and nothing in this class resets it, so a field changed after the first call
     * would not show in the cached size.
     */
    private int memoizedSerializedSize = -1;

    static {
        // The default instance uses the private no-argument constructor rather than a builder, so
        // its bitField0_ stays 0 while each field gets an empty or zero value.
        defaultInstance = new Callstats$SystemInfoLogEntry();
        defaultInstance.os_ = "";
        defaultInstance.cpuFamily_ = 0;
        defaultInstance.cpuModel_ = 0;
        defaultInstance.cpuStepping_ = 0;
        defaultInstance.cpuVendor_ = "";
        defaultInstance.cpuCores_ = 0;
        defaultInstance.cpuSpeed_ = 0;
        defaultInstance.gpuDescription_ = "";
        defaultInstance.gpuVendorId_ = 0;
        defaultInstance.gpuDeviceId_ = 0;
        defaultInstance.gpuDriver_ = "";
        defaultInstance.gpuDriverVersion_ = "";
        defaultInstance.connectSequence_ = "";
        defaultInstance.osVersion_ = "";
        defaultInstance.browser_ = "";
        defaultInstance.browserVersion_ = "";
        defaultInstance.cpuCacheSize_ = 0;
        defaultInstance.cpuFlags_ = 0;
        defaultInstance.machineModel_ = "";
        defaultInstance.camDeviceName_ = "";
        // A default nested message instead of null, so getMobileDevice on the default instance
        // yields an empty message object.
        defaultInstance.mobileDevice_ = Callstats$SystemInfoLogEntry$MobileDeviceInfo.getDefaultInstance();
        defaultInstance.appVersion_ = "";
    }

    /**
     * Builder-facing constructor that forwards to the private two-argument overload.
     */
    Callstats$SystemInfoLogEntry(SystemInfoLogEntryBuilder builder) {
        this(builder, (byte) 0);
    }

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final com.google.protobuf.ar newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.ar toBuilder() {
        return newBuilder(this);
    }

    /**
     * The byte argument only picks this overload; the builder is handed to the superclass
     * constructor.
     */
    private Callstats$SystemInfoLogEntry(SystemInfoLogEntryBuilder builder, byte unused) {
        super(builder);
    }

    /**
     * Called by the static block to create the default instance with no builder involved.
     */
    private Callstats$SystemInfoLogEntry() {
    }

    public static Callstats$SystemInfoLogEntry getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Field 1 uses the lowest bit, 1.
     */
    public final boolean hasOs() {
        return (this.bitField0_ & 1) == 1;
    }

    // String fields hold either a String or a ByteString; the decoded String is cached when it is valid UTF-8.
    public final String getOs() {
        // On invalid UTF-8 the field keeps its ByteString, so getOsBytes and writeTo still see the
        // exact original bytes, and each later call decodes them again.
        Object ref = this.os_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.os_ = s;
        return s;
    }

    // Encodes the field to UTF-8 once and keeps the ByteString for later writes.
    private ByteString getOsBytes() {
        // After writeTo or getSerializedSize has called this, os_ holds a ByteString; the next
        // getOs decodes it and, if the bytes are valid, stores a String again, so the field can
        // flip between the two forms across calls.
        Object ref = this.os_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.os_ = b;
        return b;
    }

    /**
     * Field 2, bit 2. getCpuFamily returns the stored int whether or not this bit is set, so
     * callers need this test to tell an unset field from a real zero.
     */
    public final boolean hasCpuFamily() {
        return (this.bitField0_ & 2) == 2;
    }

    public final int getCpuFamily() {
        return this.cpuFamily_;
    }

    public final boolean hasCpuModel() {
        return (this.bitField0_ & 4) == 4;
    }

    public final int getCpuModel() {
        return this.cpuModel_;
    }

    public final boolean hasCpuStepping() {
        return (this.bitField0_ & 8) == 8;
    }

    public final int getCpuStepping() {
        return this.cpuStepping_;
    }

    public final boolean hasCpuVendor() {
        return (this.bitField0_ & 16) == 16;
    }

    /**
     * Same String/ByteString swap as getOs, applied to field 5 (bit 16).
     */
    public final String getCpuVendor() {
        Object ref = this.cpuVendor_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.cpuVendor_ = s;
        return s;
    }

    /**
     * Encodes the String once and stores the ByteString for the next size or write pass.
     */
    private ByteString getCpuVendorBytes() {
        Object ref = this.cpuVendor_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.cpuVendor_ = b;
        return b;
    }

    public final boolean hasCpuCores() {
        return (this.bitField0_ & 32) == 32;
    }

    /**
     * Returns the raw int even when hasCpuCores is false.
     */
    public final int getCpuCores() {
        return this.cpuCores_;
    }

    public final boolean hasCpuSpeed() {
        return (this.bitField0_ & 64) == 64;
    }

    public final int getCpuSpeed() {
        return this.cpuSpeed_;
    }

    public final boolean hasGpuDescription() {
        return (this.bitField0_ & 128) == 128;
    }

    /**
     * Field 8 (bit 128), decoded and cached the same way as getOs.
     */
    public final String getGpuDescription() {
        Object ref = this.gpuDescription_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.gpuDescription_ = s;
        return s;
    }

    private ByteString getGpuDescriptionBytes() {
        Object ref = this.gpuDescription_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.gpuDescription_ = b;
        return b;
    }

    /**
     * Field 9 uses bit 256, which is 2^8.
     */
    public final boolean hasGpuVendorId() {
        return (this.bitField0_ & 256) == 256;
    }

    public final int getGpuVendorId() {
        return this.gpuVendorId_;
    }

    public final boolean hasGpuDeviceId() {
        return (this.bitField0_ & 512) == 512;
    }

    public final int getGpuDeviceId() {
        return this.gpuDeviceId_;
    }

    public final boolean hasGpuDriver() {
        return (this.bitField0_ & 1024) == 1024;
    }

    /**
     * Field 11 (bit 1024); invalid UTF-8 stays in ByteString form.
     */
    public final String getGpuDriver() {
        Object ref = this.gpuDriver_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.gpuDriver_ = s;
        return s;
    }

    private ByteString getGpuDriverBytes() {
        Object ref = this.gpuDriver_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.gpuDriver_ = b;
        return b;
    }

    public final boolean hasGpuDriverVersion() {
        return (this.bitField0_ & 2048) == 2048;
    }

    /**
     * Field 12 (bit 2048), same lazy decoding.
     */
    public final String getGpuDriverVersion() {
        Object ref = this.gpuDriverVersion_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.gpuDriverVersion_ = s;
        return s;
    }

    private ByteString getGpuDriverVersionBytes() {
        Object ref = this.gpuDriverVersion_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.gpuDriverVersion_ = b;
        return b;
    }

    public final boolean hasConnectSequence() {
        return (this.bitField0_ & 4096) == 4096;
    }

    /**
     * Field 13 (bit 4096), same lazy decoding.
     */
    public final String getConnectSequence() {
        Object ref = this.connectSequence_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.connectSequence_ = s;
        return s;
    }

    private ByteString getConnectSequenceBytes() {
        Object ref = this.connectSequence_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.connectSequence_ = b;
        return b;
    }

    public final boolean hasOsVersion() {
        return (this.bitField0_ & 8192) == 8192;
    }

    /**
     * Field 14 (bit 8192), same lazy decoding.
     */
    public final String getOsVersion() {
        Object ref = this.osVersion_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.osVersion_ = s;
        return s;
    }

    private ByteString getOsVersionBytes() {
        Object ref = this.osVersion_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.osVersion_ = b;
        return b;
    }

    public final boolean hasBrowser() {
        return (this.bitField0_ & 16384) == 16384;
    }

    /**
     * Field 15 (bit 16384), same lazy decoding.
     */
    public final String getBrowser() {
        Object ref = this.browser_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.browser_ = s;
        return s;
    }

    private ByteString getBrowserBytes() {
        Object ref = this.browser_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.browser_ = b;
        return b;
    }

    public final boolean hasBrowserVersion() {
        return (this.bitField0_ & 32768) == 32768;
    }

    /**
     * Field 16 (bit 32768), same lazy decoding.
     */
    public final String getBrowserVersion() {
        Object ref = this.browserVersion_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.browserVersion_ = s;
        return s;
    }

    private ByteString getBrowserVersionBytes() {
        Object ref = this.browserVersion_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.browserVersion_ = b;
        return b;
    }

    /**
     * Field 17 uses bit 65536, which is 2^16.
     */
    public final boolean hasCpuCacheSize() {
        return (this.bitField0_ & 65536) == 65536;
    }

    public final int getCpuCacheSize() {
        return this.cpuCacheSize_;
    }

    public final boolean hasCpuFlags() {
        return (this.bitField0_ & 131072) == 131072;
    }

    public final int getCpuFlags() {
        return this.cpuFlags_;
    }

    public final boolean hasMachineModel() {
        return (this.bitField0_ & 262144) == 262144;
    }

    /**
     * Field 19 (bit 262144), same lazy decoding.
     */
    public final String getMachineModel() {
        Object ref = this.machineModel_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.machineModel_ = s;
        return s;
    }

    private ByteString getMachineModelBytes() {
        Object ref = this.machineModel_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.machineModel_ = b;
        return b;
    }

    public final boolean hasCamDeviceName() {
        return (this.bitField0_ & 524288) == 524288;
    }

    /**
     * Field 20 (bit 524288), same lazy decoding.
     */
    public final String getCamDeviceName() {
        Object ref = this.camDeviceName_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.camDeviceName_ = s;
        return s;
    }

    private ByteString getCamDeviceNameBytes() {
        Object ref = this.camDeviceName_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.camDeviceName_ = b;
        return b;
    }

    public final boolean hasMobileDevice() {
        return (this.bitField0_ & 1048576) == 1048576;
    }

    /**
     * Returns the stored message whatever the presence bit says; on the default instance that is
     * the empty MobileDeviceInfo set in the static block.
     */
    public final Callstats$SystemInfoLogEntry$MobileDeviceInfo getMobileDevice() {
        return this.mobileDevice_;
    }

    public final boolean hasAppVersion() {
        return (this.bitField0_ & 2097152) == 2097152;
    }

    /**
     * Field 22, the highest bit in use (2097152); same lazy decoding as getOs.
     */
    public final String getAppVersion() {
        Object ref = this.appVersion_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!Internal.isValidUtf8(bs)) {
            return s;
        }
        this.appVersion_ = s;
        return s;
    }

    private ByteString getAppVersionBytes() {
        Object ref = this.appVersion_;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.appVersion_ = b;
        return b;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked here: the first call stores 1 and returns true, a stored 1 returns
        // true, and any other stored value returns false.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == -1) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else if (isInitialized == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Computing the size first fills memoizedSerializedSize and turns set text fields into
        // ByteStrings, so the writes below reuse those encodings.
        getSerializedSize();
        // Fields go out in ascending field number, 1 through 22, each guarded by its own presence
        // bit, so unset fields add no bytes.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getOsBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.a(2, this.cpuFamily_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.a(3, this.cpuModel_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.a(4, this.cpuStepping_);
        }
        if ((this.bitField0_ & 16) == 16) {
            // The same ByteString that getSerializedSize measured is written here, so the size and
            // the written bytes agree.
            output.writeBytes(5, getCpuVendorBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.a(6, this.cpuCores_);
        }
        if ((this.bitField0_ & 64) == 64) {
            output.a(7, this.cpuSpeed_);
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(8, getGpuDescriptionBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.a(9, this.gpuVendorId_);
        }
        if ((this.bitField0_ & 512) == 512) {
            output.a(10, this.gpuDeviceId_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            output.writeBytes(11, getGpuDriverBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            output.writeBytes(12, getGpuDriverVersionBytes());
        }
        if ((this.bitField0_ & 4096) == 4096) {
            output.writeBytes(13, getConnectSequenceBytes());
        }
        if ((this.bitField0_ & 8192) == 8192) {
            output.writeBytes(14, getOsVersionBytes());
        }
        if ((this.bitField0_ & 16384) == 16384) {
            output.writeBytes(15, getBrowserBytes());
        }
        if ((this.bitField0_ & 32768) == 32768) {
            output.writeBytes(16, getBrowserVersionBytes());
        }
        if ((this.bitField0_ & 65536) == 65536) {
            output.a(17, this.cpuCacheSize_);
        }
        if ((this.bitField0_ & 131072) == 131072) {
            output.a(18, this.cpuFlags_);
        }
        if ((this.bitField0_ & 262144) == 262144) {
            output.writeBytes(19, getMachineModelBytes());
        }
        if ((this.bitField0_ & 524288) == 524288) {
            output.writeBytes(20, getCamDeviceNameBytes());
        }
        if ((this.bitField0_ & 1048576) == 1048576) {
            // Written as a length-delimited nested message, and its length prefix comes from the
            // nested message's own serialized size.
            output.writeMessage(21, this.mobileDevice_);
        }
        if ((this.bitField0_ & 2097152) == 2097152) {
            output.writeBytes(22, getAppVersionBytes());
        }
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // Return early when a size was already computed, so repeated writeTo calls do no
        // recounting.
        int cachedSize = this.memoizedSerializedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Plain assignment works because size is 0 here. For example, a 5-byte os value costs
            // 1 tag byte, 1 length byte and 5 data bytes, so 7 in total.
            size = CodedOutputStream.computeBytesSize(1, getOsBytes()) + 0;
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.e(2, this.cpuFamily_);
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.e(3, this.cpuModel_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.e(4, this.cpuStepping_);
        }
        if ((this.bitField0_ & 16) == 16) {
            // Calling getCpuVendorBytes here caches the encoded bytes in cpuVendor_ as well as
            // measuring them.
            size += CodedOutputStream.computeBytesSize(5, getCpuVendorBytes());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.e(6, this.cpuCores_);
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.e(7, this.cpuSpeed_);
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(8, getGpuDescriptionBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.e(9, this.gpuVendorId_);
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.e(10, this.gpuDeviceId_);
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(11, getGpuDriverBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(12, getGpuDriverVersionBytes());
        }
        if ((this.bitField0_ & 4096) == 4096) {
            size += CodedOutputStream.computeBytesSize(13, getConnectSequenceBytes());
        }
        if ((this.bitField0_ & 8192) == 8192) {
            size += CodedOutputStream.computeBytesSize(14, getOsVersionBytes());
        }
        if ((this.bitField0_ & 16384) == 16384) {
            size += CodedOutputStream.computeBytesSize(15, getBrowserBytes());
        }
        if ((this.bitField0_ & 32768) == 32768) {
            size += CodedOutputStream.computeBytesSize(16, getBrowserVersionBytes());
        }
        if ((this.bitField0_ & 65536) == 65536) {
            size += CodedOutputStream.e(17, this.cpuCacheSize_);
        }
        if ((this.bitField0_ & 131072) == 131072) {
            size += CodedOutputStream.e(18, this.cpuFlags_);
        }
        if ((this.bitField0_ & 262144) == 262144) {
            size += CodedOutputStream.computeBytesSize(19, getMachineModelBytes());
        }
        if ((this.bitField0_ & 524288) == 524288) {
            size += CodedOutputStream.computeBytesSize(20, getCamDeviceNameBytes());
        }
        if ((this.bitField0_ & 1048576) == 1048576) {
            // Counts the tag, the length prefix and the nested message's own size.
            size += CodedOutputStream.computeMessageSize(21, this.mobileDevice_);
        }
        if ((this.bitField0_ & 2097152) == 2097152) {
            size += CodedOutputStream.computeBytesSize(22, getAppVersionBytes());
        }
        // Cached so later calls and the writeTo pass return at once.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        // Defers to the superclass hook that Java serialization calls to choose the object it
        // actually writes.
        return super.writeReplace();
    }

    public static SystemInfoLogEntryBuilder newBuilder() {
        // Each call returns a new, separate builder.
        return SystemInfoLogEntryBuilder.access$2000();
    }

    public static SystemInfoLogEntryBuilder newBuilder(Callstats$SystemInfoLogEntry prototype) {
        // Starts from a fresh builder and merges the prototype into it, so the new builder begins
        // with the prototype's contents.
        return newBuilder().mergeFrom(prototype);
    }
}
