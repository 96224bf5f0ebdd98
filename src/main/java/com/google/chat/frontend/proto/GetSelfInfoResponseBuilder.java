/*
 * Gathers the fields of a Client$ClientGetSelfInfoResponse and turns them into a message in
 * buildPartial, which build and buildParsed both call. Values arrive through setters and adders,
 * by merging another message, or from the tag loop that reads wire input. bitField0 holds one
 * presence bit per singular field, and the merge paths test these bits to choose between combining
 * nested messages and taking the incoming one. The two repeated lists have no bit and are only
 * appended to. resetFields seeds every field from the default instance.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientGetSelfInfoResponse; presence bits match the message's. */
public final class GetSelfInfoResponseBuilder extends com.google.protobuf.q {
   /**
    * Bits are 1 responseHeader, 2 selfEntity, 4 isKnownMinor, 8 dndState, 16 desktopOffSetting, 32
    * desktopOffState, 64 phoneData and 128 googlePlusUser. desktopOffState is field 9 yet has bit
    * 32, while phoneData, field 7, has bit 64, so a field's bit cannot be read off its position
    * and each must match the message's bitField0_.
    */
   private int bitField0;
   private Client$ClientResponseHeader responseHeader;
   private Client$ClientEntity selfEntity;
   private boolean isKnownMinor;
   private List<Client$ClientClientPresenceState> clientPresence;
   private Client$ClientDndState dndState;
   private Client$ClientDesktopOffSetting desktopOffSetting;
   private Client$ClientPhoneData phoneData;
   private List<Client$ClientConfigurationBit> configurationBit;
   private Client$ClientDesktopOffState desktopOffState;
   private boolean googlePlusUser;

   GetSelfInfoResponseBuilder() {
      this.resetFields();
   }

