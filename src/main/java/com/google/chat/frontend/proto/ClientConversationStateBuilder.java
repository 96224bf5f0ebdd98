/*
 * Assembles a Client$ClientConversationState from setters, from other messages or from an input
 * stream, then hands the accumulated fields to a new message in buildPartial. Each singular field
 * records its presence in bitField0: 1 conversationId, 2 conversation, 4 eventContinuationToken, 8
 * leaveTimestamp and 16 mustQuerySeparately. The two lists have no bit and count as present only
 * when non-empty. Both lists begin as the default instance's own lists and are swapped for private
 * ArrayLists on the first add, so the shared default is never written to. build and buildParsed
 * both run buildPartial and then check the result, and they throw different exception types.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientConversationState; presence bits match the message's. */
public final class ClientConversationStateBuilder extends com.google.protobuf.q {
   /**
    * Presence mask for the singular fields. For example, setConversationId followed by parsing a
    * leaveTimestamp leaves it at 1 | 8 = 9. buildPartial copies it into the message unchanged.
    */
   private int bitField0;
   private Client$ClientConversationId conversationId;
   private Client$ClientConversation conversation;
   /**
    * Holds the very list object of the default instance until ensureEvent replaces it, so it must
    * not be added to directly.
    */
   private List<Client$ClientEvent> event;
   private Client$ClientEventContinuationToken eventContinuationToken;
   private long leaveTimestamp;
   private boolean mustQuerySeparately;
   /**
    * Follows the same sharing rule as event and is guarded by ensureDeleteAction.
    */
   private List<Client$ClientDeleteAction> deleteAction;

   ClientConversationStateBuilder() {
      this.resetFields();
   }

