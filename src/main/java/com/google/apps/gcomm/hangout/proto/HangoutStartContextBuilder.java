/*
 * Accumulates the fields of a HangoutStartContext message and turns them into a message. Values
 * arrive through the add methods for repeated fields, through mergeFrom with another message, or
 * through the tag-driven parse loop. All three paths write the same private fields, and for
 * singular fields they set the matching bit in bitField0. buildPartial copies that state,
 * including the bit mask, into a new message, and build and buildParsed add an initialization
 * check on top. Repeated lists start out as the default instance's lists and are replaced by a
 * private ArrayList on the first write, so this builder never adds to the default's lists.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for HangoutStartContext; presence bits match the message's. */
public final class HangoutStartContextBuilder extends com.google.protobuf.q {
   /**
    * One presence bit per singular field, in declaration order: 1 is hangoutId, 2 topic, 4 flippy,
    * and so on up to 1073741824 (1 << 30) for shouldMuteVideo, so the 31 singular fields fit
    * without using the sign bit. Repeated fields have no bit; their presence is a non-empty list.
    */
   private int bitField0;
   private Object hangoutId;
   private Object topic;
   private boolean flippy;
   private boolean dEPRECATEDCallback;
   private HangoutStartContext$CallbackType callback;
   /**
    * Holds the default instance's list until the first write. The ensure method swaps it out by an
    * identity check, so == rather than equals is what tells a fresh builder apart from one whose
    * own list happens to be empty.
    */
   private List<String> profileId;
   private List<String> roomAppId;
   private Object appId;
   private Object appData;
   private Object referringUrl;
   private Object nick;
   private Object contextId;
   private Object circleId;
   private Object externalEventId;
   private long numCircles;
   private Object externalUserId;
   private Object activityId;
   private HangoutStartContext$Source source;
   private boolean shouldHideInviteButton;
   private List<String> currentOccupantAvatar;
   private List<HangoutStartContext$StartOption> startOption;
   private Object invitedOid;
   private HangoutStartContext$Type hangoutType;
   private List<HangoutStartContext$Invitee> invitee;
   private Object widgetPublisherId;
   private HangoutStartContext$HangoutMediaType mediaType;
   /**
    * Like invitation and externalKey, this nested message is merged rather than replaced when both
    * sides have it, both in mergeFrom and when the field recurs in parsed input.
    */
   private HangoutStartContext$LatencyMarks latencyMarks;
   private Object appIntegrationId;
   private Object gatewayAppId;
   private HangoutStartContext$Invitation invitation;
   private Object conversationId;
   private boolean shouldAutoInvite;
   private ExternalEntityKey externalKey;
   private Object squareId;
   private boolean create;
   private boolean shouldMuteVideo;

   /**
    * Package-private; outside callers go through create, and every new builder starts from default
    * values by way of resetFields.
    */
   HangoutStartContextBuilder() {
      this.resetFields();
   }

