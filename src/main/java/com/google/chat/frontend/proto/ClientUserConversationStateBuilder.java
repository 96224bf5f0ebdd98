/*
 * Collects one user's state for a conversation and produces a
 * Client$ClientConversation$ClientUserConversationState from it. That state covers ids, counts,
 * timestamps, read state, status, notification level, inviter, affinity and a list of views.
 * Setters, the message mergeFrom and the tag-driven mergeFrom all write the same fields, and each
 * sets a matching bit in bitField0. The view list is the exception: it has no bit and counts as
 * present when it is non-empty. buildPartial copies every field and the bit int into a new
 * message, giving the message its own unmodifiable copy of the list. resetFields, run by the
 * constructor and by clear, returns every field to the default instance's value.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientConversation$ClientUserConversationState; presence bits match the message's. */
public final class ClientUserConversationStateBuilder extends com.google.protobuf.q {
   /**
    * Presence bits are 1 status, 2 clientGeneratedId, 4 notificationLevel, 8 inviterId, 16
    * unreadEventCount, 32 selfReadState, 64 inviteTimestamp, 128 activeTimestamp, 256
    * sortTimestamp and 512 inviteAffinity. They do not follow field order, and buildPartial copies
    * the int as is, so every mask here must match the message's bitField0_.
    */
   private int bitField0;
   private long clientGeneratedId;
   private int unreadEventCount;
   private Client$ClientUserReadState selfReadState;
   private Client$ClientConversationStatus status;
   private Client$ClientNotificationLevel notificationLevel;
   private List<Client$ClientConversationView> view;
   private Client$ClientParticipantId inviterId;
   private long inviteTimestamp;
   private long sortTimestamp;
   private long activeTimestamp;
   private Client$ClientConversation$ClientUserConversationState$InvitationAffinity inviteAffinity;

   ClientUserConversationStateBuilder() {
      this.resetFields();
   }

   static ClientUserConversationStateBuilder create() {
      return new ClientUserConversationStateBuilder();
   }

   private ClientUserConversationStateBuilder resetFields() {
      this.bitField0 = 0;
      this.clientGeneratedId = Client$ClientConversation$ClientUserConversationState.getDefaultInstance().clientGeneratedId_;
      this.unreadEventCount = Client$ClientConversation$ClientUserConversationState.getDefaultInstance().unreadEventCount_;
      this.selfReadState = Client$ClientConversation$ClientUserConversationState.getDefaultInstance().selfReadState_;
      this.status = Client$ClientConversation$ClientUserConversationState.getDefaultInstance().status_;
      this.notificationLevel = Client$ClientConversation$ClientUserConversationState.getDefaultInstance().notificationLevel_;
      // The field points back at the default instance's own list rather than a new empty one.
      // ensureView relies on that identity to tell that no private list has been made yet.
      this.view = Client$ClientConversation$ClientUserConversationState.getDefaultInstance().view_;
      this.inviterId = Client$ClientConversation$ClientUserConversationState.getDefaultInstance().inviterId_;
      this.inviteTimestamp = Client$ClientConversation$ClientUserConversationState.getDefaultInstance().inviteTimestamp_;
      this.sortTimestamp = Client$ClientConversation$ClientUserConversationState.getDefaultInstance().sortTimestamp_;
      this.activeTimestamp = Client$ClientConversation$ClientUserConversationState.getDefaultInstance().activeTimestamp_;
      this.inviteAffinity = Client$ClientConversation$ClientUserConversationState.getDefaultInstance().inviteAffinity_;
      return this;
   }

   /**
    * These setters mark the field present even when the value equals the default, so a later merge
    * into another builder will carry it over.
    */
   public final ClientUserConversationStateBuilder setStatus(Client$ClientConversationStatus value) {
      this.bitField0 |= 1;
      this.status = value;
      return this;
   }

