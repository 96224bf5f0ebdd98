/*
 * Builds a Client$ClientMembershipChange from a type enum and two repeated lists, participants and
 * participant ids. The enum carries presence bit 1 and is replaced on every write; the lists carry
 * no bit and only ever grow, through the add methods, the typed merge or the stream parser. Before
 * the first add, each list is swapped from the default instance's object to a new ArrayList, so
 * the default list is never appended to. buildPartial hands the message unmodifiable copies of
 * both lists, so later adds here do not change a message already built.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientMembershipChange; presence bits match the message's. */
public final class ClientMembershipChangeBuilder extends com.google.protobuf.q {
   /**
    * Only bit 1 (type) is used; the two lists signal presence by being non-empty.
    */
   private int bitField0;
   private Client$ClientMembershipChangeType type;
   private List<Client$ClientParticipant> participant;
   private List<Client$ClientParticipantId> participantId;

   ClientMembershipChangeBuilder() {
      this.resetFields();
   }

   static ClientMembershipChangeBuilder access$2000() {
      return new ClientMembershipChangeBuilder();
   }

   /**
    * Pointing the lists back at the default instance's objects makes the next add go through the
    * ensure methods again.
    */
   private ClientMembershipChangeBuilder resetFields() {
      this.bitField0 = 0;
      this.type = Client$ClientMembershipChange.getDefaultInstance().type_;
      this.participant = Client$ClientMembershipChange.getDefaultInstance().participant_;
      this.participantId = Client$ClientMembershipChange.getDefaultInstance().participantId_;
      return this;
   }

   /**
    * The bit is set even for a null value.
    */
   public final ClientMembershipChangeBuilder setType(Client$ClientMembershipChangeType value) {
      this.bitField0 |= 1;
      this.type = value;
      return this;
   }

   public final ClientMembershipChangeBuilder addParticipant(Client$ClientParticipant value) {
      this.ensureParticipant();
      this.participant.add(value);
      return this;
   }

   /**
    * Calls build on the supplied builder first, so any exception that build throws comes out of
    * this call and nothing is added.
    */
   public final ClientMembershipChangeBuilder addParticipant(com.google.protobuf.ar builderForValue) {
      return this.addParticipant((Client$ClientParticipant) builderForValue.build());
   }

   /**
    * Appends each element in iteration order; elements added before a failure mid-iteration stay
    * in the list.
    */
   public final ClientMembershipChangeBuilder addAllParticipant(Iterable<? extends Client$ClientParticipant> values) {
      this.ensureParticipant();
      for (Client$ClientParticipant value : values) {
         this.participant.add(value);
      }
      return this;
   }

   private void ensureParticipant() {
      // Reference comparison: a new ArrayList replaces the field only while it is still the
      // default instance's list; after that the builder's own list is reused.
      if (this.participant == Client$ClientMembershipChange.getDefaultInstance().participant_) {
         this.participant = new ArrayList<Client$ClientParticipant>();
      }
   }

   public final ClientMembershipChangeBuilder addParticipantId(Client$ClientParticipantId value) {
      this.ensureParticipantId();
      this.participantId.add(value);
      return this;
   }

   public final ClientMembershipChangeBuilder addParticipantId(com.google.protobuf.ar builderForValue) {
      return this.addParticipantId((Client$ClientParticipantId) builderForValue.build());
   }

   public final ClientMembershipChangeBuilder addAllParticipantId(Iterable<? extends Client$ClientParticipantId> values) {
      this.ensureParticipantId();
      for (Client$ClientParticipantId value : values) {
         this.participantId.add(value);
      }
      return this;
   }

   private void ensureParticipantId() {
      if (this.participantId == Client$ClientMembershipChange.getDefaultInstance().participantId_) {
         this.participantId = new ArrayList<Client$ClientParticipantId>();
      }
   }

   public final ClientMembershipChangeBuilder mergeFrom(Client$ClientMembershipChange other) {
      if (other == Client$ClientMembershipChange.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // The incoming type replaces any held one.
         this.type = other.type_;
         this.bitField0 |= 1;
      }
      // Lists are appended, not replaced: 1 held participant plus 2 incoming gives 3, with no
      // de-duplication.
      if (!other.participant_.isEmpty()) {
         this.ensureParticipant();
         this.participant.addAll(other.participant_);
      }
      if (!other.participantId_.isEmpty()) {
         this.ensureParticipantId();
         this.participantId.addAll(other.participantId_);
      }
      return this;
   }

   @Override
   public final ClientMembershipChangeBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Reads until tag 0 or until parseUnknownField returns false. Tag 8 is field 1 varint; tags
      // 18 and 26 are fields 2 and 3, length-delimited.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               Client$ClientMembershipChangeType value = Client$ClientMembershipChangeType.forNumber(input.l());
               // forNumber gives null for a number it does not map; that value is dropped, leaving
               // type and bit 1 unchanged.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.type = value;
               break;
            }
            case 18: {
               // Each element is read into a builder of the default instance, not merged with
               // earlier ones, so every tag 18 adds a separate participant.
               com.google.protobuf.ar subBuilder = Client$ClientParticipant.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureParticipant();
               this.participant.add((Client$ClientParticipant) subBuilder.buildPartial());
               break;
            }
            case 26: {
               // Same for tag 26: each occurrence adds its own participant id.
               com.google.protobuf.ar subBuilder = Client$ClientParticipantId.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureParticipantId();
               this.participantId.add((Client$ClientParticipantId) subBuilder.buildPartial());
               break;
            }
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
   public final Client$ClientMembershipChange build() {
      Client$ClientMembershipChange result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientMembershipChange buildPartial() {
      Client$ClientMembershipChange result = new Client$ClientMembershipChange(this);
      result.type_ = this.type;
      // Snapshot copies wrapped read-only, so the message's lists are unaffected by later builder
      // adds and refuse changes themselves.
      result.participant_ = Collections.unmodifiableList(new ArrayList<Client$ClientParticipant>(this.participant));
      result.participantId_ = Collections.unmodifiableList(new ArrayList<Client$ClientParticipantId>(this.participantId));
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientMembershipChangeBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientMembershipChangeBuilder clone() {
      // The lists are copied only when non-empty, so an empty list in the original leaves the
      // clone pointing at the default list.
      return new ClientMembershipChangeBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientMembershipChange getDefaultInstanceForType() {
      return Client$ClientMembershipChange.getDefaultInstance();
   }

   @Override
   public final ClientMembershipChangeBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientMembershipChange) other);
   }
}
