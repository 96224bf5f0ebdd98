/*
 * Collects field values for a Client$ClientFinishPhoneNumberVerificationRequest and turns them
 * into that message. Values arrive three ways: through the setters and add methods, from another
 * message through mergeFrom, or from an encoded stream through the looping mergeFrom. Each way
 * records presence in bitField0, using the same bit positions the message uses. buildPartial
 * copies every field plus bitField0 into a new message, and build adds an initialization check.
 * clear and resetFields restore the default instance's values, and clone round-trips through
 * buildPartial and mergeFrom.
 */
package com.google.chat.frontend.proto;

import com.google.grandcentral.net.rpc.proto.common.Types$PhoneNumber;
import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Mutable builder for Client$ClientFinishPhoneNumberVerificationRequest; presence bits match the message's. */
public final class ClientFinishPhoneNumberVerificationRequestBuilder extends com.google.protobuf.q {
   /**
    * Presence bits are 1 requestHeader, 2 phoneNumber, 4 code, 8 discoverable and 16
    * phoneNumberVerificationContext, and the repeated list has none. For example, setCode followed
    * by setDiscoverable leaves 4 | 8 = 12.
    */
   private int bitField0;
   private Client$ClientRequestHeader requestHeader;
   private Types$PhoneNumber phoneNumber;
   /**
    * Declared as Object: setCode stores a String, the stream path stores whatever input.j returns,
    * and buildPartial passes the value on unchanged.
    */
   private Object code;
   private boolean discoverable;
   /**
    * Starts as the default instance's own list, and each add path calls
    * ensureAdditionalDiscoverablePhoneNumber first, so the builder never adds to that shared list.
    */
   private List<Types$PhoneNumber> additionalDiscoverablePhoneNumber;
   private Client$ClientPhoneNumberVerificationContext phoneNumberVerificationContext;

   ClientFinishPhoneNumberVerificationRequestBuilder() {
      this.resetFields();
   }

   static ClientFinishPhoneNumberVerificationRequestBuilder createBuilder() {
      return new ClientFinishPhoneNumberVerificationRequestBuilder();
   }

   /**
    * Takes each starting value from the default instance and zeroes bitField0, so none of these
    * values counts as set.
    */
   private ClientFinishPhoneNumberVerificationRequestBuilder resetFields() {
      this.bitField0 = 0;
      this.requestHeader = Client$ClientFinishPhoneNumberVerificationRequest.getDefaultInstance().requestHeader_;
      this.phoneNumber = Client$ClientFinishPhoneNumberVerificationRequest.getDefaultInstance().phoneNumber_;
      this.code = Client$ClientFinishPhoneNumberVerificationRequest.getDefaultInstance().code_;
      this.discoverable = Client$ClientFinishPhoneNumberVerificationRequest.getDefaultInstance().discoverable_;
      this.additionalDiscoverablePhoneNumber = Client$ClientFinishPhoneNumberVerificationRequest.getDefaultInstance().additionalDiscoverablePhoneNumber_;
      this.phoneNumberVerificationContext = Client$ClientFinishPhoneNumberVerificationRequest.getDefaultInstance().phoneNumberVerificationContext_;
      return this;
   }

   public final ClientFinishPhoneNumberVerificationRequestBuilder setRequestHeader(Client$ClientRequestHeader value) {
      this.bitField0 |= 1;
      this.requestHeader = value;
      return this;
   }

   public final ClientFinishPhoneNumberVerificationRequestBuilder setPhoneNumber(Types$PhoneNumber value) {
      this.bitField0 |= 2;
      this.phoneNumber = value;
      return this;
   }

   public final ClientFinishPhoneNumberVerificationRequestBuilder setCode(String value) {
      this.bitField0 |= 4;
      this.code = value;
      return this;
   }

   public final ClientFinishPhoneNumberVerificationRequestBuilder setDiscoverable(boolean value) {
      this.bitField0 |= 8;
      this.discoverable = value;
      return this;
   }

   public final ClientFinishPhoneNumberVerificationRequestBuilder addAdditionalDiscoverablePhoneNumber(Types$PhoneNumber value) {
      this.ensureAdditionalDiscoverablePhoneNumber();
      this.additionalDiscoverablePhoneNumber.add(value);
      return this;
   }

   public final ClientFinishPhoneNumberVerificationRequestBuilder addAdditionalDiscoverablePhoneNumber(com.google.protobuf.ar builderForValue) {
      return this.addAdditionalDiscoverablePhoneNumber((Types$PhoneNumber) builderForValue.build());
   }

   /**
    * Appends in iteration order and keeps what is already there, so duplicates accumulate. An
    * empty iterable still puts the builder-owned list in place.
    */
   public final ClientFinishPhoneNumberVerificationRequestBuilder addAllAdditionalDiscoverablePhoneNumber(Iterable<? extends Types$PhoneNumber> values) {
      this.ensureAdditionalDiscoverablePhoneNumber();
      for (Types$PhoneNumber value : values) {
         this.additionalDiscoverablePhoneNumber.add(value);
      }
      return this;
   }

