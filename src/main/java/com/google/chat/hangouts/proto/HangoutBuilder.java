/*
 * Accumulates the fields of a HangoutClient$Hangout message and then produces the message from
 * them. Values come in three ways: the setters, mergeFrom of another message, and mergeFrom of an
 * input stream. Each way records presence by setting a bit in bitField0 as it stores the value.
 * buildPartial hands every field and the whole bit mask to a new message; build adds the message's
 * isInitialized check. resetFields seeds every field from the default instance, so a field that
 * was never set reads as the message default; clear and the constructor both rely on it.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientConversationId;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutClient$Hangout; presence bits match the message's. */
public final class HangoutBuilder extends com.google.protobuf.q {
   /**
    * Presence mask with one bit per field, where wire field n uses bit 1<<(n-1). For example,
    * organizerId is field 13, which has tag 106 (13<<3 | 2), so it uses bit 4096. buildPartial
    * copies the mask as a whole, so bits set here are the ones the built message reports.
    */
   private int bitField0;
   /**
    * Typed Object so it can hold either the String a setter stores or whatever input.j() returns
    * during a parse; the same holds for topic and organizerId.
    */
   private Object hangoutId;
   private HangoutClient$Hangout$HangoutType type;
   /**
    * Starts as the default instance's value; mergeFrom merges into it only once bit 4 is set, and
    * otherwise replaces it.
    */
   private HangoutClient$Hangout$ExternalKey externalKey;
   private boolean active;
   private boolean isPublic;
   private long createdMs;
   private long lastActivityMs;
   private Object topic;
   private Client$ClientConversationId conversationId;
   private boolean byInvitationOnly;
   private long startTimeMs;
   private long durationMs;
   private Object organizerId;
   private HangoutClient$Hangout$HangoutMediaType mediaType;

   /**
    * Package-private, so code outside the package obtains a builder through create().
    */
   HangoutBuilder() {
      this.resetFields();
   }

   static HangoutBuilder create() {
      return new HangoutBuilder();
   }

   /**
    * Zeroes the mask and copies each field from the default instance, so the builder looks empty.
    * clear() calls this after its superclass step.
    */
   private HangoutBuilder resetFields() {
      this.bitField0 = 0;
      this.hangoutId = HangoutClient$Hangout.getDefaultInstance().hangoutId_;
      this.type = HangoutClient$Hangout.getDefaultInstance().type_;
      this.externalKey = HangoutClient$Hangout.getDefaultInstance().externalKey_;
      this.active = HangoutClient$Hangout.getDefaultInstance().active_;
      this.isPublic = HangoutClient$Hangout.getDefaultInstance().isPublic_;
      this.createdMs = HangoutClient$Hangout.getDefaultInstance().createdMs_;
      this.lastActivityMs = HangoutClient$Hangout.getDefaultInstance().lastActivityMs_;
      this.topic = HangoutClient$Hangout.getDefaultInstance().topic_;
      this.conversationId = HangoutClient$Hangout.getDefaultInstance().conversationId_;
      this.byInvitationOnly = HangoutClient$Hangout.getDefaultInstance().byInvitationOnly_;
      this.startTimeMs = HangoutClient$Hangout.getDefaultInstance().startTimeMs_;
      this.durationMs = HangoutClient$Hangout.getDefaultInstance().durationMs_;
      this.organizerId = HangoutClient$Hangout.getDefaultInstance().organizerId_;
      this.mediaType = HangoutClient$Hangout.getDefaultInstance().mediaType_;
      return this;
   }

   /**
    * Marks field 1 present and stores the value as given.
    */
   public final HangoutBuilder setHangoutId(String value) {
      this.bitField0 |= 1;
      this.hangoutId = value;
      return this;
   }

   /**
    * Sets bit 8 even when value is false. A message built afterwards therefore carries an explicit
    * false that a later mergeFrom will copy over a true.
    */
   public final HangoutBuilder setActive(boolean value) {
      this.bitField0 |= 8;
      this.active = value;
      return this;
   }