   /**
    * Builds without a check, then reports a failed isInitialized as an
    * InvalidProtocolBufferException instead of the unchecked exception that build throws. The cast
    * requires the passed builder to be a HangoutStartContextBuilder; any other type fails with
    * ClassCastException.
    */
   static HangoutStartContext buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      HangoutStartContext result = ((HangoutStartContextBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static HangoutStartContextBuilder create() {
      return new HangoutStartContextBuilder();
   }

   /**
    * Sets every field back to the default instance's value and clears all presence bits. Repeated
    * fields get the default's own list objects again, so the next add goes through the copy in the
    * ensure methods. Returns this so that clear can chain it.
    */
   private HangoutStartContextBuilder resetFields() {
      this.bitField0 = 0;
      this.hangoutId = HangoutStartContext.getDefaultInstance().hangoutId_;
      this.topic = HangoutStartContext.getDefaultInstance().topic_;
      this.flippy = HangoutStartContext.getDefaultInstance().flippy_;
      this.dEPRECATEDCallback = HangoutStartContext.getDefaultInstance().dEPRECATEDCallback_;
      this.callback = HangoutStartContext.getDefaultInstance().callback_;
      this.profileId = HangoutStartContext.getDefaultInstance().profileId_;
      this.roomAppId = HangoutStartContext.getDefaultInstance().roomAppId_;
      this.appId = HangoutStartContext.getDefaultInstance().appId_;
      this.appData = HangoutStartContext.getDefaultInstance().appData_;
      this.referringUrl = HangoutStartContext.getDefaultInstance().referringUrl_;
      this.nick = HangoutStartContext.getDefaultInstance().nick_;
      this.contextId = HangoutStartContext.getDefaultInstance().contextId_;
      this.circleId = HangoutStartContext.getDefaultInstance().circleId_;
      this.externalEventId = HangoutStartContext.getDefaultInstance().externalEventId_;
      this.numCircles = HangoutStartContext.getDefaultInstance().numCircles_;
      this.externalUserId = HangoutStartContext.getDefaultInstance().externalUserId_;
      this.activityId = HangoutStartContext.getDefaultInstance().activityId_;
      this.source = HangoutStartContext.getDefaultInstance().source_;
      this.shouldHideInviteButton = HangoutStartContext.getDefaultInstance().shouldHideInviteButton_;
      this.currentOccupantAvatar = HangoutStartContext.getDefaultInstance().currentOccupantAvatar_;
      this.startOption = HangoutStartContext.getDefaultInstance().startOption_;
      this.invitedOid = HangoutStartContext.getDefaultInstance().invitedOid_;
      this.hangoutType = HangoutStartContext.getDefaultInstance().hangoutType_;
      this.invitee = HangoutStartContext.getDefaultInstance().invitee_;
      this.widgetPublisherId = HangoutStartContext.getDefaultInstance().widgetPublisherId_;
      this.mediaType = HangoutStartContext.getDefaultInstance().mediaType_;
      this.latencyMarks = HangoutStartContext.getDefaultInstance().latencyMarks_;
      this.appIntegrationId = HangoutStartContext.getDefaultInstance().appIntegrationId_;
      this.gatewayAppId = HangoutStartContext.getDefaultInstance().gatewayAppId_;
      this.invitation = HangoutStartContext.getDefaultInstance().invitation_;
      this.conversationId = HangoutStartContext.getDefaultInstance().conversationId_;
      this.shouldAutoInvite = HangoutStartContext.getDefaultInstance().shouldAutoInvite_;
      this.externalKey = HangoutStartContext.getDefaultInstance().externalKey_;
      this.squareId = HangoutStartContext.getDefaultInstance().squareId_;
      this.create = HangoutStartContext.getDefaultInstance().create_;
      this.shouldMuteVideo = HangoutStartContext.getDefaultInstance().shouldMuteVideo_;
      return this;
   }

   /**
    * Copies the list on first write, then appends. Duplicates are kept and no bit changes, because
    * repeated fields are tracked only by list contents.
    */
   public final HangoutStartContextBuilder addProfileId(String value) {
      this.ensureProfileId();
      this.profileId.add(value);
      return this;
   }

   /**
    * Appends in iteration order. An empty iterable still swaps in a private list but adds nothing,
    * and a null iterable throws NullPointerException once the loop starts, after the swap has
    * happened.
    */
   public final HangoutStartContextBuilder addAllProfileId(Iterable<? extends String> values) {
      this.ensureProfileId();
      for (String value : values) {
         this.profileId.add(value);
      }
      return this;
   }

   /**
    * The identity test makes the swap happen at most once after each reset; from then on the
    * builder keeps its own list, even when it is empty.
    */
   private void ensureProfileId() {
      if (this.profileId == HangoutStartContext.getDefaultInstance().profileId_) {
         this.profileId = new ArrayList<String>();
      }
   }

   public final HangoutStartContextBuilder addRoomAppId(String value) {
      this.ensureRoomAppId();
      this.roomAppId.add(value);
      return this;
   }

   public final HangoutStartContextBuilder addAllRoomAppId(Iterable<? extends String> values) {
      this.ensureRoomAppId();
      for (String value : values) {
         this.roomAppId.add(value);
      }
      return this;
   }

   private void ensureRoomAppId() {
      if (this.roomAppId == HangoutStartContext.getDefaultInstance().roomAppId_) {
         this.roomAppId = new ArrayList<String>();
      }
   }

   public final HangoutStartContextBuilder addCurrentOccupantAvatar(String value) {
      this.ensureCurrentOccupantAvatar();
      this.currentOccupantAvatar.add(value);
      return this;
   }

   public final HangoutStartContextBuilder addAllCurrentOccupantAvatar(Iterable<? extends String> values) {
      this.ensureCurrentOccupantAvatar();
      for (String value : values) {
         this.currentOccupantAvatar.add(value);
      }
      return this;
   }

   private void ensureCurrentOccupantAvatar() {
      if (this.currentOccupantAvatar == HangoutStartContext.getDefaultInstance().currentOccupantAvatar_) {
         this.currentOccupantAvatar = new ArrayList<String>();
      }
   }

   /**
    * Enum values are appended exactly as given; like the other repeated fields, no presence bit is
    * involved.
    */
   public final HangoutStartContextBuilder addStartOption(HangoutStartContext$StartOption value) {
      this.ensureStartOption();
      this.startOption.add(value);
      return this;
   }

   public final HangoutStartContextBuilder addAllStartOption(Iterable<? extends HangoutStartContext$StartOption> values) {
      this.ensureStartOption();
      for (HangoutStartContext$StartOption value : values) {
         this.startOption.add(value);
      }
      return this;
   }

   private void ensureStartOption() {
      if (this.startOption == HangoutStartContext.getDefaultInstance().startOption_) {
         this.startOption = new ArrayList<HangoutStartContext$StartOption>();
      }
   }

   public final HangoutStartContextBuilder addInvitee(HangoutStartContext$Invitee value) {
      this.ensureInvitee();
      this.invitee.add(value);
      return this;
   }

   /**
    * Delegates to the message overload, so the same copy-on-first-write and append rules apply to
    * the built value. The cast requires the built object to be a HangoutStartContext$Invitee.
    */
   public final HangoutStartContextBuilder addInvitee(com.google.protobuf.ar builderForValue) {
      return this.addInvitee((HangoutStartContext$Invitee) builderForValue.build());
   }

   public final HangoutStartContextBuilder addAllInvitee(Iterable<? extends HangoutStartContext$Invitee> values) {
      this.ensureInvitee();
      for (HangoutStartContext$Invitee value : values) {
         this.invitee.add(value);
      }
      return this;
   }

   private void ensureInvitee() {
      if (this.invitee == HangoutStartContext.getDefaultInstance().invitee_) {
         this.invitee = new ArrayList<HangoutStartContext$Invitee>();
      }
   }

   /**
    * A singular field whose bit is set in other overwrites this builder's value and sets the same
    * bit here, while a field left unset in other leaves this builder untouched. Repeated lists are
    * appended, not replaced: merging a message with profileId [a] into a builder that holds [b]
    * gives [b, a]. When other is the default instance itself, the method returns at once.
    */
   public final HangoutStartContextBuilder mergeFrom(HangoutStartContext other) {
      if (other == HangoutStartContext.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.hangoutId = other.hangoutId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.topic = other.topic_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.flippy = other.flippy_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.dEPRECATEDCallback = other.dEPRECATEDCallback_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.callback = other.callback_;
         this.bitField0 |= 16;
      }
      // Repeated fields are tested for emptiness because they have no presence bit; an empty list
      // in other leaves this builder's list object as it was.
      if (!other.profileId_.isEmpty()) {
         this.ensureProfileId();
         this.profileId.addAll(other.profileId_);
      }
      if (!other.roomAppId_.isEmpty()) {
         this.ensureRoomAppId();
         this.roomAppId.addAll(other.roomAppId_);
      }
      if ((other.bitField0_ & 32) == 32) {
         this.appId = other.appId_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.appData = other.appData_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.referringUrl = other.referringUrl_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.nick = other.nick_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.contextId = other.contextId_;
         this.bitField0 |= 512;
      }
      if ((other.bitField0_ & 1024) == 1024) {
         this.circleId = other.circleId_;
         this.bitField0 |= 1024;
      }
      if ((other.bitField0_ & 2048) == 2048) {
         this.externalEventId = other.externalEventId_;
         this.bitField0 |= 2048;
      }
      if ((other.bitField0_ & 4096) == 4096) {
         this.numCircles = other.numCircles_;
         this.bitField0 |= 4096;
      }
      if ((other.bitField0_ & 8192) == 8192) {
         this.externalUserId = other.externalUserId_;
         this.bitField0 |= 8192;
      }
      if ((other.bitField0_ & 16384) == 16384) {
         this.activityId = other.activityId_;
         this.bitField0 |= 16384;
      }
      if ((other.bitField0_ & 32768) == 32768) {
         this.source = other.source_;
         this.bitField0 |= 32768;
      }
      if ((other.bitField0_ & 65536) == 65536) {
         this.shouldHideInviteButton = other.shouldHideInviteButton_;
         this.bitField0 |= 65536;
      }
      if (!other.currentOccupantAvatar_.isEmpty()) {
         this.ensureCurrentOccupantAvatar();
         this.currentOccupantAvatar.addAll(other.currentOccupantAvatar_);
      }
      if (!other.startOption_.isEmpty()) {
         this.ensureStartOption();
         this.startOption.addAll(other.startOption_);
      }
      if ((other.bitField0_ & 131072) == 131072) {
         this.invitedOid = other.invitedOid_;
         this.bitField0 |= 131072;
      }
      if ((other.bitField0_ & 262144) == 262144) {
         this.hangoutType = other.hangoutType_;
         this.bitField0 |= 262144;
      }
      if (!other.invitee_.isEmpty()) {
         this.ensureInvitee();
         this.invitee.addAll(other.invitee_);
      }
      if ((other.bitField0_ & 524288) == 524288) {
         this.widgetPublisherId = other.widgetPublisherId_;
         this.bitField0 |= 524288;
      }
      if ((other.bitField0_ & 1048576) == 1048576) {
         this.mediaType = other.mediaType_;
         this.bitField0 |= 1048576;
      }
      if ((other.bitField0_ & 2097152) == 2097152) {
         // If this builder already has latencyMarks (bit 1 << 21), other's value is merged into it
         // through a builder and buildPartial, so sub-fields set on either side survive. Otherwise
         // other's object is taken as is. invitation and externalKey below follow the same
         // pattern.
         this.latencyMarks = (this.bitField0 & 2097152) == 2097152 ? (HangoutStartContext$LatencyMarks) ((com.google.protobuf.q) this.latencyMarks.toBuilder()).mergeFrom(other.latencyMarks_).buildPartial() : other.latencyMarks_;
         this.bitField0 |= 2097152;
      }
      if ((other.bitField0_ & 4194304) == 4194304) {
         this.appIntegrationId = other.appIntegrationId_;
         this.bitField0 |= 4194304;
      }
      if ((other.bitField0_ & 8388608) == 8388608) {
         this.gatewayAppId = other.gatewayAppId_;
         this.bitField0 |= 8388608;
      }
      if ((other.bitField0_ & 16777216) == 16777216) {
         this.invitation = (this.bitField0 & 16777216) == 16777216 ? (HangoutStartContext$Invitation) ((com.google.protobuf.q) this.invitation.toBuilder()).mergeFrom(other.invitation_).buildPartial() : other.invitation_;
         this.bitField0 |= 16777216;
      }
      if ((other.bitField0_ & 33554432) == 33554432) {
         this.conversationId = other.conversationId_;
         this.bitField0 |= 33554432;
      }
      if ((other.bitField0_ & 67108864) == 67108864) {
         this.shouldAutoInvite = other.shouldAutoInvite_;
         this.bitField0 |= 67108864;
      }
      if ((other.bitField0_ & 134217728) == 134217728) {
         this.externalKey = (this.bitField0 & 134217728) == 134217728 ? (ExternalEntityKey) ((com.google.protobuf.q) this.externalKey.toBuilder()).mergeFrom(other.externalKey_).buildPartial() : other.externalKey_;
         this.bitField0 |= 134217728;
      }
      if ((other.bitField0_ & 268435456) == 268435456) {
         this.squareId = other.squareId_;
         this.bitField0 |= 268435456;
      }
      if ((other.bitField0_ & 536870912) == 536870912) {
         this.create = other.create_;
         this.bitField0 |= 536870912;
      }
      if ((other.bitField0_ & 1073741824) == 1073741824) {
         this.shouldMuteVideo = other.shouldMuteVideo_;
         this.bitField0 |= 1073741824;
      }
      return this;
   }

   /**
    * Reads tagged fields until it sees a tag of 0 or parseUnknownField declines a tag. Each case
    * label is a protobuf tag, (field number << 3) | wire type: 10 is field 1 with wire type 2
    * (length-delimited), 24 is field 3 with wire type 0 (varint), and 130 is field 16 with wire
    * type 2. When a singular field recurs, the later value overwrites the earlier one, while each
    * occurrence of a list field appends one element.
    */
   @Override
   public final HangoutStartContextBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            // A tag of 0 ends the loop and returns the builder with everything read so far.
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.hangoutId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.topic = input.j();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.flippy = input.h();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.dEPRECATEDCallback = input.h();
               break;
            }
            case 40: {
               // An unknown number gives null from forNumber. The case then breaks without setting
               // bit 16 or changing callback, so the builder keeps its previous value.
               HangoutStartContext$CallbackType value = HangoutStartContext$CallbackType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 16;
               this.callback = value;
               break;
            }
            case 50: {
               // Each occurrence of tag 50 (field 6) appends one string, so the list keeps the
               // order of the input.
               this.ensureProfileId();
               this.profileId.add(input.readString());
               break;
            }
            case 58: {
               this.ensureRoomAppId();
               this.roomAppId.add(input.readString());
               break;
            }
            case 66: {
               this.bitField0 |= 32;
               this.appId = input.j();
               break;
            }
            case 74: {
               this.bitField0 |= 64;
               this.appData = input.j();
               break;
            }
            case 82: {
               this.bitField0 |= 128;
               this.referringUrl = input.j();
               break;
            }
            case 90: {
               this.bitField0 |= 256;
               this.nick = input.j();
               break;
            }
            case 98: {
               this.bitField0 |= 512;
               this.contextId = input.j();
               break;
            }
            case 106: {
               this.bitField0 |= 1024;
               this.circleId = input.j();
               break;
            }
            case 114: {
               this.bitField0 |= 2048;
               this.externalEventId = input.j();
               break;
            }
            // Tag 120 is field 15 with wire type 0, read as a signed 64-bit value.
            case 120: {
               this.bitField0 |= 4096;
               this.numCircles = input.readInt64();
               break;
            }
            case 130: {
               this.bitField0 |= 8192;
               this.externalUserId = input.j();
               break;
            }
            case 138: {
               this.bitField0 |= 16384;
               this.activityId = input.j();
               break;
            }
            case 144: {
               HangoutStartContext$Source value = HangoutStartContext$Source.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 32768;
               this.source = value;
               break;
            }
            case 152: {
               this.bitField0 |= 65536;
               this.shouldHideInviteButton = input.h();
               break;
            }
            case 162: {
               this.ensureCurrentOccupantAvatar();
               this.currentOccupantAvatar.add(input.readString());
               break;
            }
            case 168: {
               // Tag 168 is field 21 with wire type 0, so each element arrives as its own varint.
               // A number that valueOf cannot map gives null and is dropped without touching the
               // list.
               HangoutStartContext$StartOption value = HangoutStartContext$StartOption.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.ensureStartOption();
               this.startOption.add(value);
               break;
            }
            case 178: {
               this.bitField0 |= 131072;
               this.invitedOid = input.j();
               break;
            }
            case 184: {
               HangoutStartContext$Type value = HangoutStartContext$Type.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 262144;
               this.hangoutType = value;
               break;
            }
            case 194: {
               // Each invitee starts from a fresh builder of the default instance, so every
               // occurrence becomes a separate list element instead of merging into the previous
               // one. buildPartial runs no initialization check on the element.
               com.google.protobuf.ar subBuilder = HangoutStartContext$Invitee.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureInvitee();
               this.invitee.add((HangoutStartContext$Invitee) subBuilder.buildPartial());
               break;
            }
            case 202: {
               this.bitField0 |= 524288;
               this.widgetPublisherId = input.j();
               break;
            }
            case 208: {
               HangoutStartContext$HangoutMediaType value = HangoutStartContext$HangoutMediaType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1048576;
               this.mediaType = value;
               break;
            }
            case 218: {
               // Unlike invitee, the sub-builder starts from the current latencyMarks. When field
               // 27 (tag 218) appears more than once, later data therefore merges into earlier
               // data instead of replacing it. The bit is set only after the nested read returns.
               com.google.protobuf.ar subBuilder = this.latencyMarks.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2097152;
               this.latencyMarks = (HangoutStartContext$LatencyMarks) subBuilder.buildPartial();
               break;
            }
            case 226: {
               this.bitField0 |= 4194304;
               this.appIntegrationId = input.j();
               break;
            }
            case 234: {
               this.bitField0 |= 8388608;
               this.gatewayAppId = input.j();
               break;
            }
            case 242: {
               // Tag 242 is field 30; repeated occurrences merge the same way as latencyMarks.
               com.google.protobuf.ar subBuilder = this.invitation.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16777216;
               this.invitation = (HangoutStartContext$Invitation) subBuilder.buildPartial();
               break;
            }
            case 250: {
               this.bitField0 |= 33554432;
               this.conversationId = input.j();
               break;
            }
            case 256: {
               this.bitField0 |= 67108864;
               this.shouldAutoInvite = input.h();
               break;
            }
            case 266: {
               com.google.protobuf.ar subBuilder = this.externalKey.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 134217728;
               this.externalKey = (ExternalEntityKey) subBuilder.buildPartial();
               break;
            }
            case 274: {
               this.bitField0 |= 268435456;
               this.squareId = input.j();
               break;
            }
            case 280: {
               this.bitField0 |= 536870912;
               this.create = input.h();
               break;
            }
            case 288: {
               this.bitField0 |= 1073741824;
               this.shouldMuteVideo = input.h();
               break;
            }
            // Any other tag goes to parseUnknownField. A false result stops parsing and returns
            // the builder, while true moves the loop on to the next tag.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * The builder checks no required fields, so it always reports itself as initialized; build and
    * buildParsed rely on the message's own isInitialized.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Unlike buildParsed, a message that fails its own isInitialized is reported with the unchecked
    * exception from newUninitializedMessageException.
    */
   @Override
   public final HangoutStartContext build() {
      HangoutStartContext result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   /**
    * Copies every field into a new message without any check. Repeated lists are copied into new
    * ArrayLists and wrapped as unmodifiable, so later adds on this builder do not change a message
    * already built, and users of the message cannot add to its lists. Other fields, nested
    * messages included, are passed over by reference, and the builder stays usable after the call.
    */
   @Override
   public final HangoutStartContext buildPartial() {
      HangoutStartContext result = new HangoutStartContext(this);
      result.hangoutId_ = this.hangoutId;
      result.topic_ = this.topic;
      result.flippy_ = this.flippy;
      result.dEPRECATEDCallback_ = this.dEPRECATEDCallback;
      result.callback_ = this.callback;
      result.profileId_ = Collections.unmodifiableList(new ArrayList<String>(this.profileId));
      result.roomAppId_ = Collections.unmodifiableList(new ArrayList<String>(this.roomAppId));
      result.appId_ = this.appId;
      result.appData_ = this.appData;
      result.referringUrl_ = this.referringUrl;
      result.nick_ = this.nick;
      result.contextId_ = this.contextId;
      result.circleId_ = this.circleId;
      result.externalEventId_ = this.externalEventId;
      result.numCircles_ = this.numCircles;
      result.externalUserId_ = this.externalUserId;
      result.activityId_ = this.activityId;
      result.source_ = this.source;
      result.shouldHideInviteButton_ = this.shouldHideInviteButton;
      result.currentOccupantAvatar_ = Collections.unmodifiableList(new ArrayList<String>(this.currentOccupantAvatar));
      result.startOption_ = Collections.unmodifiableList(new ArrayList<HangoutStartContext$StartOption>(this.startOption));
      result.invitedOid_ = this.invitedOid;
      result.hangoutType_ = this.hangoutType;
      result.invitee_ = Collections.unmodifiableList(new ArrayList<HangoutStartContext$Invitee>(this.invitee));
      result.widgetPublisherId_ = this.widgetPublisherId;
      result.mediaType_ = this.mediaType;
      result.latencyMarks_ = this.latencyMarks;
      result.appIntegrationId_ = this.appIntegrationId;
      result.gatewayAppId_ = this.gatewayAppId;
      result.invitation_ = this.invitation;
      result.conversationId_ = this.conversationId;
      result.shouldAutoInvite_ = this.shouldAutoInvite;
      result.externalKey_ = this.externalKey;
      result.squareId_ = this.squareId;
      result.create_ = this.create;
      result.shouldMuteVideo_ = this.shouldMuteVideo;
      // The presence mask is copied as is, so the message marks exactly the fields the builder
      // marked, even a field whose value equals the default.
      result.bitField0_ = this.bitField0;
      return result;
   }

   /**
    * Runs the superclass clear first, then resetFields restores the defaults and zeroes the mask.
    * The builder returned is this same object.
    */
   @Override
   public final HangoutStartContextBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   /**
    * Copies through a snapshot: buildPartial gives a new object, never the default instance, so
    * mergeFrom carries every set field and every non-empty list into the fresh builder. The clone
    * gets its own lists, but it shares nested messages and other object values with this builder.
    */
   @Override
   public final HangoutStartContextBuilder clone() {
      return new HangoutStartContextBuilder().mergeFrom(this.buildPartial());
   }

   /**
    * Returns the shared default instance that resetFields and the ensure methods compare against.
    */
   @Override
   public final HangoutStartContext getDefaultInstanceForType() {
      return HangoutStartContext.getDefaultInstance();
   }

   /**
    * Generic entry point. The cast means any other message type throws ClassCastException before
    * any field is touched.
    */
   @Override
   public final HangoutStartContextBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutStartContext) other);
   }
}
