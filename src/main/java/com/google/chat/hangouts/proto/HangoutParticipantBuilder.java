/*
 * Accumulates the fields of a HangoutClient$HangoutParticipant message through setters, mergeFrom
 * of another message, or mergeFrom of an input stream, and then produces the message. Singular
 * fields record presence in bitField0. The repeated blockedUserId list has no bit: its size stands
 * for presence. That list starts as the default instance's own object and is replaced by
 * ensureBlockedUserId before the first addition, whichever path adds to it. buildPartial then
 * wraps the list in a new com.google.protobuf.b rather than handing over the builder's field.
 */
package com.google.chat.hangouts.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutClient$HangoutParticipant; presence bits match the message's. */
public final class HangoutParticipantBuilder extends com.google.protobuf.q {
   /**
    * Presence mask. The repeated field 8 takes no bit, so fields 1 to 7 use bit 1<<(n-1) and
    * fields 9 to 11 use bit 1<<(n-2). For example, givenName is field 10, with tag 82 (10<<3 | 2),
    * and uses bit 256.
    */
   private int bitField0;
   private Object hangoutId;
   private Object participantId;
   private Object userId;
   private Object displayName;
   private Object avatarUrl;
   private boolean recording;
   private boolean presenting;
   /**
    * Holds the default instance's object until the first addition. Every path that adds calls
    * ensureBlockedUserId first, so that shared object is never changed.
    */
   private com.google.protobuf.g blockedUserId;
   private boolean inCircles;
   private Object givenName;
   private Object familyName;

   HangoutParticipantBuilder() {
      this.resetFields();
   }

   static HangoutParticipantBuilder create() {
      return new HangoutParticipantBuilder();
   }

   /**
    * Points blockedUserId back at the default instance's object, so the next addition allocates a
    * fresh one again.
    */
   private HangoutParticipantBuilder resetFields() {
      this.bitField0 = 0;
      this.hangoutId = HangoutClient$HangoutParticipant.getDefaultInstance().hangoutId_;
      this.participantId = HangoutClient$HangoutParticipant.getDefaultInstance().participantId_;
      this.userId = HangoutClient$HangoutParticipant.getDefaultInstance().userId_;
      this.displayName = HangoutClient$HangoutParticipant.getDefaultInstance().displayName_;
      this.avatarUrl = HangoutClient$HangoutParticipant.getDefaultInstance().avatarUrl_;
      this.recording = HangoutClient$HangoutParticipant.getDefaultInstance().recording_;
      this.presenting = HangoutClient$HangoutParticipant.getDefaultInstance().presenting_;
      this.blockedUserId = HangoutClient$HangoutParticipant.getDefaultInstance().blockedUserId_;
      this.inCircles = HangoutClient$HangoutParticipant.getDefaultInstance().inCircles_;
      this.givenName = HangoutClient$HangoutParticipant.getDefaultInstance().givenName_;
      this.familyName = HangoutClient$HangoutParticipant.getDefaultInstance().familyName_;
      return this;
   }

   /**
    * Appends one entry. Repeated fields keep no presence bit, so bitField0 is unchanged.
    */
   public final HangoutParticipantBuilder addBlockedUserId(String value) {
      this.ensureBlockedUserId();
      this.blockedUserId.add(value);
      return this;
   }

   /**
    * Calls ensureBlockedUserId even for an empty iterable, which drops the shared reference but
    * adds nothing. The entries are then appended one at a time in iteration order.
    */
   public final HangoutParticipantBuilder addAllBlockedUserId(Iterable<? extends String> values) {
      this.ensureBlockedUserId();
      for (String value : values) {
         this.blockedUserId.add(value);
      }
      return this;
   }

   /**
    * Compares by identity with the default instance's list. Only in that case is a new
    * com.google.protobuf.b assigned; a list already owned by this builder is kept.
    */
   private void ensureBlockedUserId() {
      if (this.blockedUserId == HangoutClient$HangoutParticipant.getDefaultInstance().blockedUserId_) {
         this.blockedUserId = new com.google.protobuf.b();
      }
   }

   /**
    * Overlays other onto this builder. Singular fields are copied only where other's bit is set,
    * and blockedUserId entries are appended. Early return happens only for the default instance
    * itself.
    */
   public final HangoutParticipantBuilder mergeFrom(HangoutClient$HangoutParticipant other) {
      if (other == HangoutClient$HangoutParticipant.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.hangoutId = other.hangoutId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.participantId = other.participantId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.userId = other.userId_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.displayName = other.displayName_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.avatarUrl = other.avatarUrl_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.recording = other.recording_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.presenting = other.presenting_;
         this.bitField0 |= 64;
      }
      // Appends instead of replacing. For example, a builder holding ["a"] merged with a message
      // holding ["b", "c"] ends with ["a", "b", "c"]. An empty list in other leaves the builder's
      // list untouched.
      if (!other.blockedUserId_.isEmpty()) {
         this.ensureBlockedUserId();
         this.blockedUserId.addAll(other.blockedUserId_);
      }
      if ((other.bitField0_ & 128) == 128) {
         this.inCircles = other.inCircles_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.givenName = other.givenName_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.familyName = other.familyName_;
         this.bitField0 |= 512;
      }
      return this;
   }

   @Override
   public final HangoutParticipantBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               this.bitField0 |= 1;
               this.hangoutId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.participantId = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.userId = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.displayName = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 16;
               this.avatarUrl = input.j();
               break;
            }
            case 48: {
               this.bitField0 |= 32;
               this.recording = input.h();
               break;
            }
            case 56: {
               this.bitField0 |= 64;
               this.presenting = input.h();
               break;
            }
            // Each occurrence of tag 66 appends one entry, so n occurrences in the input produce n
            // entries in order, duplicates included.
            case 66: {
               this.ensureBlockedUserId();
               this.blockedUserId.add(input.j());
               break;
            }
            case 72: {
               this.bitField0 |= 128;
               this.inCircles = input.h();
               break;
            }
            case 82: {
               this.bitField0 |= 256;
               this.givenName = input.j();
               break;
            }
            case 90: {
               this.bitField0 |= 512;
               this.familyName = input.j();
               break;
            }
            // Any other tag goes to parseUnknownField, and a false result ends the parse early
            // with the fields read so far.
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
   public final HangoutClient$HangoutParticipant build() {
      HangoutClient$HangoutParticipant result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutClient$HangoutParticipant buildPartial() {
      HangoutClient$HangoutParticipant result = new HangoutClient$HangoutParticipant(this);
      result.hangoutId_ = this.hangoutId;
      result.participantId_ = this.participantId;
      result.userId_ = this.userId;
      result.displayName_ = this.displayName;
      result.avatarUrl_ = this.avatarUrl;
      result.recording_ = this.recording;
      result.presenting_ = this.presenting;
      result.blockedUserId_ = new com.google.protobuf.b(this.blockedUserId);
      result.inCircles_ = this.inCircles;
      result.givenName_ = this.givenName;
      result.familyName_ = this.familyName;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final HangoutParticipantBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutParticipantBuilder clone() {
      // Snapshots through buildPartial and merges the snapshot into a fresh builder. Its non-empty
      // blocked list is appended into a newly allocated list there.
      return new HangoutParticipantBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutClient$HangoutParticipant getDefaultInstanceForType() {
      return HangoutClient$HangoutParticipant.getDefaultInstance();
   }

   @Override
   public final HangoutParticipantBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutClient$HangoutParticipant) other);
   }
}
