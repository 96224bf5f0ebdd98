/*
 * Holds the 36 numbered fields that describe a hangout start. 31 of them are single-valued and
 * each has one presence bit in bitField0_; the other five are repeated, have no bit, and count as
 * absent when empty. HangoutStartContextBuilder fills the package-private fields through the
 * package-private constructor; readers use the has and get accessors, and writeTo encodes in
 * field-number order after getSerializedSize has cached the total. Text fields hold either a
 * String or a ByteString and switch form lazily, depending on whether they were last read as text
 * or as bytes.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * How a hangout was started: its id, the app and people that started it, and the start options.
 */
public final class HangoutStartContext extends GeneratedMessageLite implements HangoutStartContextOrBuilder {
    private static final HangoutStartContext defaultInstance;
    private static final long serialVersionUID = 0;
    /**
     * One presence bit per single-valued field, in declaration order with repeated fields skipped,
     * so the bit index is not the field number: hangoutId is mask 1, appId (field 8) is mask 32
     * because fields 6 and 7 are repeated, and shouldMuteVideo (field 36) is 1<<30.
     */
    int bitField0_;
    /**
     * Each text field declared as Object holds a String or a ByteString; its text getter and its
     * bytes getter each convert and cache one form at a time.
     */
    Object hangoutId_;
    Object topic_;
    boolean flippy_;
    boolean dEPRECATEDCallback_;
    HangoutStartContext$CallbackType callback_;
    /**
     * Repeated fields have no presence bit; an empty list writes nothing and adds nothing to the
     * size.
     */
    List<String> profileId_;
    List<String> roomAppId_;
    Object appId_;
    Object appData_;
    Object referringUrl_;
    Object nick_;
    Object contextId_;
    Object circleId_;
    Object externalEventId_;
    long numCircles_;
    Object externalUserId_;
    Object activityId_;
    HangoutStartContext$Source source_;
    boolean shouldHideInviteButton_;
    List<String> currentOccupantAvatar_;
    /**
     * Kept as enum constants and converted to numbers only when sizing or writing.
     */
    List<HangoutStartContext$StartOption> startOption_;
    Object invitedOid_;
    HangoutStartContext$Type hangoutType_;
    List<HangoutStartContext$Invitee> invitee_;
    Object widgetPublisherId_;
    HangoutStartContext$HangoutMediaType mediaType_;
    HangoutStartContext$LatencyMarks latencyMarks_;
    Object appIntegrationId_;
    Object gatewayAppId_;
    HangoutStartContext$Invitation invitation_;
    Object conversationId_;
    boolean shouldAutoInvite_;
    ExternalEntityKey externalKey_;
    Object squareId_;
    boolean create_;
    boolean shouldMuteVideo_;
    /**
     * -1 means not yet computed. The first size or write call stores the total here, and the
     * cached value goes stale if fields change afterwards.
     */
    private int memoizedSerializedSize = -1;

    static {
        // Built once with bitField0_ left at 0, so every has-method on it returns false while its
        // getters return these values: empty strings and lists, false, 0, the listed enum
        // constants and the nested default instances.
        defaultInstance = new HangoutStartContext();
        defaultInstance.hangoutId_ = "";
        defaultInstance.topic_ = "";
        defaultInstance.flippy_ = false;
        defaultInstance.dEPRECATEDCallback_ = false;
        defaultInstance.callback_ = HangoutStartContext$CallbackType.UNKNOWN;
        // Collections.emptyList is a shared immutable list; adding to the list returned by the
        // default's getters throws UnsupportedOperationException.
        defaultInstance.profileId_ = Collections.emptyList();
        defaultInstance.roomAppId_ = Collections.emptyList();
        defaultInstance.appId_ = "";
        defaultInstance.appData_ = "";
        defaultInstance.referringUrl_ = "";
        defaultInstance.nick_ = "";
        defaultInstance.contextId_ = "";
        defaultInstance.circleId_ = "";
        defaultInstance.externalEventId_ = "";
        defaultInstance.numCircles_ = 0L;
        defaultInstance.externalUserId_ = "";
        defaultInstance.activityId_ = "";
        defaultInstance.source_ = HangoutStartContext$Source.UNKNOWN;
        defaultInstance.shouldHideInviteButton_ = false;
        defaultInstance.currentOccupantAvatar_ = Collections.emptyList();
        defaultInstance.startOption_ = Collections.emptyList();
        defaultInstance.invitedOid_ = "";
        defaultInstance.hangoutType_ = HangoutStartContext$Type.REGULAR;
        defaultInstance.invitee_ = Collections.emptyList();
        defaultInstance.widgetPublisherId_ = "";
        // AUDIO_VIDEO, number 1, serves as the default because HangoutMediaType has no constant
        // for 0.
        defaultInstance.mediaType_ = HangoutStartContext$HangoutMediaType.AUDIO_VIDEO;
        // latencyMarks_ and invitation_ default to the instances their types create statically, so
        // their getters on this default do not return null.
        defaultInstance.latencyMarks_ = HangoutStartContext$LatencyMarks.getDefaultInstance();
        defaultInstance.appIntegrationId_ = "";
        defaultInstance.gatewayAppId_ = "";
        defaultInstance.invitation_ = HangoutStartContext$Invitation.getDefaultInstance();
        defaultInstance.conversationId_ = "";
        defaultInstance.shouldAutoInvite_ = false;
        defaultInstance.externalKey_ = ExternalEntityKey.getDefaultInstance();
        defaultInstance.squareId_ = "";
        defaultInstance.create_ = false;
        defaultInstance.shouldMuteVideo_ = false;
    }

