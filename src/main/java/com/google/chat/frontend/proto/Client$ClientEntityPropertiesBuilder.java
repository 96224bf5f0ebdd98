/*
 * Assembles a Client$ClientEntityProperties from nine singular fields, tracked by bits in
 * bitField0, and two repeated string lists, email and phone, which have no bits. Setters, adders,
 * mergeFrom from another message and mergeFrom from a stream all write into this state, and
 * buildPartial copies it into a new message, wrapping each list in a newly constructed object. The
 * lists start out as the default instance's own list objects; ensureEmail and ensurePhone swap in
 * a new one before the first add so the builder does not add through the shared default.
 * resetFields and clear return everything to the default instance's values.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LazyStringList;
import java.io.IOException;

/** Mutable builder for Client$ClientEntityProperties; presence bits match the message's. */
public final class Client$ClientEntityPropertiesBuilder extends com.google.protobuf.q {
   /**
    * Bits 1 type, 2 displayName, 4 firstName, 8 photoUrl, 16 location, 32 organization, 64 role,
    * 128 inUsersDomain, 256 gender; the lists use none.
    */
   private int bitField0;
   private Client$ClientEntityProperties$ProfileType type;
   private Object displayName;
   private Object firstName;
   private Object photoUrl;
   private LazyStringList email;
   private LazyStringList phone;
   private Object location;
   private Object organization;
   private Object role;
   private boolean inUsersDomain;
   private Client$ClientEntityProperties$Gender gender;

   Client$ClientEntityPropertiesBuilder() {
      this.resetFields();
   }

   static Client$ClientEntityPropertiesBuilder create() {
      return new Client$ClientEntityPropertiesBuilder();
   }

   private Client$ClientEntityPropertiesBuilder resetFields() {
      this.bitField0 = 0;
      this.type = Client$ClientEntityProperties.getDefaultInstance().type_;
      this.displayName = Client$ClientEntityProperties.getDefaultInstance().displayName_;
      this.firstName = Client$ClientEntityProperties.getDefaultInstance().firstName_;
      this.photoUrl = Client$ClientEntityProperties.getDefaultInstance().photoUrl_;
      // The lists take the default instance's list objects by reference; ensureEmail and
      // ensurePhone replace them before any add.
      this.email = Client$ClientEntityProperties.getDefaultInstance().email_;
      this.phone = Client$ClientEntityProperties.getDefaultInstance().phone_;
      this.location = Client$ClientEntityProperties.getDefaultInstance().location_;
      this.organization = Client$ClientEntityProperties.getDefaultInstance().organization_;
      this.role = Client$ClientEntityProperties.getDefaultInstance().role_;
      this.inUsersDomain = Client$ClientEntityProperties.getDefaultInstance().inUsersDomain_;
      this.gender = Client$ClientEntityProperties.getDefaultInstance().gender_;
      return this;
   }

   public final Client$ClientEntityPropertiesBuilder setDisplayName(String value) {
      this.bitField0 |= 2;
      this.displayName = value;
      return this;
   }

   public final Client$ClientEntityPropertiesBuilder setFirstName(String value) {
      this.bitField0 |= 4;
      this.firstName = value;
      return this;
   }

   public final Client$ClientEntityPropertiesBuilder setPhotoUrl(String value) {
      this.bitField0 |= 8;
      this.photoUrl = value;
      return this;
   }

   public final Client$ClientEntityPropertiesBuilder addEmail(String value) {
      // Must run before add, otherwise add would act on the default instance's list object.
      this.ensureEmail();
      this.email.add(value);
      return this;
   }

   public final Client$ClientEntityPropertiesBuilder addAllEmail(Iterable<? extends String> values) {
      this.ensureEmail();
      // Elements are appended one at a time after any already present; for email [a] then
      // addAll([b, c]) gives [a, b, c].
      for (String value : values) {
         this.email.add(value);
      }
      return this;
   }

   private void ensureEmail() {
      // Identity comparison, not emptiness: after clear the list is the default's again and will
      // be replaced on the next add.
      if (this.email == Client$ClientEntityProperties.getDefaultInstance().email_) {
         this.email = new com.google.protobuf.b();
      }
   }

   public final Client$ClientEntityPropertiesBuilder addPhone(String value) {
      this.ensurePhone();
      this.phone.add(value);
      return this;
   }

   public final Client$ClientEntityPropertiesBuilder addAllPhone(Iterable<? extends String> values) {
      this.ensurePhone();
      for (String value : values) {
         this.phone.add(value);
      }
      return this;
   }

   private void ensurePhone() {
      if (this.phone == Client$ClientEntityProperties.getDefaultInstance().phone_) {
         this.phone = new com.google.protobuf.b();
      }
   }