   /**
    * Replaces the whole sub-message. Unlike mergeFrom, it does not combine it with a value set
    * earlier.
    */
   public final HangoutBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 256;
      this.conversationId = value;
      return this;
   }

   /**
    * Overlays other onto this builder field by field, acting only where other's presence bit is
    * set. Scalars and strings are overwritten, and the two sub-message fields are merged. Fields
    * absent in other keep their current values and bits.
    */
   public final HangoutBuilder mergeFrom(HangoutClient$Hangout other) {
      // The test is by identity, so only the shared default instance returns early. An empty but
      // distinct message still goes through every check, and none of them fires because none of
      // its bits is set.
      if (other == HangoutClient$Hangout.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.hangoutId = other.hangoutId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.type = other.type_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // If this builder already has an externalKey (bit 4), other's key is merged into it
         // through a sub-builder. Otherwise other's instance is taken by reference. For example, a
         // key set earlier plus other's key produces the combination, and other's key only wins
         // where it sets a field.
         this.externalKey = (this.bitField0 & 4) == 4 ? (HangoutClient$Hangout$ExternalKey) ((com.google.protobuf.q) this.externalKey.toBuilder()).mergeFrom(other.externalKey_).buildPartial() : other.externalKey_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.active = other.active_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.isPublic = other.isPublic_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.createdMs = other.createdMs_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.lastActivityMs = other.lastActivityMs_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.topic = other.topic_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         // Same rule as externalKey, applied to bit 256: merge into an existing conversationId, or
         // adopt other's reference when none is present yet.
         this.conversationId = (this.bitField0 & 256) == 256 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.byInvitationOnly = other.byInvitationOnly_;
         this.bitField0 |= 512;
      }
      if ((other.bitField0_ & 1024) == 1024) {
         this.startTimeMs = other.startTimeMs_;
         this.bitField0 |= 1024;
      }
      if ((other.bitField0_ & 2048) == 2048) {
         this.durationMs = other.durationMs_;
         this.bitField0 |= 2048;
      }
      if ((other.bitField0_ & 4096) == 4096) {
         this.organizerId = other.organizerId_;
         this.bitField0 |= 4096;
      }
      if ((other.bitField0_ & 8192) == 8192) {
         this.mediaType = other.mediaType_;
         this.bitField0 |= 8192;
      }
      return this;
   }

   @Override
   public final HangoutBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            // A tag of 0 ends the loop and returns the builder with what has been read so far.
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.hangoutId = input.j();
               break;
            }
            case 16: {
               // An enum number that valueOf does not recognize comes back as null. That case
               // breaks out without touching type or bit 2, so the number is dropped and is not
               // handed to parseUnknownField.
               HangoutClient$Hangout$HangoutType value = HangoutClient$Hangout$HangoutType.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 2;
               this.type = value;
               break;
            }
            case 26: {
               // The sub-builder is seeded from the current externalKey, so a second occurrence of
               // field 3 merges into the first instead of replacing it.
               com.google.protobuf.ar subBuilder = this.externalKey.toBuilder();
               input.a(subBuilder, extensionRegistry);
               // The bit is set only after the nested read returns. If that read throws,
               // externalKey and bit 4 stay as they were.
               this.bitField0 |= 4;
               this.externalKey = (HangoutClient$Hangout$ExternalKey) subBuilder.buildPartial();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.active = input.h();
               break;
            }
            case 40: {
               this.bitField0 |= 16;
               this.isPublic = input.h();
               break;
            }
            case 48: {
               this.bitField0 |= 32;
               this.createdMs = input.readInt64();
               break;
            }
            case 56: {
               this.bitField0 |= 64;
               this.lastActivityMs = input.readInt64();
               break;
            }
            case 66: {
               this.bitField0 |= 128;
               this.topic = input.j();
               break;
            }
            case 74: {
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 256;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 80: {
               this.bitField0 |= 512;
               this.byInvitationOnly = input.h();
               break;
            }
            case 88: {
               this.bitField0 |= 1024;
               this.startTimeMs = input.readInt64();
               break;
            }
            case 96: {
               this.bitField0 |= 2048;
               this.durationMs = input.readInt64();
               break;
            }
            case 106: {
               this.bitField0 |= 4096;
               this.organizerId = input.j();
               break;
            }
            case 112: {
               HangoutClient$Hangout$HangoutMediaType value = HangoutClient$Hangout$HangoutMediaType.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 8192;
               this.mediaType = value;
               break;
            }
            // Any other tag goes to parseUnknownField. A false result ends the parse early,
            // returning the builder as it stands.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final HangoutClient$Hangout build() {
      HangoutClient$Hangout result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutClient$Hangout buildPartial() {
      HangoutClient$Hangout result = new HangoutClient$Hangout(this);
      result.hangoutId_ = this.hangoutId;
      result.type_ = this.type;
      result.externalKey_ = this.externalKey;
      result.active_ = this.active;
      result.isPublic_ = this.isPublic;
      result.createdMs_ = this.createdMs;
      result.lastActivityMs_ = this.lastActivityMs;
      result.topic_ = this.topic;
      result.conversationId_ = this.conversationId;
      result.byInvitationOnly_ = this.byInvitationOnly;
      result.startTimeMs_ = this.startTimeMs;
      result.durationMs_ = this.durationMs;
      result.organizerId_ = this.organizerId;
      result.mediaType_ = this.mediaType;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutBuilder clear() {
      // The superclass step runs first, and resetFields then restores the field defaults and
      // zeroes the mask.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutBuilder clone() {
      return new HangoutBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutClient$Hangout getDefaultInstanceForType() {
      return HangoutClient$Hangout.getDefaultInstance();
   }

   @Override
   public final HangoutBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutClient$Hangout) other);
   }
}