    private HangoutStartContext() {
    }

    /**
     * Package-private, so only this package can create an instance other than the default; each
     * field keeps its Java default (null, false or 0) until assigned.
     */
    HangoutStartContext(HangoutStartContextBuilder builder) {
        super(builder);
    }

    public static HangoutStartContext getDefaultInstance() {
        return defaultInstance;
    }

    public static HangoutStartContextBuilder newBuilder() {
        return HangoutStartContextBuilder.create();
    }

    public static HangoutStartContextBuilder newBuilder(HangoutStartContext prototype) {
        // Merges the prototype into an empty builder, so the builder starts with the prototype's
        // set fields.
        return newBuilder().mergeFrom(prototype);
    }

    public static HangoutStartContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Merges the bytes into a new builder and finishes through buildParsed; malformed input
        // surfaces as the declared InvalidProtocolBufferException.
        return HangoutStartContextBuilder.buildParsed((HangoutStartContextBuilder) newBuilder().mergeFrom(data));
    }

    @Override
    public final HangoutStartContext getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final boolean hasHangoutId() {
        // Mask 1 marks field 1. Each has-method tests a single bit; when it is clear, the getter
        // still returns whatever value the field holds.
        return (this.bitField0_ & 1) == 1;
    }

    public final String getHangoutId() {
        // A String is returned directly. Bytes are decoded as UTF-8, and the String replaces them
        // only if the bytes are valid UTF-8; otherwise the exact bytes stay for re-encoding and
        // each call decodes them again with replacement characters.
        Object ref = this.hangoutId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.hangoutId_ = value;
        }
        return value;
    }

    private ByteString getHangoutIdBytes() {
        // The reverse conversion: a String is encoded once and the ByteString replaces it, so
        // sizing and writing reuse the bytes until a text getter converts them back.
        Object ref = this.hangoutId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.hangoutId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasTopic() {
        // Mask 2 marks field 2.
        return (this.bitField0_ & 2) == 2;
    }

    public final String getTopic() {
        // Decodes and caches as getHangoutId does: a String is cached only from valid UTF-8.
        Object ref = this.topic_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.topic_ = value;
        }
        return value;
    }

    private ByteString getTopicBytes() {
        // Caches the encoded form in place of the String, like getHangoutIdBytes.
        Object ref = this.topic_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.topic_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasFlippy() {
        // Mask 4 marks field 3. An unset field and one set to false both read false from
        // getFlippy; only hasFlippy tells them apart.
        return (this.bitField0_ & 4) == 4;
    }

    public final boolean getFlippy() {
        return this.flippy_;
    }

    public final boolean hasDEPRECATEDCallback() {
        // Mask 8 marks field 4.
        return (this.bitField0_ & 8) == 8;
    }

    public final boolean getDEPRECATEDCallback() {
        return this.dEPRECATEDCallback_;
    }

    public final boolean hasCallback() {
        // Mask 16 marks field 5; on the default instance getCallback returns UNKNOWN.
        return (this.bitField0_ & 16) == 16;
    }

    public final HangoutStartContext$CallbackType getCallback() {
        return this.callback_;
    }

    public final List<String> getProfileIdList() {
        // Returns the stored list itself, not a copy; repeated field 6 has no has-method, and a
        // count of 0 means absent.
        return this.profileId_;
    }

    public final int getProfileIdCount() {
        return this.profileId_.size();
    }

    public final String getProfileId(int index) {
        // index must be in 0 to count minus 1; outside that range the list throws
        // IndexOutOfBoundsException.
        return this.profileId_.get(index);
    }

    public final List<String> getRoomAppIdList() {
        // Repeated field 7, returned as the stored list.
        return this.roomAppId_;
    }

    public final int getRoomAppIdCount() {
        return this.roomAppId_.size();
    }

    public final String getRoomAppId(int index) {
        return this.roomAppId_.get(index);
    }

    public final boolean hasAppId() {
        // Mask 32 marks field 8. Its bit index is 5, not 7, because repeated fields 6 and 7 take
        // no bit.
        return (this.bitField0_ & 32) == 32;
    }

    public final String getAppId() {
        // Same decode-and-cache rule as getHangoutId.
        Object ref = this.appId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.appId_ = value;
        }
        return value;
    }

    private ByteString getAppIdBytes() {
        Object ref = this.appId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.appId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasAppData() {
        // Mask 64 marks field 9.
        return (this.bitField0_ & 64) == 64;
    }

    public final String getAppData() {
        // Bytes become the cached String only when they are valid UTF-8.
        Object ref = this.appData_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.appData_ = value;
        }
        return value;
    }

    private ByteString getAppDataBytes() {
        Object ref = this.appData_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.appData_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasReferringUrl() {
        // Mask 128 marks field 10.
        return (this.bitField0_ & 128) == 128;
    }

    public final String getReferringUrl() {
        Object ref = this.referringUrl_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.referringUrl_ = value;
        }
        return value;
    }

    private ByteString getReferringUrlBytes() {
        Object ref = this.referringUrl_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.referringUrl_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasNick() {
        // Mask 256 (bit 8) marks field 11.
        return (this.bitField0_ & 256) == 256;
    }

    public final String getNick() {
        Object ref = this.nick_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.nick_ = value;
        }
        return value;
    }

    private ByteString getNickBytes() {
        Object ref = this.nick_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.nick_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasContextId() {
        // Mask 512 marks field 12.
        return (this.bitField0_ & 512) == 512;
    }

    public final String getContextId() {
        Object ref = this.contextId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.contextId_ = value;
        }
        return value;
    }

    private ByteString getContextIdBytes() {
        Object ref = this.contextId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.contextId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasCircleId() {
        // Mask 1024 marks field 13.
        return (this.bitField0_ & 1024) == 1024;
    }

    public final String getCircleId() {
        Object ref = this.circleId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.circleId_ = value;
        }
        return value;
    }

    private ByteString getCircleIdBytes() {
        Object ref = this.circleId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.circleId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasExternalEventId() {
        // Mask 2048 marks field 14.
        return (this.bitField0_ & 2048) == 2048;
    }

    public final String getExternalEventId() {
        Object ref = this.externalEventId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.externalEventId_ = value;
        }
        return value;
    }

    private ByteString getExternalEventIdBytes() {
        Object ref = this.externalEventId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.externalEventId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasNumCircles() {
        // Mask 4096 marks field 15, a 64-bit value encoded as int64.
        return (this.bitField0_ & 4096) == 4096;
    }

    public final long getNumCircles() {
        return this.numCircles_;
    }

    public final boolean hasExternalUserId() {
        // Mask 8192 marks field 16.
        return (this.bitField0_ & 8192) == 8192;
    }

    public final String getExternalUserId() {
        Object ref = this.externalUserId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.externalUserId_ = value;
        }
        return value;
    }

    private ByteString getExternalUserIdBytes() {
        Object ref = this.externalUserId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.externalUserId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasActivityId() {
        // Mask 16384 marks field 17.
        return (this.bitField0_ & 16384) == 16384;
    }

    public final String getActivityId() {
        Object ref = this.activityId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.activityId_ = value;
        }
        return value;
    }

    private ByteString getActivityIdBytes() {
        Object ref = this.activityId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.activityId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasSource() {
        // Mask 32768 (bit 15) marks field 18; on the default instance getSource returns UNKNOWN.
        return (this.bitField0_ & 32768) == 32768;
    }

    public final HangoutStartContext$Source getSource() {
        return this.source_;
    }

    public final boolean hasShouldHideInviteButton() {
        // Mask 65536 marks field 19.
        return (this.bitField0_ & 65536) == 65536;
    }

    public final boolean getShouldHideInviteButton() {
        return this.shouldHideInviteButton_;
    }

    public final List<String> getCurrentOccupantAvatarList() {
        // Repeated string field 20, returned as the stored list.
        return this.currentOccupantAvatar_;
    }

    public final int getCurrentOccupantAvatarCount() {
        return this.currentOccupantAvatar_.size();
    }

    public final String getCurrentOccupantAvatar(int index) {
        return this.currentOccupantAvatar_.get(index);
    }

    public final List<HangoutStartContext$StartOption> getStartOptionList() {
        // Repeated enum field 21; each element is encoded through its getNumber.
        return this.startOption_;
    }

    public final int getStartOptionCount() {
        return this.startOption_.size();
    }

    public final HangoutStartContext$StartOption getStartOption(int index) {
        return this.startOption_.get(index);
    }

    public final boolean hasInvitedOid() {
        // Mask 131072 marks field 22. Four repeated fields come before it (6, 7, 20, 21), so its
        // index is 22 - 1 - 4 = 17.
        return (this.bitField0_ & 131072) == 131072;
    }

    public final String getInvitedOid() {
        Object ref = this.invitedOid_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.invitedOid_ = value;
        }
        return value;
    }

    private ByteString getInvitedOidBytes() {
        Object ref = this.invitedOid_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.invitedOid_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasHangoutType() {
        // Mask 262144 marks field 23; on the default instance getHangoutType returns REGULAR.
        return (this.bitField0_ & 262144) == 262144;
    }

    public final HangoutStartContext$Type getHangoutType() {
        return this.hangoutType_;
    }

    public final List<HangoutStartContext$Invitee> getInviteeList() {
        // Repeated message field 24, returned as the stored list; each element is written as its
        // own length-delimited entry.
        return this.invitee_;
    }

    public final int getInviteeCount() {
        return this.invitee_.size();
    }

    public final HangoutStartContext$Invitee getInvitee(int index) {
        return this.invitee_.get(index);
    }

    public final boolean hasWidgetPublisherId() {
        // Mask 524288 marks field 25; with fields 6, 7, 20, 21 and 24 taking no bit, its index is
        // 25 - 1 - 5 = 19.
        return (this.bitField0_ & 524288) == 524288;
    }

    public final String getWidgetPublisherId() {
        Object ref = this.widgetPublisherId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.widgetPublisherId_ = value;
        }
        return value;
    }

    private ByteString getWidgetPublisherIdBytes() {
        Object ref = this.widgetPublisherId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.widgetPublisherId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasMediaType() {
        // Mask 1048576 marks field 26.
        return (this.bitField0_ & 1048576) == 1048576;
    }

    public final HangoutStartContext$HangoutMediaType getMediaType() {
        return this.mediaType_;
    }

    public final boolean hasLatencyMarks() {
        // Mask 2097152 marks nested message field 27.
        return (this.bitField0_ & 2097152) == 2097152;
    }

    public final HangoutStartContext$LatencyMarks getLatencyMarks() {
        return this.latencyMarks_;
    }

    public final boolean hasAppIntegrationId() {
        // Mask 4194304 marks field 28.
        return (this.bitField0_ & 4194304) == 4194304;
    }

    public final String getAppIntegrationId() {
        Object ref = this.appIntegrationId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.appIntegrationId_ = value;
        }
        return value;
    }

    private ByteString getAppIntegrationIdBytes() {
        Object ref = this.appIntegrationId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.appIntegrationId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasGatewayAppId() {
        // Mask 8388608 marks field 29.
        return (this.bitField0_ & 8388608) == 8388608;
    }

    public final String getGatewayAppId() {
        Object ref = this.gatewayAppId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.gatewayAppId_ = value;
        }
        return value;
    }

    private ByteString getGatewayAppIdBytes() {
        Object ref = this.gatewayAppId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.gatewayAppId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasInvitation() {
        // Mask 16777216 marks nested message field 30.
        return (this.bitField0_ & 16777216) == 16777216;
    }

    public final HangoutStartContext$Invitation getInvitation() {
        return this.invitation_;
    }

    public final boolean hasConversationId() {
        // Mask 33554432 marks field 31.
        return (this.bitField0_ & 33554432) == 33554432;
    }

    public final String getConversationId() {
        Object ref = this.conversationId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.conversationId_ = value;
        }
        return value;
    }

    private ByteString getConversationIdBytes() {
        Object ref = this.conversationId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.conversationId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasShouldAutoInvite() {
        // Mask 67108864 marks field 32.
        return (this.bitField0_ & 67108864) == 67108864;
    }

    public final boolean getShouldAutoInvite() {
        return this.shouldAutoInvite_;
    }

    public final boolean hasExternalKey() {
        // Mask 134217728 marks nested message field 33.
        return (this.bitField0_ & 134217728) == 134217728;
    }

    public final ExternalEntityKey getExternalKey() {
        return this.externalKey_;
    }

    public final boolean hasSquareId() {
        // Mask 268435456 marks field 34.
        return (this.bitField0_ & 268435456) == 268435456;
    }

    public final String getSquareId() {
        Object ref = this.squareId_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bytes = (ByteString) ref;
        String value = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            this.squareId_ = value;
        }
        return value;
    }

    private ByteString getSquareIdBytes() {
        Object ref = this.squareId_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.squareId_ = bytes;
            return bytes;
        }
        return (ByteString) ref;
    }

    public final boolean hasCreate() {
        // Mask 536870912 marks field 35.
        return (this.bitField0_ & 536870912) == 536870912;
    }

    public final boolean getCreate() {
        return this.create_;
    }

    public final boolean hasShouldMuteVideo() {
        // Mask 1073741824, that is 1<<30, marks field 36, the highest bit in use; only bit 31 of
        // the int remains for another single-valued field.
        return (this.bitField0_ & 1073741824) == 1073741824;
    }

    public final boolean getShouldMuteVideo() {
        return this.shouldMuteVideo_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called first so the size is cached; as a side effect, every set text field has already
        // been converted to a ByteString by its bytes getter before the writes below.
        getSerializedSize();
        // Fields go out in field-number order; single-valued fields are written only when their
        // bit is set, whatever their value.
        if ((this.bitField0_ & 1) == 1) {
            output.writeBytes(1, getHangoutIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeBytes(2, getTopicBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeBool(3, this.flippy_);
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeBool(4, this.dEPRECATEDCallback_);
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeEnum(5, this.callback_.getNumber());
        }
        for (int i = 0; i < this.profileId_.size(); i++) {
            // Repeated strings are re-encoded on each call, one tag and value per element; unlike
            // single-valued text fields, they are never cached as bytes.
            output.writeBytes(6, ByteString.copyFromUtf8(this.profileId_.get(i)));
        }
        for (int i = 0; i < this.roomAppId_.size(); i++) {
            output.writeBytes(7, ByteString.copyFromUtf8(this.roomAppId_.get(i)));
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeBytes(8, getAppIdBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeBytes(9, getAppDataBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeBytes(10, getReferringUrlBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeBytes(11, getNickBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeBytes(12, getContextIdBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            output.writeBytes(13, getCircleIdBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            output.writeBytes(14, getExternalEventIdBytes());
        }
        if ((this.bitField0_ & 4096) == 4096) {
            output.writeInt64(15, this.numCircles_);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            output.writeBytes(16, getExternalUserIdBytes());
        }
        if ((this.bitField0_ & 16384) == 16384) {
            output.writeBytes(17, getActivityIdBytes());
        }
        if ((this.bitField0_ & 32768) == 32768) {
            output.writeEnum(18, this.source_.getNumber());
        }
        if ((this.bitField0_ & 65536) == 65536) {
            output.writeBool(19, this.shouldHideInviteButton_);
        }
        for (int i = 0; i < this.currentOccupantAvatar_.size(); i++) {
            output.writeBytes(20, ByteString.copyFromUtf8(this.currentOccupantAvatar_.get(i)));
        }
        for (int i = 0; i < this.startOption_.size(); i++) {
            // Each start option gets its own tag 21 rather than sharing one packed block.
            output.writeEnum(21, this.startOption_.get(i).getNumber());
        }
        if ((this.bitField0_ & 131072) == 131072) {
            output.writeBytes(22, getInvitedOidBytes());
        }
        if ((this.bitField0_ & 262144) == 262144) {
            output.writeEnum(23, this.hangoutType_.getNumber());
        }
        for (int i = 0; i < this.invitee_.size(); i++) {
            // Each invitee is written as tag 24, a length varint taken from the invitee's
            // getSerializedSize, then its bytes.
            output.writeMessage(24, this.invitee_.get(i));
        }
        if ((this.bitField0_ & 524288) == 524288) {
            output.writeBytes(25, getWidgetPublisherIdBytes());
        }
        if ((this.bitField0_ & 1048576) == 1048576) {
            output.writeEnum(26, this.mediaType_.getNumber());
        }
        if ((this.bitField0_ & 2097152) == 2097152) {
            // Written whenever the bit is set, even though the empty nested message still costs a
            // tag and a zero length.
            output.writeMessage(27, this.latencyMarks_);
        }
        if ((this.bitField0_ & 4194304) == 4194304) {
            output.writeBytes(28, getAppIntegrationIdBytes());
        }
        if ((this.bitField0_ & 8388608) == 8388608) {
            output.writeBytes(29, getGatewayAppIdBytes());
        }
        if ((this.bitField0_ & 16777216) == 16777216) {
            output.writeMessage(30, this.invitation_);
        }
        if ((this.bitField0_ & 33554432) == 33554432) {
            output.writeBytes(31, getConversationIdBytes());
        }
        if ((this.bitField0_ & 67108864) == 67108864) {
            output.writeBool(32, this.shouldAutoInvite_);
        }
        if ((this.bitField0_ & 134217728) == 134217728) {
            output.writeMessage(33, this.externalKey_);
        }
        if ((this.bitField0_ & 268435456) == 268435456) {
            output.writeBytes(34, getSquareIdBytes());
        }
        if ((this.bitField0_ & 536870912) == 536870912) {
            output.writeBool(35, this.create_);
        }
        if ((this.bitField0_ & 1073741824) == 1073741824) {
            output.writeBool(36, this.shouldMuteVideo_);
        }
    }

    @Override
    public final int getSerializedSize() {
        // A cached total is returned at once; only -1 triggers the full pass below.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Each term counts the tag plus the encoded value. Example: hangoutId "abc" adds a
            // 1-byte tag (1*8+2 = 10), a 1-byte length and 3 data bytes, 5 in total.
            size += CodedOutputStream.computeBytesSize(1, getHangoutIdBytes());
        }
        if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeBytesSize(2, getTopicBytes());
        }
        if ((this.bitField0_ & 4) == 4) {
            // A bool here costs 2 bytes: one tag byte (3*8 = 24) and one value byte.
            size += CodedOutputStream.computeBoolSize(3, this.flippy_);
        }
        if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBoolSize(4, this.dEPRECATEDCallback_);
        }
        if ((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeEnumSize(5, this.callback_.getNumber());
        }
        for (int i = 0; i < this.profileId_.size(); i++) {
            // Each element is converted to UTF-8 just to measure it, and writeTo converts it again
            // when writing.
            size += CodedOutputStream.computeBytesSize(6, ByteString.copyFromUtf8(this.profileId_.get(i)));
        }
        for (int i = 0; i < this.roomAppId_.size(); i++) {
            size += CodedOutputStream.computeBytesSize(7, ByteString.copyFromUtf8(this.roomAppId_.get(i)));
        }
        if ((this.bitField0_ & 32) == 32) {
            size += CodedOutputStream.computeBytesSize(8, getAppIdBytes());
        }
        if ((this.bitField0_ & 64) == 64) {
            size += CodedOutputStream.computeBytesSize(9, getAppDataBytes());
        }
        if ((this.bitField0_ & 128) == 128) {
            size += CodedOutputStream.computeBytesSize(10, getReferringUrlBytes());
        }
        if ((this.bitField0_ & 256) == 256) {
            size += CodedOutputStream.computeBytesSize(11, getNickBytes());
        }
        if ((this.bitField0_ & 512) == 512) {
            size += CodedOutputStream.computeBytesSize(12, getContextIdBytes());
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size += CodedOutputStream.computeBytesSize(13, getCircleIdBytes());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            size += CodedOutputStream.computeBytesSize(14, getExternalEventIdBytes());
        }
        if ((this.bitField0_ & 4096) == 4096) {
            // int64 is a varint: with the one-byte tag (15*8 = 120), a value of 0 adds 2 bytes and
            // any negative value adds 11.
            size += CodedOutputStream.computeInt64Size(15, this.numCircles_);
        }
        if ((this.bitField0_ & 8192) == 8192) {
            size += CodedOutputStream.computeBytesSize(16, getExternalUserIdBytes());
        }
        if ((this.bitField0_ & 16384) == 16384) {
            size += CodedOutputStream.computeBytesSize(17, getActivityIdBytes());
        }
        if ((this.bitField0_ & 32768) == 32768) {
            size += CodedOutputStream.computeEnumSize(18, this.source_.getNumber());
        }
        if ((this.bitField0_ & 65536) == 65536) {
            size += CodedOutputStream.computeBoolSize(19, this.shouldHideInviteButton_);
        }
        for (int i = 0; i < this.currentOccupantAvatar_.size(); i++) {
            size += CodedOutputStream.computeBytesSize(20, ByteString.copyFromUtf8(this.currentOccupantAvatar_.get(i)));
        }
        for (int i = 0; i < this.startOption_.size(); i++) {
            // Each enum element is sized by its wire number plus its own tag.
            size += CodedOutputStream.computeEnumSize(21, this.startOption_.get(i).getNumber());
        }
        if ((this.bitField0_ & 131072) == 131072) {
            size += CodedOutputStream.computeBytesSize(22, getInvitedOidBytes());
        }
        if ((this.bitField0_ & 262144) == 262144) {
            size += CodedOutputStream.computeEnumSize(23, this.hangoutType_.getNumber());
        }
        for (int i = 0; i < this.invitee_.size(); i++) {
            // Each invitee adds a 2-byte tag (24*8+2 = 194, above 127), a length varint and its
            // serialized size.
            size += CodedOutputStream.computeMessageSize(24, this.invitee_.get(i));
        }
        if ((this.bitField0_ & 524288) == 524288) {
            size += CodedOutputStream.computeBytesSize(25, getWidgetPublisherIdBytes());
        }
        if ((this.bitField0_ & 1048576) == 1048576) {
            size += CodedOutputStream.computeEnumSize(26, this.mediaType_.getNumber());
        }
        if ((this.bitField0_ & 2097152) == 2097152) {
            // LatencyMarks always encodes to 0 bytes, so this adds 3: a two-byte tag (27*8+2 =
            // 218, above 127) and a one-byte zero length.
            size += CodedOutputStream.computeMessageSize(27, this.latencyMarks_);
        }
        if ((this.bitField0_ & 4194304) == 4194304) {
            size += CodedOutputStream.computeBytesSize(28, getAppIntegrationIdBytes());
        }
        if ((this.bitField0_ & 8388608) == 8388608) {
            size += CodedOutputStream.computeBytesSize(29, getGatewayAppIdBytes());
        }
        if ((this.bitField0_ & 16777216) == 16777216) {
            // Same cost as latencyMarks_: the empty Invitation adds 3 bytes, since tag 30*8+2 =
            // 242 needs two varint bytes.
            size += CodedOutputStream.computeMessageSize(30, this.invitation_);
        }
        if ((this.bitField0_ & 33554432) == 33554432) {
            size += CodedOutputStream.computeBytesSize(31, getConversationIdBytes());
        }
        if ((this.bitField0_ & 67108864) == 67108864) {
            size += CodedOutputStream.computeBoolSize(32, this.shouldAutoInvite_);
        }
        if ((this.bitField0_ & 134217728) == 134217728) {
            size += CodedOutputStream.computeMessageSize(33, this.externalKey_);
        }
        if ((this.bitField0_ & 268435456) == 268435456) {
            size += CodedOutputStream.computeBytesSize(34, getSquareIdBytes());
        }
        if ((this.bitField0_ & 536870912) == 536870912) {
            // Field 35's tag, 35*8 = 280, needs two varint bytes, so this bool adds 3 rather than
            // 2.
            size += CodedOutputStream.computeBoolSize(35, this.create_);
        }
        if ((this.bitField0_ & 1073741824) == 1073741824) {
            size += CodedOutputStream.computeBoolSize(36, this.shouldMuteVideo_);
        }
        // Cached so that writeTo, and any enclosing message that needs this length, skip the pass
        // next time.
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    @Override
    public final HangoutStartContextBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public final HangoutStartContextBuilder toBuilder() {
        // Returns a new builder seeded by merging this message into it.
        return newBuilder(this);
    }
}