   public final Client$ClientEntityPropertiesBuilder mergeFrom(Client$ClientEntityProperties other) {
      if (other == Client$ClientEntityProperties.getDefaultInstance()) {
         return this;
      }
      // Singular fields present in other overwrite this builder's values and set the matching bit;
      // absent ones leave existing values alone.
      if ((other.bitField0_ & 1) == 1) {
         this.type = other.type_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.displayName = other.displayName_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.firstName = other.firstName_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.photoUrl = other.photoUrl_;
         this.bitField0 |= 8;
      }
      // Repeated fields append instead of replacing: merging phone [x] into a builder holding [y]
      // gives [y, x].
      if (!other.email_.isEmpty()) {
         this.ensureEmail();
         this.email.addAll(other.email_);
      }
      if (!other.phone_.isEmpty()) {
         this.ensurePhone();
         this.phone.addAll(other.phone_);
      }
      if ((other.bitField0_ & 16) == 16) {
         this.location = other.location_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.organization = other.organization_;
         this.bitField0 |= 32;
      }
      if ((other.bitField0_ & 64) == 64) {
         this.role = other.role_;
         this.bitField0 |= 64;
      }
      if ((other.bitField0_ & 128) == 128) {
         this.inUsersDomain = other.inUsersDomain_;
         this.bitField0 |= 128;
      }
      if ((other.bitField0_ & 256) == 256) {
         this.gender = other.gender_;
         this.bitField0 |= 256;
      }
      return this;
   }

   @Override
   public final Client$ClientEntityPropertiesBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            case 8: {
               // An unknown enum number makes forNumber return null; the case then breaks without
               // setting bit 1, so the number is discarded and type keeps its earlier value.
               Client$ClientEntityProperties$ProfileType value = Client$ClientEntityProperties$ProfileType.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.type = value;
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.displayName = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.firstName = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.photoUrl = input.j();
               break;
            }
            case 42: {
               // Each occurrence of tag 42 (field 5) adds one element, so repeated entries in the
               // stream accumulate in order.
               this.ensureEmail();
               this.email.add(input.j());
               break;
            }
            case 50: {
               this.ensurePhone();
               this.phone.add(input.j());
               break;
            }
            case 58: {
               this.bitField0 |= 16;
               this.location = input.j();
               break;
            }
            case 66: {
               this.bitField0 |= 32;
               this.organization = input.j();
               break;
            }
            case 74: {
               this.bitField0 |= 64;
               this.role = input.j();
               break;
            }
            // Tag 80 is field 10 as a varint, (10 << 3) | 0; 88 below is field 11 the same way.
            case 80: {
               this.bitField0 |= 128;
               this.inUsersDomain = input.h();
               break;
            }
            case 88: {
               // Same rule as for type: an unrecognised gender number leaves bit 256 clear and
               // gender unchanged.
               Client$ClientEntityProperties$Gender value = Client$ClientEntityProperties$Gender.forNumber(input.l());
               if (value == null) {
                  break;
               }
               this.bitField0 |= 256;
               this.gender = value;
               break;
            }
            default:
               // A false result ends parsing and returns the builder with the fields read up to
               // that point.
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
   public final Client$ClientEntityProperties build() {
      Client$ClientEntityProperties result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientEntityProperties buildPartial() {
      Client$ClientEntityProperties result = new Client$ClientEntityProperties(this);
      result.type_ = this.type;
      result.displayName_ = this.displayName;
      result.firstName_ = this.firstName;
      result.photoUrl_ = this.photoUrl;
      // The message gets a newly constructed object built from each list rather than the builder's
      // list object itself.
      result.email_ = new com.google.protobuf.b(this.email);
      result.phone_ = new com.google.protobuf.b(this.phone);
      result.location_ = this.location;
      result.organization_ = this.organization;
      result.role_ = this.role;
      result.inUsersDomain_ = this.inUsersDomain;
      result.gender_ = this.gender;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final Client$ClientEntityPropertiesBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final Client$ClientEntityPropertiesBuilder clone() {
      // Passes through buildPartial and mergeFrom, so non-empty lists are appended into new lists
      // that ensureEmail and ensurePhone create for the new builder.
      return new Client$ClientEntityPropertiesBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientEntityProperties getDefaultInstanceForType() {
      return Client$ClientEntityProperties.getDefaultInstance();
   }

   @Override
   public final Client$ClientEntityPropertiesBuilder mergeFrom(GeneratedMessageLite other) {
      // A message of any other type fails the cast with ClassCastException.
      return this.mergeFrom((Client$ClientEntityProperties) other);
   }
}