   /**
    * The identity test (==, not equals) tells whether the field still points at the default's
    * list. Only then is it replaced by a fresh empty ArrayList that later calls keep.
    */
   private void ensureAdditionalDiscoverablePhoneNumber() {
      if (this.additionalDiscoverablePhoneNumber == Client$ClientFinishPhoneNumberVerificationRequest.getDefaultInstance().additionalDiscoverablePhoneNumber_) {
         this.additionalDiscoverablePhoneNumber = new ArrayList<Types$PhoneNumber>();
      }
   }

   /**
    * Copies only the fields whose bit is set in other, so unset fields there never overwrite
    * values here. For a sub-message, if this builder already has its bit (1, 2 or 16), the current
    * value is rebuilt through toBuilder().mergeFrom(other's value); otherwise other's reference is
    * taken as is. code and discoverable are overwritten, and the list is appended to. The default
    * instance itself returns at once.
    */
   public final ClientFinishPhoneNumberVerificationRequestBuilder mergeFrom(Client$ClientFinishPhoneNumberVerificationRequest other) {
      if (other == Client$ClientFinishPhoneNumberVerificationRequest.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.requestHeader = (this.bitField0 & 1) == 1 ? (Client$ClientRequestHeader) ((com.google.protobuf.q) this.requestHeader.toBuilder()).mergeFrom(other.requestHeader_).buildPartial() : other.requestHeader_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.phoneNumber = (this.bitField0 & 2) == 2 ? (Types$PhoneNumber) ((com.google.protobuf.q) this.phoneNumber.toBuilder()).mergeFrom(other.phoneNumber_).buildPartial() : other.phoneNumber_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.code = other.code_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.discoverable = other.discoverable_;
         this.bitField0 |= 8;
      }
      // Appends rather than replaces: merging a message with two numbers into a builder holding
      // one leaves three.
      if (!other.additionalDiscoverablePhoneNumber_.isEmpty()) {
         this.ensureAdditionalDiscoverablePhoneNumber();
         this.additionalDiscoverablePhoneNumber.addAll(other.additionalDiscoverablePhoneNumber_);
      }
      if ((other.bitField0_ & 16) == 16) {
         this.phoneNumberVerificationContext = (this.bitField0 & 16) == 16 ? (Client$ClientPhoneNumberVerificationContext) ((com.google.protobuf.q) this.phoneNumberVerificationContext.toBuilder()).mergeFrom(other.phoneNumberVerificationContext_).buildPartial() : other.phoneNumberVerificationContext_;
         this.bitField0 |= 16;
      }
      return this;
   }

   @Override
   public final ClientFinishPhoneNumberVerificationRequestBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 10: {
               // The sub-builder is seeded from the current requestHeader, not the default. The
               // bit and the field change only after input.a returns, so an exception there leaves
               // both as they were.
               com.google.protobuf.ar subBuilder = this.requestHeader.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 1;
               this.requestHeader = (Client$ClientRequestHeader) subBuilder.buildPartial();
               break;
            }
            case 18: {
               com.google.protobuf.ar subBuilder = this.phoneNumber.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 2;
               this.phoneNumber = (Types$PhoneNumber) subBuilder.buildPartial();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.code = input.j();
               break;
            }
            case 32: {
               this.bitField0 |= 8;
               this.discoverable = input.h();
               break;
            }
            case 42: {
               // Each element starts from the default Types$PhoneNumber, so every occurrence of
               // tag 42 adds a separate entry.
               com.google.protobuf.ar subBuilder = Types$PhoneNumber.getDefaultInstance().toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.ensureAdditionalDiscoverablePhoneNumber();
               this.additionalDiscoverablePhoneNumber.add((Types$PhoneNumber) subBuilder.buildPartial());
               break;
            }
            case 50: {
               com.google.protobuf.ar subBuilder = this.phoneNumberVerificationContext.toBuilder();
               input.a(subBuilder, extensionRegistry);
               // Wire field 6 uses bit 16 because the repeated field 5 takes no bit, so bit
               // positions do not follow field numbers.
               this.bitField0 |= 16;
               this.phoneNumberVerificationContext = (Client$ClientPhoneNumberVerificationContext) subBuilder.buildPartial();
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
   public final Client$ClientFinishPhoneNumberVerificationRequest build() {
      Client$ClientFinishPhoneNumberVerificationRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientFinishPhoneNumberVerificationRequest buildPartial() {
      Client$ClientFinishPhoneNumberVerificationRequest result = new Client$ClientFinishPhoneNumberVerificationRequest(this);
      result.requestHeader_ = this.requestHeader;
      result.phoneNumber_ = this.phoneNumber;
      result.code_ = this.code;
      result.discoverable_ = this.discoverable;
      result.additionalDiscoverablePhoneNumber_ = Collections.unmodifiableList(new ArrayList<Types$PhoneNumber>(this.additionalDiscoverablePhoneNumber));
      result.phoneNumberVerificationContext_ = this.phoneNumberVerificationContext;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientFinishPhoneNumberVerificationRequestBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientFinishPhoneNumberVerificationRequestBuilder clone() {
      return new ClientFinishPhoneNumberVerificationRequestBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientFinishPhoneNumberVerificationRequest getDefaultInstanceForType() {
      return Client$ClientFinishPhoneNumberVerificationRequest.getDefaultInstance();
   }

   @Override
   public final ClientFinishPhoneNumberVerificationRequestBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientFinishPhoneNumberVerificationRequest) other);
   }
}
