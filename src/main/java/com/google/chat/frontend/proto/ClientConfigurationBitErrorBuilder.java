/*
 * Builds Client$ClientConfigurationBitError messages that pair an enum type with an error
 * description, and tracks presence in bitField0. Setters are not declared here, so fields arrive
 * by merging another message or by the wire-format parse loop. Both paths set the same bits that
 * buildPartial later copies into the message. Construction and clear both run resetFields, which
 * restores the default instance's values and clears every bit.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientConfigurationBitError; presence bits match the message's. */
public final class ClientConfigurationBitErrorBuilder extends com.google.protobuf.q {
   /**
    * Presence mask: 1 means configurationBitType is set and 2 means errorDescription is set.
    */
   private int bitField0;
   private Client$ClientConfigurationBitType configurationBitType;
   /**
    * Typed Object rather than String, so it holds whatever was merged from another message or
    * assigned during parsing; buildPartial passes it through untouched.
    */
   private Object errorDescription;

   ClientConfigurationBitErrorBuilder() {
      this.resetFields();
   }

   static ClientConfigurationBitErrorBuilder access$2000() {
      return new ClientConfigurationBitErrorBuilder();
   }

   private ClientConfigurationBitErrorBuilder resetFields() {
      this.bitField0 = 0;
      this.configurationBitType = Client$ClientConfigurationBitError.getDefaultInstance().configurationBitType_;
      this.errorDescription = Client$ClientConfigurationBitError.getDefaultInstance().errorDescription_;
      return this;
   }

   public final ClientConfigurationBitErrorBuilder mergeFrom(Client$ClientConfigurationBitError other) {
      // The default instance carries nothing to merge, so it returns without touching any bit.
      if (other == Client$ClientConfigurationBitError.getDefaultInstance()) {
         return this;
      }
      // Copies only the fields that other marks present; e.g. other with mask 3 replaces both
      // fields and sets both bits here.
      if ((other.bitField0_ & 1) == 1) {
         this.configurationBitType = other.configurationBitType_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.errorDescription = other.errorDescription_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final ClientConfigurationBitErrorBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Tag 8 is field 1 as a varint and tag 18 is field 2 as a length-delimited value (2 << 3
         // | 2); tag 0 stops the loop.
         switch (tag) {
            case 0:
               return this;
            case 8: {
               Client$ClientConfigurationBitType value = Client$ClientConfigurationBitType.forNumber(input.l());
               // An unrecognised enum number gives null; the value is skipped and any earlier type
               // and bit 1 stay as they were.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.configurationBitType = value;
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.errorDescription = input.j();
               break;
            }
            default:
               // A false result from parseUnknownField ends parsing early and returns what has
               // been read.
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
   public final Client$ClientConfigurationBitError build() {
      Client$ClientConfigurationBitError result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientConfigurationBitError buildPartial() {
      // Fields and mask move together so presence survives into the message; the builder keeps its
      // own values, so it can be changed and built again.
      Client$ClientConfigurationBitError result = new Client$ClientConfigurationBitError(this);
      result.configurationBitType_ = this.configurationBitType;
      result.errorDescription_ = this.errorDescription;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final ClientConfigurationBitErrorBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final ClientConfigurationBitErrorBuilder clone() {
      // Copies by building a message and merging it into a fresh builder, so only fields with set
      // bits carry over.
      return new ClientConfigurationBitErrorBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientConfigurationBitError getDefaultInstanceForType() {
      return Client$ClientConfigurationBitError.getDefaultInstance();
   }

   @Override
   public final ClientConfigurationBitErrorBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientConfigurationBitError) other);
   }
}
