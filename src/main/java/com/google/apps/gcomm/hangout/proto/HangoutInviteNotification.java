/*
 * Message with an optional HangoutStartContext and five enum fields, each guarded by one bit of
 * bitField0_ that the has methods test and that writeTo and getSerializedSize check before
 * touching the field. Instances come from HangoutInviteNotificationBuilder, whose buildPartial
 * fills the package-private fields directly, or from parseFrom, which runs the builder's merge and
 * then buildParsed. A shared default instance holds the UNKNOWN constants and the default context,
 * and builders take their starting values from it.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * An invitation to a hangout, with its start context and what to do with it.
 */
public final class HangoutInviteNotification extends GeneratedMessageLite implements HangoutInviteNotificationOrBuilder {
    private static final HangoutInviteNotification defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * Presence mask: 1 context, 2 command, 4 hangoutType, 8 status, 16 dismissReason, 32
     * notificationType; a field's value is ignored when its bit is clear.
     */
    int bitField0_;
    HangoutStartContext context_;
    HangoutInviteNotification$Command command_;
    HangoutInviteNotification$HangoutType hangoutType_;
    HangoutInviteNotification$Status status_;
    HangoutInviteNotification$DismissReason dismissReason_;
    HangoutInviteNotification$NotificationType notificationType_;
    /**
     * -1 means not yet computed; getSerializedSize caches its first result here and returns it
     * afterwards, so the fields must not change once a size has been taken.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Built through the private constructor with bitField0_ left at 0, so every has method
        // reports false on the default instance.
        defaultInstance = new HangoutInviteNotification();
        defaultInstance.context_ = HangoutStartContext.getDefaultInstance();
        defaultInstance.command_ = HangoutInviteNotification$Command.UNKNOWN;
        defaultInstance.hangoutType_ = HangoutInviteNotification$HangoutType.UNKNOWN;
        defaultInstance.status_ = HangoutInviteNotification$Status.UNKNOWN;
        defaultInstance.dismissReason_ = HangoutInviteNotification$DismissReason.UNKNOWN;
        defaultInstance.notificationType_ = HangoutInviteNotification$NotificationType.UNKNOWN;
    }

    private HangoutInviteNotification() {
    }

    HangoutInviteNotification(HangoutInviteNotificationBuilder builder) {
        super(builder);
    }

    public static HangoutInviteNotification getDefaultInstance() {
        return defaultInstance;
    }

    public static HangoutInviteNotificationBuilder newBuilder() {
        return HangoutInviteNotificationBuilder.create();
    }

    public static HangoutInviteNotificationBuilder newBuilder(HangoutInviteNotification prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static HangoutInviteNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // The builder merges data, and buildParsed builds the result, throwing
        // InvalidProtocolBufferException if it reports itself uninitialized, which cannot happen
        // while isInitialized returns true.
        return HangoutInviteNotificationBuilder.buildParsed((HangoutInviteNotificationBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final HangoutInviteNotification getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasContext() {
        // Each has method tests one bit of bitField0_; a getter whose bit is clear returns the
        // default value the builder started from.
        return (this.bitField0_ & 1) == 1;
    }

    public final HangoutStartContext getContext() {
        return this.context_;
    }

    public final boolean hasCommand() {
        return (this.bitField0_ & 2) == 2;
    }

    public final HangoutInviteNotification$Command getCommand() {
        return this.command_;
    }

    public final boolean hasHangoutType() {
        return (this.bitField0_ & 4) == 4;
    }

    public final HangoutInviteNotification$HangoutType getHangoutType() {
        return this.hangoutType_;
    }

    public final boolean hasStatus() {
        return (this.bitField0_ & 8) == 8;
    }

    public final HangoutInviteNotification$Status getStatus() {
        return this.status_;
    }

    public final boolean hasDismissReason() {
        return (this.bitField0_ & 16) == 16;
    }

    public final HangoutInviteNotification$DismissReason getDismissReason() {
        return this.dismissReason_;
    }

    public final boolean hasNotificationType() {
        return (this.bitField0_ & 32) == 32;
    }

    public final HangoutInviteNotification$NotificationType getNotificationType() {
        return this.notificationType_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it memoizes this message's size and, through
        // computeMessageSize, the context's size that writeMessage needs for the length prefix.
        getSerializedSize();
        if ((this.bitField0_ & 1) == 1) {
            output.writeMessage(1, this.context_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeEnum(2, this.command_.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeEnum(3, this.hangoutType_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeEnum(4, this.status_.getNumber());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeEnum(5, this.dismissReason_.getNumber());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeEnum(6, this.notificationType_.getNumber());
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
            // Example: with only bits 2 and 4 set, command and hangoutType each add
            // computeEnumSize for a value of 0, one tag byte plus one value byte, for a total of
            // 4.
            size += CodedOutputStream.computeMessageSize(1, this.context_);
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(2, this.command_.getNumber());
        }
        if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(3, this.hangoutType_.getNumber());
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeEnumSize(4, this.status_.getNumber());
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeEnumSize(5, this.dismissReason_.getNumber());
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeEnumSize(6, this.notificationType_.getNumber());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final HangoutInviteNotificationBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final HangoutInviteNotificationBuilder toBuilder() {
        // Returns a new builder holding this message's set fields through mergeFrom; for the
        // default instance it returns an empty builder, since mergeFrom skips that instance.
        return newBuilder(this);
    }
}
