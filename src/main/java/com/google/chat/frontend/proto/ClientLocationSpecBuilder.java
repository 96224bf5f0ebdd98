/*
 * Builds a Client$ClientLocationSpec from up to three nested messages: a web picker location, a
 * plus picker location and a PlaceV2. Every field follows one pattern: a presence bit in bitField0
 * (1, 2, 4 in declaration order), a merge into any value already held, and a stream parse seeded
 * from the current value. buildPartial passes the three references and the mask to a new message.
 * access$2000 and create both return a fresh builder in the reset state.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.embeds.PlaceV2Proto$PlaceV2;
import java.io.IOException;

/** Mutable builder for Client$ClientLocationSpec; presence bits match the message's. */
public final class ClientLocationSpecBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 webPickerLocation, 2 plusPickerLocation, 4 place.
    */
   private int bitField0;
   private Client$ClientLocationSpec$WebPickerLocation webPickerLocation;
   private Client$ClientLocationSpec$PlusPickerLocation plusPickerLocation;
   private PlaceV2Proto$PlaceV2 place;

   ClientLocationSpecBuilder() {
      this.resetFields();
   }

   static ClientLocationSpecBuilder access$2000() {
      return new ClientLocationSpecBuilder();
   }

   static ClientLocationSpecBuilder create() {
      return new ClientLocationSpecBuilder();
   }

   /**
    * Shared by the constructor and clear; restores default-instance values and drops all bits.
    */
   private ClientLocationSpecBuilder resetFields() {
      this.bitField0 = 0;
      this.webPickerLocation = Client$ClientLocationSpec.getDefaultInstance().webPickerLocation_;
      this.plusPickerLocation = Client$ClientLocationSpec.getDefaultInstance().plusPickerLocation_;
      this.place = Client$ClientLocationSpec.getDefaultInstance().place_;
      return this;
   }

   public final ClientLocationSpecBuilder mergeFrom(Client$ClientLocationSpec other) {
      // Identity check; only the default instance is skipped outright.
      if (other == Client$ClientLocationSpec.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         // With bit 1 held, the two locations are merged through a builder of the current value,
         // so fields set on both sides take other's value and fields set only here stay; without
         // bit 1 other's object is shared by reference.
         this.webPickerLocation = (this.bitField0 & 1) == 1 ? (Client$ClientLocationSpec$WebPickerLocation) ((com.google.protobuf.q) this.webPickerLocation.toBuilder()).mergeFrom(other.webPickerLocation_).buildPartial() : other.webPickerLocation_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.plusPickerLocation = (this.bitField0 & 2) == 2 ? (Client$ClientLocationSpec$PlusPickerLocation) ((com.google.protobuf.q) this.plusPickerLocation.toBuilder()).mergeFrom(other.plusPickerLocation_).buildPartial() : other.plusPickerLocation_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // The same held-or-shared choice applies to place, using bit 4.
         this.place = (this.bitField0 & 4) == 4 ? (PlaceV2Proto$PlaceV2) ((com.google.protobuf.q) this.place.toBuilder()).mergeFrom(other.place_).buildPartial() : other.place_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final ClientLocationSpecBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Reads until tag 0 or until parseUnknownField returns false. Tags 10, 18 and 26 are fields
      // 1, 2 and 3, all length-delimited, matching bits 1, 2 and 4.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // Seeded from the current value, so a repeated tag 10 accumulates into the same
               // location instead of replacing it; the same holds for tags 18 and 26.
               com.google.protobuf.ar subBuilder = this.webPickerLocation.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.webPickerLocation = (Client$ClientLocationSpec$WebPickerLocation) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.plusPickerLocation.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.plusPickerLocation = (Client$ClientLocationSpec$PlusPickerLocation) subBuilder.buildPartial();
               break;
            }
            case 26: {
               com.google.protobuf.ar subBuilder = this.place.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 4;
               this.place = (PlaceV2Proto$PlaceV2) subBuilder.buildPartial();
               break;
            }
            default:
               // Tags not listed go to parseUnknownField; a false result ends parsing early and
               // returns the builder as filled so far.
               if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
               }
         }
      }
   }

   @Override
   public final boolean isInitialized() {
      // No required fields are checked here, so the outcome of build rests on the message's own
      // isInitialized.
      return true;
   }

   @Override
   public final Client$ClientLocationSpec build() {
      Client$ClientLocationSpec result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientLocationSpec buildPartial() {
      Client$ClientLocationSpec result = new Client$ClientLocationSpec(this);
      result.webPickerLocation_ = this.webPickerLocation;
      result.plusPickerLocation_ = this.plusPickerLocation;
      result.place_ = this.place;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientLocationSpecBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientLocationSpecBuilder clone() {
      // The fresh builder holds no bits, so every present nested message is taken by reference
      // from the snapshot.
      return new ClientLocationSpecBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientLocationSpec getDefaultInstanceForType() {
      return Client$ClientLocationSpec.getDefaultInstance();
   }

   @Override
   public final ClientLocationSpecBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientLocationSpec) other);
   }
}