   public final ClientUserConversationStateBuilder setNotificationLevel(Client$ClientNotificationLevel value) {
      this.bitField0 |= 4;
      this.notificationLevel = value;
      return this;
   }

   public final ClientUserConversationStateBuilder addView(Client$ClientConversationView value) {
      this.ensureView();
      this.view.add(value);
      return this;
   }

   /**
    * Values are appended in iteration order after the existing entries, and nothing is cleared
    * first.
    */
   public final ClientUserConversationStateBuilder addAllView(Iterable<? extends Client$ClientConversationView> values) {
      this.ensureView();
      for (Client$ClientConversationView value : values) {
         this.view.add(value);
      }
      return this;
   }

   /**
    * The test is identity, not equality: a new ArrayList is made only while view is still the
    * default's list. This keeps adds away from that shared list, and later calls go on using the
    * builder's own list.
    */
   private void ensureView() {
      if (this.view == Client$ClientConversation$ClientUserConversationState.getDefaultInstance().view_) {
         this.view = new ArrayList<Client$ClientConversationView>();
      }
   }

   public final ClientUserConversationStateBuilder setSortTimestamp(long value) {
      this.bitField0 |= 256;
      this.sortTimestamp = value;
      return this;
   }

   public final ClientUserConversationStateBuilder mergeFrom(Client$ClientConversation$ClientUserConversationState other) {
      if (other == Client$ClientConversation$ClientUserConversationState.getDefaultInstance()) {
         return this;
      }
      // Scalars and enums that are present in other overwrite the builder's value, so the last
      // merge wins. The sub-messages at bits 32 and 8 are combined instead.
      if ((other.bitField0_ & 2) == 2) {
         this.clientGeneratedId = other.clientGeneratedId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.unreadEventCount = other.unreadEventCount_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         // Example: if bit 32 is set both here and in other, the two read states are combined
         // through a sub-builder. If only other has it, other's instance is taken by reference.
         this.selfReadState = (this.bitField0 & 32) == 32 ? (Client$ClientUserReadState) ((com.google.protobuf.q) this.selfReadState.toBuilder()).mergeFrom(other.selfReadState_).buildPartial() : other.selfReadState_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.status = other.status_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.notificationLevel = other.notificationLevel_;
         this.bitField0 |= 4;
      }
      // Views are appended, never replaced. Merging a message with views [A] into a builder
      // holding [B] yields [B, A].
      if (!other.view_.isEmpty()) {
         this.ensureView();
         this.view.addAll(other.view_);
      }
      if ((other.bitField0_ & 8) == 8) {
         this.inviterId = (this.bitField0 & 8) == 8 ? (Client$ClientParticipantId) ((com.google.protobuf.q) this.inviterId.toBuilder()).mergeFrom(other.inviterId_).buildPartial() : other.inviterId_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.inviteTimestamp = other.inviteTimestamp_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.sortTimestamp = other.sortTimestamp_;
         this.bitField0 |= 256;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.activeTimestamp = other.activeTimestamp_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 512) == 512) {
         this.inviteAffinity = other.inviteAffinity_;
         this.bitField0 |= 512;
      }
      return this;
   }

   @Override
   public final ClientUserConversationStateBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // The loop runs until tag 0 or until parseUnknownField declines a tag. Fields that repeat on
      // the wire are handled case by case as they arrive.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags are (field << 3) | wire type; for example 16 = (2 << 3) | 0, a varint for field
            // 2. Field numbers and presence bits do not line up: tag 16 sets bit 2, while tag 104
            // = (13 << 3) | 0 sets bit 256.
            case 16: {
               this.bitField0 |= 2;
               this.clientGeneratedId = input.readInt64();
               break;
            }
            case 48: {
               this.bitField0 |= 16;
               this.unreadEventCount = input.readInt32();
               break;
            }
            // Tag 58 = (7 << 3) | 2, the length-delimited read state. The sub-builder starts from
            // the current read state rather than the default.
            case 58: {
               com.google.protobuf.ar subBuilder = this.selfReadState.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32;
               this.selfReadState = (Client$ClientUserReadState) subBuilder.buildPartial();
               break;
            }
            // An unrecognized number gives a null constant. The field and bit 1 then stay as they
            // were, and the number is not passed to parseUnknownField.
            case 64: {
               Client$ClientConversationStatus value = Client$ClientConversationStatus.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.status = value;
               break;
            }
            case 72: {
               // The same null rule applies here, with valueOf as the lookup and bit 4 as the
               // guard.
               Client$ClientNotificationLevel value = Client$ClientNotificationLevel.valueOf(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 4;
               this.notificationLevel = value;
               break;
            }
            // Each tag-80 entry appends one view, so the list is rebuilt in wire order from
            // repeated entries. Numbers that have no matching constant are skipped.
            case 80: {
               Client$ClientConversationView value = Client$ClientConversationView.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.ensureView();
               this.view.add(value);
               break;
            }
            case 90: {
               com.google.protobuf.ar subBuilder = this.inviterId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.inviterId = (Client$ClientParticipantId) subBuilder.buildPartial();
               break;
            }
            case 96: {
               this.bitField0 |= 64;
               this.inviteTimestamp = input.readInt64();
               break;
            }
            case 104: {
               this.bitField0 |= 256;
               this.sortTimestamp = input.readInt64();
               break;
            }
            case 112: {
               this.bitField0 |= 128;
               this.activeTimestamp = input.readInt64();
               break;
            }
            // Tag 120 = (15 << 3) | 0. An affinity number that fromNumber does not recognize
            // leaves inviteAffinity and bit 512 unchanged.
            case 120: {
               Client$ClientConversation$ClientUserConversationState$InvitationAffinity value = Client$ClientConversation$ClientUserConversationState$InvitationAffinity.fromNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 512;
               this.inviteAffinity = value;
               break;
            }
            // Unhandled tags go to parseUnknownField. When it returns false, parsing stops and the
            // partly filled builder is returned without an error.
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * Returns true whatever bits are set, so build rejects a result only when the message's own
    * isInitialized says so.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Client$ClientConversation$ClientUserConversationState build() {
      Client$ClientConversation$ClientUserConversationState result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientConversation$ClientUserConversationState buildPartial() {
      Client$ClientConversation$ClientUserConversationState result = new Client$ClientConversation$ClientUserConversationState(this);
      result.clientGeneratedId_ = this.clientGeneratedId;
      result.unreadEventCount_ = this.unreadEventCount;
      // selfReadState and inviterId are assigned by reference, so the builder and the message
      // share those instances.
      result.selfReadState_ = this.selfReadState;
      result.status_ = this.status;
      result.notificationLevel_ = this.notificationLevel;
      // The list is copied into a fresh ArrayList before it is wrapped. Without the copy, later
      // addView calls on this builder would show up in messages already built.
      result.view_ = Collections.unmodifiableList(new ArrayList<Client$ClientConversationView>(this.view));
      result.inviterId_ = this.inviterId;
      result.inviteTimestamp_ = this.inviteTimestamp;
      result.sortTimestamp_ = this.sortTimestamp;
      result.activeTimestamp_ = this.activeTimestamp;
      result.inviteAffinity_ = this.inviteAffinity;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientUserConversationStateBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientUserConversationStateBuilder clone() {
      // The copy gets its own view list when views exist, because mergeFrom sees a non-empty view_
      // and fills a new ArrayList. With no views, the copy stays on the default's list.
      return new ClientUserConversationStateBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientConversation$ClientUserConversationState getDefaultInstanceForType() {
      return Client$ClientConversation$ClientUserConversationState.getDefaultInstance();
   }

   @Override
   public final ClientUserConversationStateBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientConversation$ClientUserConversationState) other);
   }
}
