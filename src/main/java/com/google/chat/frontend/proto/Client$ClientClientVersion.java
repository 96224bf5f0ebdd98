/*
 * Holds a client's identity and version details (client id, build type, major version string,
 * numeric version, device OS version and device hardware) as a lite protobuf message whose fields
 * are all optional. Each field's presence is one bit in bitField0_, and the has-methods,
 * getSerializedSize and writeTo all check that bit, so a field whose bit is clear is never
 * written. String fields are stored as either String or ByteString and converted lazily in the
 * direction asked for, with the result cached. The serialized size is memoized, so fields must not
 * change after the first size computation.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientClientVersion extends GeneratedMessageLite implements ClientClientVersionOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Shared instance returned by both default-instance methods; its bitField0_ stays 0, so all
     * its has-methods return false while its getters return the defaults set in the static block.
     */
    private static final Client$ClientClientVersion defaultInstance;
    /**
     * Presence bits: 1 clientId, 2 buildType, 4 majorVersion, 8 version, 16 deviceOsVersion, 32
     * deviceHardware; for example a value of 5 (binary 101) means only clientId and majorVersion
     * are present.
     */
    int bitField0_;
    Client$ClientClientVersion$ClientBuildType buildType_;
    Client$ClientClientVersion$ClientId clientId_;
    /**
     * Holds either a String or a ByteString, and the accessors swap the stored form, so read it
     * only through them rather than by casting.
     */
    Object deviceHardware_;
    Object deviceOsVersion_;
    Object majorVersion_;

    /**
     * -1 means not yet computed; once computed, 1 means initialized.
     */
    private byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; otherwise the byte count cached by getSerializedSize.
     */
    private int memoizedSerializedSize;
    long version_;

    static {
        // Gives the default instance the first enum constants, empty strings and zero, so its
        // getters never return null.
        defaultInstance = new Client$ClientClientVersion();
        defaultInstance.clientId_ = Client$ClientClientVersion$ClientId.UNKNOWN_CLIENT_ID;
        defaultInstance.buildType_ = Client$ClientClientVersion$ClientBuildType.UNKNOWN_CLIENT_BUILD_TYPE;
        defaultInstance.majorVersion_ = "";
        defaultInstance.version_ = 0;
        defaultInstance.deviceOsVersion_ = "";
        defaultInstance.deviceHardware_ = "";
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The byte parameter only separates this overload from the package-private one; no message
     * field is assigned here.
     */
    private Client$ClientClientVersion(ClientClientVersionBuilder client_ClientClientVersionBuilder, byte b) {
        super(client_ClientClientVersionBuilder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    private Client$ClientClientVersion() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
    }

    public static Client$ClientClientVersion getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasClientId() {
        return (bitField0_ & 1) == 1;
    }

    public final Client$ClientClientVersion$ClientId getClientId() {
        return clientId_;
    }

    public final boolean hasBuildType() {
        return (bitField0_ & 2) == 2;
    }

    public final Client$ClientClientVersion$ClientBuildType getBuildType() {
        return buildType_;
    }

    public final boolean hasMajorVersion() {
        return (bitField0_ & 4) == 4;
    }

    /**
     * A stored String is returned directly; a ByteString is decoded as UTF-8 and the String cached
     * only when the bytes are valid UTF-8, so invalid input is decoded again on each call and its
     * raw bytes stay in place for serialization.
     */
    public final String getMajorVersion() {
        String string;
        Object obj = majorVersion_;
        if (obj instanceof String) {
            string = (String) obj;
        } else {
            ByteString byteString = (ByteString) obj;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                majorVersion_ = string;
            }
        }
        return string;
    }

    /**
     * Inverse of getMajorVersion: encodes a stored String as UTF-8 and caches the ByteString in
     * its place, so later size and write calls reuse the same bytes.
     */
    private ByteString getMajorVersionBytes() {
        Object obj = majorVersion_;
        ByteString byteString;
        if (obj instanceof String) {
            byteString = ByteString.copyFromUtf8((String) obj);
            majorVersion_ = byteString;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public final boolean hasVersion() {
        return (bitField0_ & 8) == 8;
    }

    public final long getVersion() {
        return version_;
    }

    public final boolean hasDeviceOsVersion() {
        return (bitField0_ & 16) == 16;
    }

    public final String getDeviceOsVersion() {
        Object obj = deviceOsVersion_;
        String string;
        if (obj instanceof String) {
            string = (String) obj;
        } else {
            ByteString byteString = (ByteString) obj;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                deviceOsVersion_ = string;
            }
        }
        return string;
    }

    private ByteString getDeviceOsVersionBytes() {
        Object obj = deviceOsVersion_;
        ByteString byteString;
        if (obj instanceof String) {
            byteString = ByteString.copyFromUtf8((String) obj);
            deviceOsVersion_ = byteString;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    public final boolean hasDeviceHardware() {
        return (bitField0_ & 32) == 32;
    }

    public final String getDeviceHardware() {
        Object deviceHardware2 = deviceHardware_;
        String string;
        if (deviceHardware2 instanceof String) {
            string = (String) deviceHardware2;
        } else {
            ByteString byteString = (ByteString) deviceHardware2;
            string = byteString.toStringUtf8();
            if (Internal.isValidUtf8(byteString)) {
                deviceHardware_ = string;
            }
        }
        return string;
    }

    private ByteString getDeviceHardwareBytes() {
        Object obj = deviceHardware_;
        ByteString byteString;
        if (obj instanceof String) {
            byteString = ByteString.copyFromUtf8((String) obj);
            deviceHardware_ = byteString;
        } else {
            byteString = (ByteString) obj;
        }
        return byteString;
    }

    @Override
    public final boolean isInitialized() {
        boolean z;
        byte b = memoizedIsInitialized;
        if (b != -1) {
            z = b == 1;
        } else {
            memoizedIsInitialized = 1;
            z = true;
        }
        return z;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Called first for its side effects: it fills memoizedSerializedSize and turns the string
        // fields into cached ByteStrings, which the writes below then reuse.
        getSerializedSize();
        if ((bitField0_ & 1) == 1) {
            codedOutputStream.d(1, clientId_.getNumber());
        }
        if ((bitField0_ & 2) == 2) {
            codedOutputStream.d(2, buildType_.getNumber());
        }
        if ((bitField0_ & 4) == 4) {
            codedOutputStream.writeBytes(3, getMajorVersionBytes());
        }
        if ((bitField0_ & 8) == 8) {
            codedOutputStream.b(4, version_);
        }
        if ((bitField0_ & 16) == 16) {
            codedOutputStream.writeBytes(5, getDeviceOsVersionBytes());
        }
        if ((bitField0_ & 32) == 32) {
            codedOutputStream.writeBytes(6, getDeviceHardwareBytes());
        }
    }

    @Override
    public final int getSerializedSize() {
        int b;
        int i = memoizedSerializedSize;
        if (i != -1) {
            b = i;
        } else {
            int i2 = 0;
            if ((bitField0_ & 1) == 1) {
                i2 = 0 + CodedOutputStream.g(1, clientId_.getNumber());
            }
            if ((bitField0_ & 2) == 2) {
                i2 += CodedOutputStream.g(2, buildType_.getNumber());
            }
            if ((bitField0_ & 4) == 4) {
                i2 += CodedOutputStream.computeBytesSize(3, getMajorVersionBytes());
            }
            if ((bitField0_ & 8) == 8) {
                i2 += CodedOutputStream.d(4, version_);
            }
            if ((bitField0_ & 16) == 16) {
                i2 += CodedOutputStream.computeBytesSize(5, getDeviceOsVersionBytes());
            }
            if ((bitField0_ & 32) == 32) {
                i2 += CodedOutputStream.computeBytesSize(6, getDeviceHardwareBytes());
            }
            memoizedSerializedSize = i2;
            b = i2;
        }
        return b;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    public static ClientClientVersionBuilder newBuilder() {
        return ClientClientVersionBuilder.access$2000();
    }

    /**
     * Starts a fresh builder and merges the given message into it, so the builder begins as a copy
     * of that message's fields.
     */
    public static ClientClientVersionBuilder newBuilder(Client$ClientClientVersion client$ClientClientVersion) {
        return newBuilder().mergeFrom(client$ClientClientVersion);
    }

    Client$ClientClientVersion(ClientClientVersionBuilder client_ClientClientVersionBuilder) {
        this(client_ClientClientVersionBuilder, (byte) 0);
    }
}