   /**
    * The argument is cast to this class, so any other builder type fails with ClassCastException.
    * A result whose isInitialized is false is reported as an InvalidProtocolBufferException rather
    * than the exception build throws.
    */
   static Client$ClientGetSelfInfoResponse buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      Client$ClientGetSelfInfoResponse result = ((GetSelfInfoResponseBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static GetSelfInfoResponseBuilder create() {
      return new GetSelfInfoResponseBuilder();
   }

   private GetSelfInfoResponseBuilder resetFields() {
      this.bitField0 = 0;
      this.responseHeader = Client$ClientGetSelfInfoResponse.getDefaultInstance().responseHeader_;
      this.selfEntity = Client$ClientGetSelfInfoResponse.getDefaultInstance().selfEntity_;
      this.isKnownMinor = Client$ClientGetSelfInfoResponse.getDefaultInstance().isKnownMinor_;
      // Both lists begin as the default instance's own list object. The ensure methods spot that
      // by identity and swap in a new ArrayList before the first add, so the default message's
      // list is never written to.
      this.clientPresence = Client$ClientGetSelfInfoResponse.getDefaultInstance().clientPresence_;
      this.dndState = Client$ClientGetSelfInfoResponse.getDefaultInstance().dndState_;
      this.desktopOffSetting = Client$ClientGetSelfInfoResponse.getDefaultInstance().desktopOffSetting_;
      this.phoneData = Client$ClientGetSelfInfoResponse.getDefaultInstance().phoneData_;
      this.configurationBit = Client$ClientGetSelfInfoResponse.getDefaultInstance().configurationBit_;
      this.desktopOffState = Client$ClientGetSelfInfoResponse.getDefaultInstance().desktopOffState_;
      this.googlePlusUser = Client$ClientGetSelfInfoResponse.getDefaultInstance().googlePlusUser_;
      return this;
   }

   public final GetSelfInfoResponseBuilder setResponseHeader(Client$ClientResponseHeader value) {
      this.bitField0 |= 1;
      this.responseHeader = value;
      return this;
   }

   public final GetSelfInfoResponseBuilder setSelfEntity(Client$ClientEntity value) {
      this.bitField0 |= 2;
      this.selfEntity = value;
      return this;
   }

   /**
    * Repeated fields set no presence bit. An element counts as present by being in the list, and
    * duplicates are kept.
    */
   public final GetSelfInfoResponseBuilder addClientPresence(Client$ClientClientPresenceState value) {
      this.ensureClientPresence();
      this.clientPresence.add(value);
      return this;
   }

   public final GetSelfInfoResponseBuilder addClientPresence(com.google.protobuf.ar builderForValue) {
      // The built value is cast, so a builder for any other message type fails with
      // ClassCastException here.
      return this.addClientPresence((Client$ClientClientPresenceState) builderForValue.build());
   }

   /**
    * Elements are added one at a time, so if the iterable throws partway, those already added stay
    * in the list.
    */
   public final GetSelfInfoResponseBuilder addAllClientPresence(Iterable<? extends Client$ClientClientPresenceState> values) {
      this.ensureClientPresence();
      for (Client$ClientClientPresenceState value : values) {
         this.clientPresence.add(value);
      }
      return this;
   }

   private void ensureClientPresence() {
      if (this.clientPresence == Client$ClientGetSelfInfoResponse.getDefaultInstance().clientPresence_) {
         this.clientPresence = new ArrayList<Client$ClientClientPresenceState>();
      }
   }

   public final GetSelfInfoResponseBuilder setDndState(Client$ClientDndState value) {
      this.bitField0 |= 8;
      this.dndState = value;
      return this;
   }

   public final GetSelfInfoResponseBuilder addConfigurationBit(Client$ClientConfigurationBit value) {
      this.ensureConfigurationBit();
      this.configurationBit.add(value);
      return this;
   }

   public final GetSelfInfoResponseBuilder addConfigurationBit(com.google.protobuf.ar builderForValue) {
      return this.addConfigurationBit((Client$ClientConfigurationBit) builderForValue.build());
   }

   public final GetSelfInfoResponseBuilder addAllConfigurationBit(Iterable<? extends Client$ClientConfigurationBit> values) {
      this.ensureConfigurationBit();
      for (Client$ClientConfigurationBit value : values) {
         this.configurationBit.add(value);
      }
      return this;
   }

   private void ensureConfigurationBit() {
      if (this.configurationBit == Client$ClientGetSelfInfoResponse.getDefaultInstance().configurationBit_) {
         this.configurationBit = new ArrayList<Client$ClientConfigurationBit>();
      }
   }

   public final GetSelfInfoResponseBuilder mergeFrom(Client$ClientGetSelfInfoResponse other) {
      // This is an identity test only. A distinct but empty message passes every check below and,
      // with no bits set and empty lists, changes nothing.
      if (other == Client$ClientGetSelfInfoResponse.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // A nested message already set here gets other's merged on top of it, field by field; if
         // it is unset, other's object is taken as is. For example, a header set here with one
         // field and other's header with a different field yield a header holding both.
         this.responseHeader = (this.bitField0 & 1) == 1 ? (Client$ClientResponseHeader) ((com.google.protobuf.q) this.responseHeader.toBuilder()).mergeFrom(other.responseHeader_).buildPartial() : other.responseHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.selfEntity = (this.bitField0 & 2) == 2 ? (Client$ClientEntity) ((com.google.protobuf.q) this.selfEntity.toBuilder()).mergeFrom(other.selfEntity_).buildPartial() : other.selfEntity_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // Scalars are replaced outright when other has them set. True here and false in other
         // with bit 4 set leaves false with bit 4 set.
         this.isKnownMinor = other.isKnownMinor_;
         this.bitField0 |= 4;
      }
      // Lists append in order: 2 presence states here and 3 in other give 5, with this builder's 2
      // first.
      if (!other.clientPresence_.isEmpty()) {
         this.ensureClientPresence();
         this.clientPresence.addAll(other.clientPresence_);
      }
      if ((other.bitField0_ & 8) == 8) {
         this.dndState = (this.bitField0 & 8) == 8 ? (Client$ClientDndState) ((com.google.protobuf.q) this.dndState.toBuilder()).mergeFrom(other.dndState_).buildPartial() : other.dndState_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.desktopOffSetting = (this.bitField0 & 16) == 16 ? (Client$ClientDesktopOffSetting) ((com.google.protobuf.q) this.desktopOffSetting.toBuilder()).mergeFrom(other.desktopOffSetting_).buildPartial() : other.desktopOffSetting_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.phoneData = (this.bitField0 & 64) == 64 ? (Client$ClientPhoneData) ((com.google.protobuf.q) this.phoneData.toBuilder()).mergeFrom(other.phoneData_).buildPartial() : other.phoneData_;
         this.bitField0 |= 64;
      }
      if (!other.configurationBit_.isEmpty()) {
         this.ensureConfigurationBit();
         this.configurationBit.addAll(other.configurationBit_);
      }
      if ((other.bitField0_ & 32) == 32) {
         this.desktopOffState = (this.bitField0 & 32) == 32 ? (Client$ClientDesktopOffState) ((com.google.protobuf.q) this.desktopOffState.toBuilder()).mergeFrom(other.desktopOffState_).buildPartial() : other.desktopOffState_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.googlePlusUser = other.googlePlusUser_;
         this.bitField0 |= 128;
      }
      return this;
   }

   @Override
   public final GetSelfInfoResponseBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Each tag is field number << 3 | wire type. Tags 10, 18, 34, 42, 50, 58, 66 and 74
            // are fields 1, 2, 4, 5, 6, 7, 8 and 9 with wire type 2, read as nested messages. Tags
            // 24 and 80 are fields 3 and 10 with wire type 0, stored in the two boolean fields.
            // Tag 0 ends the loop.
            case 10: {
               // Singular nested fields start from their current value, so when a field occurs
               // more than once in the input, later occurrences merge into earlier ones.
               com.google.protobuf.ar subBuilder = this.responseHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.responseHeader = (Client$ClientResponseHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.selfEntity.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.selfEntity = (Client$ClientEntity) subBuilder.buildPartial();
               break;
            }
            case 24: {
               this.bitField0 |= 4;
               this.isKnownMinor = input.h();
               break;
            }
            case 34: {
               // Repeated nested fields start from a fresh default builder each time, so every
               // occurrence becomes a separate list element.
               com.google.protobuf.ar subBuilder = Client$ClientClientPresenceState.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureClientPresence();
               this.clientPresence.add((Client$ClientClientPresenceState) subBuilder.buildPartial());
               break;
            }
            case 42: {
               com.google.protobuf.ar subBuilder = this.dndState.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.dndState = (Client$ClientDndState) subBuilder.buildPartial();
               break;
            }
            case 50: {
               com.google.protobuf.ar subBuilder = this.desktopOffSetting.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16;
               this.desktopOffSetting = (Client$ClientDesktopOffSetting) subBuilder.buildPartial();
               break;
            }
            case 58: {
               com.google.protobuf.ar subBuilder = this.phoneData.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 64;
               this.phoneData = (Client$ClientPhoneData) subBuilder.buildPartial();
               break;
            }
            case 66: {
               com.google.protobuf.ar subBuilder = Client$ClientConfigurationBit.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureConfigurationBit();
               this.configurationBit.add((Client$ClientConfigurationBit) subBuilder.buildPartial());
               break;
            }
            case 74: {
               com.google.protobuf.ar subBuilder = this.desktopOffState.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32;
               this.desktopOffState = (Client$ClientDesktopOffState) subBuilder.buildPartial();
               break;
            }
            case 80: {
               this.bitField0 |= 128;
               this.googlePlusUser = input.h();
               break;
            }
            default:
               // A false result from parseUnknownField ends parsing and returns the builder with
               // the fields read so far.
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
   public final Client$ClientGetSelfInfoResponse build() {
      Client$ClientGetSelfInfoResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientGetSelfInfoResponse buildPartial() {
      Client$ClientGetSelfInfoResponse result = new Client$ClientGetSelfInfoResponse(this);
      result.responseHeader_ = this.responseHeader;
      result.selfEntity_ = this.selfEntity;
      result.isKnownMinor_ = this.isKnownMinor;
      // Lists are copied into a new ArrayList and wrapped unmodifiable. Adds made on this builder
      // after the call do not appear in the returned message, and the message's lists reject
      // changes.
      result.clientPresence_ = Collections.unmodifiableList(new ArrayList<Client$ClientClientPresenceState>(this.clientPresence));
      result.dndState_ = this.dndState;
      result.desktopOffSetting_ = this.desktopOffSetting;
      result.phoneData_ = this.phoneData;
      result.configurationBit_ = Collections.unmodifiableList(new ArrayList<Client$ClientConfigurationBit>(this.configurationBit));
      result.desktopOffState_ = this.desktopOffState;
      result.googlePlusUser_ = this.googlePlusUser;
      // Presence bits pass over unchanged, so the message reports as present only the singular
      // fields that were set, merged or parsed.
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final GetSelfInfoResponseBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final GetSelfInfoResponseBuilder clone() {
      // The snapshot is merged into a fresh builder with no bits set, so nested messages are taken
      // by reference. Non-empty lists are copied into new ArrayLists, leaving the clone's lists
      // independent of this builder's.
      return new GetSelfInfoResponseBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientGetSelfInfoResponse getDefaultInstanceForType() {
      return Client$ClientGetSelfInfoResponse.getDefaultInstance();
   }

   @Override
   public final GetSelfInfoResponseBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientGetSelfInfoResponse) other);
   }
}
