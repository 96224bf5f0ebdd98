/*
 * Holds an immutable record of one boolean and four integers, each with a presence bit in
 * bitField0_, and encodes the present ones as protocol buffer fields 1 to 5. There are no string
 * fields, so the getters return the stored values directly. Messages come from the builder
 * returned by newBuilder, or from the shared default instance whose fields are zeroed in the
 * static initializer. writeTo calls getSerializedSize first, so the size is memoized before
 * output.
 */
package com.google.buzz.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Callstats$SystemInfoLogEntry$MobileDeviceInfo extends GeneratedMessageLite implements MobileDeviceInfoOrBuilder {
    /**
     * Presence mask: 1 hasTelephony_, 2 screenWidth_, 4 screenHeight_, 8 frontCameras_, 16
     * backCameras_. A clear bit keeps that field out of writeTo and getSerializedSize.
     */
    int bitField0_;
    boolean hasTelephony_;
    int screenWidth_;
    int screenHeight_;
    int frontCameras_;
    int backCameras_;
    private static final Callstats$SystemInfoLogEntry$MobileDeviceInfo defaultInstance;
    /**
     * Has no initializer. Both constructors set it to -1 as the "not yet checked" marker read by
     * isInitialized.
     */
    private byte memoizedIsInitialized;
    /**
     * Has no initializer. Both constructors set it to -1 so getSerializedSize recognises that no
     * size has been computed yet.
     */
    private int memoizedSerializedSize;
    private static final long serialVersionUID = 0L;

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Callstats$SystemInfoLogEntry$MobileDeviceInfo getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Reports whether the hasTelephony_ field was set, which is separate from its value returned
     * by getHasTelephony.
     */
    public final boolean hasHasTelephony() {
        return (bitField0_ & 1) == 1;
    }

    public final boolean getHasTelephony() {
        return hasTelephony_;
    }

    public final boolean hasScreenWidth() {
        return (bitField0_ & 2) == 2;
    }

    public final int getScreenWidth() {
        return screenWidth_;
    }

    public final boolean hasScreenHeight() {
        return (bitField0_ & 4) == 4;
    }

    public final int getScreenHeight() {
        return screenHeight_;
    }

    public final boolean hasFrontCameras() {
        return (bitField0_ & 8) == 8;
    }

    public final int getFrontCameras() {
        return frontCameras_;
    }

    public final boolean hasBackCameras() {
        return (bitField0_ & 16) == 16;
    }

    public final int getBackCameras() {
        return backCameras_;
    }

    Callstats$SystemInfoLogEntry$MobileDeviceInfo(MobileDeviceInfoBuilder builder) {
        this(builder, (byte) 0);
    }

    /**
     * The byte parameter is unused and only separates this overload from the package-private
     * constructor.
     */
    private Callstats$SystemInfoLogEntry$MobileDeviceInfo(MobileDeviceInfoBuilder builder, byte ignored) {
        super(builder);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    /**
     * Used by the static initializer to create the default instance.
     */
    private Callstats$SystemInfoLogEntry$MobileDeviceInfo() {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    static {
        // bitField0_ stays 0, so the default instance reports every has-method as false and
        // getSerializedSize returns 0, while the getters return false and 0.
        defaultInstance = new Callstats$SystemInfoLogEntry$MobileDeviceInfo();
        defaultInstance.hasTelephony_ = false;
        defaultInstance.screenWidth_ = 0;
        defaultInstance.screenHeight_ = 0;
        defaultInstance.frontCameras_ = 0;
        defaultInstance.backCameras_ = 0;
    }

    @Override
    public final boolean isInitialized() {
        // The shown code only stores -1 or 1 here, so the first call caches 1 and every call
        // returns true.
        byte b = memoizedIsInitialized;
        if (b == -1) {
            memoizedIsInitialized = 1;
            return true;
        }
        return b == 1;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Computed before writing so the memoized size is in place by the time the fields are
        // emitted.
        getSerializedSize();
        // Fields are emitted in order 1 to 5 when their bit is set. For example, bitField0_ = 6 (2
        // + 4) writes only the screen width and height, as fields 2 and 3.
        if ((bitField0_ & 1) == 1) {
            codedOutputStream.writeBool(1, hasTelephony_);
        }
        if ((bitField0_ & 2) == 2) {
            codedOutputStream.a(2, screenWidth_);
        }
        if ((bitField0_ & 4) == 4) {
            codedOutputStream.a(3, screenHeight_);
        }
        if ((bitField0_ & 8) == 8) {
            codedOutputStream.a(4, frontCameras_);
        }
        if ((bitField0_ & 16) == 16) {
            codedOutputStream.a(5, backCameras_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached byte count after the first call. Nothing in the shown code resets it.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
            size = 0 + CodedOutputStream.e(1);
        }
        if ((bitField0_ & 2) == 2) {
            size += CodedOutputStream.e(2, screenWidth_);
        }
        if ((bitField0_ & 4) == 4) {
            size += CodedOutputStream.e(3, screenHeight_);
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutputStream.e(4, frontCameras_);
        }
        if ((bitField0_ & 16) == 16) {
            size += CodedOutputStream.e(5, backCameras_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static MobileDeviceInfoBuilder newBuilder() {
        // Produces a fresh builder, and the instance method newBuilderForType below returns the
        // same kind of builder.
        return MobileDeviceInfoBuilder.access$2000();
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    public static MobileDeviceInfoBuilder newBuilder(Callstats$SystemInfoLogEntry$MobileDeviceInfo callstats$SystemInfoLogEntry$MobileDeviceInfo) {
        // Starts from an empty builder and merges in the set fields of the given message.
        // toBuilder uses this for the current instance.
        return newBuilder().mergeFrom(callstats$SystemInfoLogEntry$MobileDeviceInfo);
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }
}
