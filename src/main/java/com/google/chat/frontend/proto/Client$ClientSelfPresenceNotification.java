/*
 * Groups five optional nested messages: client presence state, presence, do-not-disturb state,
 * desktop-off setting and desktop-off state. bitField0_ holds one bit per message, from 0x1 for
 * the first to 0x10 for the fifth. getSerializedSize and writeTo visit only the messages whose bit
 * is set, using numbers 1 to 5 in that order. The default instance fills every field with its
 * type's default instance, so getters on it do not return null even though every has method
 * reports false.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientSelfPresenceNotification extends GeneratedMessageLite implements ClientSelfPresenceNotificationOrBuilder {
    private static final long serialVersionUID = 0;
    private static final Client$ClientSelfPresenceNotification defaultInstance;
    /**
     * Presence bits: 0x1 clientPresenceState, 0x2 presence, 0x4 dndState, 0x8 desktopOffSetting,
     * 0x10 desktopOffState.
     */
    int bitField0_;
    Client$ClientClientPresenceState clientPresenceState_;
    Client$ClientDesktopOffSetting desktopOffSetting_;
    Client$ClientDesktopOffState desktopOffState_;
    Client$ClientDndState dndState_;
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    Client$ClientPresence presence_;

    static {
        (defaultInstance = new Client$ClientSelfPresenceNotification()).clientPresenceState_ = Client$ClientClientPresenceState.getDefaultInstance();
        // Each field starts as its type's default instance rather than null while bitField0_ stays
        // 0.
        Client$ClientSelfPresenceNotification.defaultInstance.presence_ = Client$ClientPresence.getDefaultInstance();
        Client$ClientSelfPresenceNotification.defaultInstance.dndState_ = Client$ClientDndState.getDefaultInstance();
        Client$ClientSelfPresenceNotification.defaultInstance.desktopOffSetting_ = Client$ClientDesktopOffSetting.getDefaultInstance();
        Client$ClientSelfPresenceNotification.defaultInstance.desktopOffState_ = Client$ClientDesktopOffState.getDefaultInstance();
    }

    /**
     * Used by the builder; delegates to the private constructor, whose byte argument is ignored
     * and only gives it a distinct signature.
     */
    Client$ClientSelfPresenceNotification(final ClientSelfPresenceNotificationBuilder builder) {
        this(builder, (byte) 0);
    }

    private Client$ClientSelfPresenceNotification(final ClientSelfPresenceNotificationBuilder builder, final byte unused) {
        super(builder);
    }

    private Client$ClientSelfPresenceNotification() {
    }

    public static Client$ClientSelfPresenceNotification getDefaultInstance() {
        return Client$ClientSelfPresenceNotification.defaultInstance;
    }

    /**
     * Builder creation goes through a package-level accessor of the builder class.
     */
    public static ClientSelfPresenceNotificationBuilder newBuilder() {
        return ClientSelfPresenceNotificationBuilder.access$2000();
    }

    /**
     * Starts from a fresh builder and merges the given notification into it; toBuilder relies on
     * this.
     */
    public static ClientSelfPresenceNotificationBuilder newBuilder(final Client$ClientSelfPresenceNotification notification) {
        return newBuilder().mergeFrom(notification);
    }

    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
        return Client$ClientSelfPresenceNotification.defaultInstance;
    }

    /**
     * A false result does not make the getter return null; the field still holds whatever was
     * stored, which on the default instance is a default message.
     */
    public final boolean hasClientPresenceState() {
        return (this.bitField0_ & 0x1) == 0x1;
    }

    public final Client$ClientClientPresenceState getClientPresenceState() {
        return this.clientPresenceState_;
    }

    public final boolean hasPresence() {
        return (this.bitField0_ & 0x2) == 0x2;
    }

    public final Client$ClientPresence getPresence() {
        return this.presence_;
    }

    public final boolean hasDndState() {
        return (this.bitField0_ & 0x4) == 0x4;
    }

    public final Client$ClientDndState getDndState() {
        return this.dndState_;
    }

    public final boolean hasDesktopOffSetting() {
        return (this.bitField0_ & 0x8) == 0x8;
    }

    public final Client$ClientDesktopOffSetting getDesktopOffSetting() {
        return this.desktopOffSetting_;
    }

    public final boolean hasDesktopOffState() {
        return (this.bitField0_ & 0x10) == 0x10;
    }

    public final Client$ClientDesktopOffState getDesktopOffState() {
        return this.desktopOffState_;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every call returns true.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        boolean b = true;
        if (memoizedIsInitialized != -1) {
            if (memoizedIsInitialized != 1) {
                b = false;
            }
            return b;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final com.google.protobuf.ar newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final com.google.protobuf.ar toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final int getSerializedSize() {
        int n = this.memoizedSerializedSize;
        // The cached total is reused when present; otherwise each present nested message adds its
        // own entry size, so bitField0_ = 0x3 sums only clientPresenceState_ and presence_.
        if (n == -1) {
            n = 0;
            if ((this.bitField0_ & 0x1) == 0x1) {
                n = 0 + CodedOutputStream.d(1, this.clientPresenceState_);
            }
            if ((this.bitField0_ & 0x2) == 0x2) {
                n += CodedOutputStream.d(2, this.presence_);
            }
            if ((this.bitField0_ & 0x4) == 0x4) {
                n += CodedOutputStream.d(3, this.dndState_);
            }
            if ((this.bitField0_ & 0x8) == 0x8) {
                n += CodedOutputStream.d(4, this.desktopOffSetting_);
            }
            if ((this.bitField0_ & 0x10) == 0x10) {
                n += CodedOutputStream.d(5, this.desktopOffState_);
            }
            // Nothing in this class resets the cache, so the first total is kept for later calls.
            this.memoizedSerializedSize = n;
        }
        return n;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // The discarded call fills the size cache before any message is written.
        this.getSerializedSize();
        // Messages go out in bit order 0x1 to 0x10 with numbers 1 to 5, the same order used when
        // summing the size, and absent ones are skipped entirely.
        if ((this.bitField0_ & 0x1) == 0x1) {
            codedOutputStream.b(1, this.clientPresenceState_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            codedOutputStream.b(2, this.presence_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            codedOutputStream.b(3, this.dndState_);
        }
        if ((this.bitField0_ & 0x8) == 0x8) {
            codedOutputStream.b(4, this.desktopOffSetting_);
        }
        if ((this.bitField0_ & 0x10) == 0x10) {
            codedOutputStream.b(5, this.desktopOffState_);
        }
    }
}