   /**
    * Finishes a parse by casting the given builder to this type, so a builder of another type
    * fails the cast. It builds without checks, then rethrows an uninitialized result as
    * InvalidProtocolBufferException so that parse callers see one exception type.
    */
   static Client$ClientConversationState buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientConversationState result = ((ClientConversationStateBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static ClientConversationStateBuilder create() {
      return new ClientConversationStateBuilder();
   }

   /**
    * Returns every field to the default instance's value and clears every presence bit. The
    * constructor and clear both call it, and it reuses the default's list objects instead of
    * allocating new ones.
    */
   private ClientConversationStateBuilder resetFields() {
      this.bitField0 = 0;
      this.conversationId = Client$ClientConversationState.getDefaultInstance().conversationId_;
      this.conversation = Client$ClientConversationState.getDefaultInstance().conversation_;
      this.event = Client$ClientConversationState.getDefaultInstance().event_;
      this.eventContinuationToken = Client$ClientConversationState.getDefaultInstance().eventContinuationToken_;
      this.leaveTimestamp = Client$ClientConversationState.getDefaultInstance().leaveTimestamp_;
      this.mustQuerySeparately = Client$ClientConversationState.getDefaultInstance().mustQuerySeparately_;
      this.deleteAction = Client$ClientConversationState.getDefaultInstance().deleteAction_;
      return this;
   }

   /**
    * Sets bit 1 and replaces any earlier id outright, unlike mergeFrom, which would combine the
    * two.
    */
   public final ClientConversationStateBuilder setConversationId(Client$ClientConversationId value) {
      this.bitField0 |= 1;
      this.conversationId = value;
      return this;
   }

   public final ClientConversationStateBuilder setConversation(Client$ClientConversation value) {
      this.bitField0 |= 2;
      this.conversation = value;
      return this;
   }

   public final ClientConversationStateBuilder addEvent(Client$ClientEvent value) {
      this.ensureEvent();
      this.event.add(value);
      return this;
   }

   /**
    * Builds the given builder at once and stores only the result, so later changes to that builder
    * do not reach the stored event.
    */
   public final ClientConversationStateBuilder addEvent(com.google.protobuf.ar builderForValue) {
      return this.addEvent((Client$ClientEvent) builderForValue.build());
   }

   /**
    * Appends in iteration order. An empty iterable still swaps in a private list but adds nothing
    * to it.
    */
   public final ClientConversationStateBuilder addAllEvent(Iterable<? extends Client$ClientEvent> values) {
      this.ensureEvent();
      for (Client$ClientEvent value : values) {
         this.event.add(value);
      }
      return this;
   }

   /**
    * Compares by identity, so the swap happens at most once after each reset; from then on every
    * add goes to this builder's own ArrayList.
    */
   private void ensureEvent() {
      if (this.event == Client$ClientConversationState.getDefaultInstance().event_) {
         this.event = new ArrayList<Client$ClientEvent>();
      }
   }

   public final ClientConversationStateBuilder addDeleteAction(Client$ClientDeleteAction value) {
      this.ensureDeleteAction();
      this.deleteAction.add(value);
      return this;
   }

   public final ClientConversationStateBuilder addDeleteAction(com.google.protobuf.ar builderForValue) {
      return this.addDeleteAction((Client$ClientDeleteAction) builderForValue.build());
   }

   public final ClientConversationStateBuilder addAllDeleteAction(Iterable<? extends Client$ClientDeleteAction> values) {
      this.ensureDeleteAction();
      for (Client$ClientDeleteAction value : values) {
         this.deleteAction.add(value);
      }
      return this;
   }

   private void ensureDeleteAction() {
      if (this.deleteAction == Client$ClientConversationState.getDefaultInstance().deleteAction_) {
         this.deleteAction = new ArrayList<Client$ClientDeleteAction>();
      }
   }

   /**
    * Merges field by field. For a singular message field present in other, a value already held
    * here is combined with the incoming one through toBuilder; if none is held, the incoming
    * reference is adopted. Present scalars overwrite, and lists are appended. The identity check
    * against the default instance skips all work for an empty message.
    */
   public final ClientConversationStateBuilder mergeFrom(Client$ClientConversationState other) {
      if (other == Client$ClientConversationState.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // If both sides have conversationId, the nested merge decides the result. If only other
         // has it, this builder ends up holding other's object itself.
         this.conversationId = (this.bitField0 & 1) == 1 ? (Client$ClientConversationId) ((com.google.protobuf.q) this.conversationId.toBuilder()).mergeFrom(other.conversationId_).buildPartial() : other.conversationId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.conversation = (this.bitField0 & 2) == 2 ? (Client$ClientConversation) ((com.google.protobuf.q) this.conversation.toBuilder()).mergeFrom(other.conversation_).buildPartial() : other.conversation_;
         this.bitField0 |= 2;
      }
      // Lists carry no presence bit, so emptiness decides. Incoming events go after any already
      // held, and duplicates are kept.
      if (!other.event_.isEmpty()) {
         this.ensureEvent();
         this.event.addAll(other.event_);
      }
      if ((other.bitField0_ & 4) == 4) {
         this.eventContinuationToken = (this.bitField0 & 4) == 4 ? (Client$ClientEventContinuationToken) ((com.google.protobuf.q) this.eventContinuationToken.toBuilder()).mergeFrom(other.eventContinuationToken_).buildPartial() : other.eventContinuationToken_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         // A plain overwrite: other's value wins even when this builder already had one.
         this.leaveTimestamp = other.leaveTimestamp_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.mustQuerySeparately = other.mustQuerySeparately_;
         this.bitField0 |= 16;
      }
      if (!other.deleteAction_.isEmpty()) {
         this.ensureDeleteAction();
         this.deleteAction.addAll(other.deleteAction_);
      }
      return this;
   }

   @Override
   public final ClientConversationStateBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Reads until input.a() yields 0 or parseUnknownField returns false. Each recognised case
      // sets its presence bit together with its value, and any other tag is passed to
      // parseUnknownField.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Starting from the current value's builder means a repeated occurrence of this
               // field merges into what was already read or set instead of replacing it.
               com.google.protobuf.ar subBuilder = this.conversationId.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.conversationId = (Client$ClientConversationId) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.conversation.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.conversation = (Client$ClientConversation) subBuilder.buildPartial();
               break;
            }
            case 26: {
               // Each occurrence starts from a fresh default builder and is appended, so the list
               // keeps the order in which items arrive.
               com.google.protobuf.ar subBuilder = Client$ClientEvent.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureEvent();
               this.event.add((Client$ClientEvent) subBuilder.buildPartial());
               break;
            }
            case 34: {
               com.google.protobuf.ar subBuilder = this.eventContinuationToken.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.eventContinuationToken = (Client$ClientEventContinuationToken) subBuilder.buildPartial();
               break;
            }
            case 40: {
               this.bitField0 |= 8;
               // A later occurrence overwrites an earlier one, and mustQuerySeparately below
               // behaves the same way.
               this.leaveTimestamp = input.readInt64();
               break;
            }
            case 48: {
               this.bitField0 |= 16;
               this.mustQuerySeparately = input.h();
               break;
            }
            case 58: {
               com.google.protobuf.ar subBuilder = Client$ClientDeleteAction.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureDeleteAction();
               this.deleteAction.add((Client$ClientDeleteAction) subBuilder.buildPartial());
               break;
            }
            default:
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   /**
    * No field in this builder is required, so it always returns true.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Client$ClientConversationState build() {
      Client$ClientConversationState result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientConversationState buildPartial() {
      // The message receives this builder's references for the singular fields, but unmodifiable
      // snapshots of both lists. Adds made after building therefore do not show in the built
      // message.
      Client$ClientConversationState result = new Client$ClientConversationState(this);
      result.conversationId_ = this.conversationId;
      result.conversation_ = this.conversation;
      result.event_ = Collections.unmodifiableList(new ArrayList<Client$ClientEvent>(this.event));
      result.eventContinuationToken_ = this.eventContinuationToken;
      result.leaveTimestamp_ = this.leaveTimestamp;
      result.mustQuerySeparately_ = this.mustQuerySeparately;
      result.deleteAction_ = Collections.unmodifiableList(new ArrayList<Client$ClientDeleteAction>(this.deleteAction));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientConversationStateBuilder clear() {
      // Runs the base class reset first, then restores this class's fields and bits.
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientConversationStateBuilder clone() {
      // Copies by taking a snapshot through buildPartial and merging it into an empty builder.
      // Because the new builder has no bits set, it adopts singular fields by reference and copies
      // non-empty lists into new ArrayLists.
      return new ClientConversationStateBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientConversationState getDefaultInstanceForType() {
      return Client$ClientConversationState.getDefaultInstance();
   }

   @Override
   public final ClientConversationStateBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientConversationState) other);
   }
}
