/*
 * Gathers the five string fields of Client$ClientEntityLookupSpec, marking each set field in
 * bitField0, and copies them with the bits into a new message in buildPartial. Fields are filled
 * by the setters for gaiaId, email and phone, by mergeFrom from another message, which copies only
 * the fields present there, or by mergeFrom from a stream, which loops over tags until 0 or until
 * parseUnknownField declines one. resetFields restores default-instance values and clears every
 * bit; the constructor and clear both call it.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientEntityLookupSpec; presence bits match the message's. */
public final class Client$ClientEntityLookupSpec$Builder extends com.google.protobuf.q {
   /**
    * Bits 1, 2, 4, 8 and 16 mark gaiaId, jid, email, phone and chatId, in the same order as stream
    * fields 1 to 5.
    */
   private int bitField0;
   private Object gaiaId;
   private Object jid;
   private Object email;
   private Object phone;
   private Object chatId;

   Client$ClientEntityLookupSpec$Builder() {
      this.resetFields();
   }

   static Client$ClientEntityLookupSpec$Builder access$2000() {
      return new Client$ClientEntityLookupSpec$Builder();
   }

   private Client$ClientEntityLookupSpec$Builder resetFields() {
      this.bitField0 = 0;
      this.gaiaId = Client$ClientEntityLookupSpec.getDefaultInstance().gaiaId_;
      this.jid = Client$ClientEntityLookupSpec.getDefaultInstance().jid_;
      this.email = Client$ClientEntityLookupSpec.getDefaultInstance().email_;
      this.phone = Client$ClientEntityLookupSpec.getDefaultInstance().phone_;
      this.chatId = Client$ClientEntityLookupSpec.getDefaultInstance().chatId_;
      return this;
   }

   public final Client$ClientEntityLookupSpec$Builder setGaiaId(String value) {
      // Each setter sets its bit and stores the value unchecked, so an empty string still counts
      // as present.
      this.bitField0 |= 1;
      this.gaiaId = value;
      return this;
   }

   public final Client$ClientEntityLookupSpec$Builder setEmail(String value) {
      this.bitField0 |= 4;
      this.email = value;
      return this;
   }

   public final Client$ClientEntityLookupSpec$Builder setPhone(String value) {
      this.bitField0 |= 8;
      this.phone = value;
      return this;
   }

   public final Client$ClientEntityLookupSpec$Builder mergeFrom(Client$ClientEntityLookupSpec other) {
      // Returns at once for the shared default instance, found by identity, without reading its
      // bits.
      if (other == Client$ClientEntityLookupSpec.getDefaultInstance()) {
         return this;
      }
      // Merging overwrites only fields set in other; fields absent there keep this builder's
      // values, so merging an email-only spec into one holding gaiaId leaves both set.
      if ((other.bitField0_ & 1) == 1) {
         this.gaiaId = other.gaiaId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.jid = other.jid_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.email = other.email_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.phone = other.phone_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.chatId = other.chatId_;
         this.bitField0 |= 16;
      }
      return this;
   }

   @Override
   public final Client$ClientEntityLookupSpec$Builder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags 10 to 42 step by 8: field numbers 1 to 5, each with wire type 2 under
            // protobuf's (field << 3) | wireType encoding, e.g. 42 = (5 << 3) | 2.
            case 10: {
               this.bitField0 |= 1;
               this.gaiaId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.jid = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.email = input.j();
               break;
            }
            case 34: {
               this.bitField0 |= 8;
               this.phone = input.j();
               break;
            }
            case 42: {
               this.bitField0 |= 16;
               this.chatId = input.j();
               break;
            }
            default:
               // When parseUnknownField returns false the merge stops and returns the builder with
               // what it has read so far.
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
   public final Client$ClientEntityLookupSpec build() {
      Client$ClientEntityLookupSpec result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientEntityLookupSpec buildPartial() {
      Client$ClientEntityLookupSpec result = new Client$ClientEntityLookupSpec(this);
      result.gaiaId_ = this.gaiaId;
      result.jid_ = this.jid;
      result.email_ = this.email;
      result.phone_ = this.phone;
      result.chatId_ = this.chatId;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final Client$ClientEntityLookupSpec$Builder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final Client$ClientEntityLookupSpec$Builder clone() {
      // Goes through buildPartial and mergeFrom, so the new builder gets the same values and bits.
      return new Client$ClientEntityLookupSpec$Builder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientEntityLookupSpec getDefaultInstanceForType() {
      return Client$ClientEntityLookupSpec.getDefaultInstance();
   }

   @Override
   public final Client$ClientEntityLookupSpec$Builder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientEntityLookupSpec) other);
   }
}
