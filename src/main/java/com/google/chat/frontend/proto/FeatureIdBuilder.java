/*
 * Collects the cellId and fprint fields of a
 * Client$ClientLocationSpec$PlusPickerLocation$FeatureId and produces the message through
 * buildPartial or build. Both fields are held as plain Object values, filled either by copying
 * from another message in mergeFrom or by reading tags 10 and 18 from an encoded stream. Bit 1 of
 * bitField0 marks cellId as set and bit 2 marks fprint, and the mask is copied into each built
 * message unchanged.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Client$ClientLocationSpec$PlusPickerLocation$FeatureId; presence bits match the message's. */
public final class FeatureIdBuilder extends com.google.protobuf.q {
   private int bitField0;
   private Object cellId;
   private Object fprint;

   FeatureIdBuilder() {
      this.resetFields();
   }

   static FeatureIdBuilder access$2000() {
      return new FeatureIdBuilder();
   }

   private FeatureIdBuilder resetFields() {
      this.bitField0 = 0;
      this.cellId = Client$ClientLocationSpec$PlusPickerLocation$FeatureId.getDefaultInstance().cellId_;
      this.fprint = Client$ClientLocationSpec$PlusPickerLocation$FeatureId.getDefaultInstance().fprint_;
      return this;
   }

   public final FeatureIdBuilder mergeFrom(Client$ClientLocationSpec$PlusPickerLocation$FeatureId other) {
      if (other == Client$ClientLocationSpec$PlusPickerLocation$FeatureId.getDefaultInstance()) {
         return this;
      }
      // Neither field is a nested message, so other's value replaces the current one by reference
      // with no field-by-field merging; fields unset in other leave this builder untouched.
      if ((other.bitField0_ & 1) == 1) {
         this.cellId = other.cellId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.fprint = other.fprint_;
         this.bitField0 |= 2;
      }
      return this;
   }

   @Override
   public final FeatureIdBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited): 1 << 3 | 2 =
            // 10 and 2 << 3 | 2 = 18.
            case 10: {
               this.bitField0 |= 1;
               this.cellId = input.j();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.fprint = input.j();
               break;
            }
            // An unrecognised tag goes to parseUnknownField, and a false result ends parsing with
            // whatever was read so far.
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
   public final Client$ClientLocationSpec$PlusPickerLocation$FeatureId build() {
      Client$ClientLocationSpec$PlusPickerLocation$FeatureId result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Client$ClientLocationSpec$PlusPickerLocation$FeatureId buildPartial() {
      Client$ClientLocationSpec$PlusPickerLocation$FeatureId result = new Client$ClientLocationSpec$PlusPickerLocation$FeatureId(this);
      result.cellId_ = this.cellId;
      result.fprint_ = this.fprint;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final FeatureIdBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final FeatureIdBuilder clone() {
      // clone goes through buildPartial and a fresh builder's mergeFrom, so the copy gets the same
      // field references and presence bits.
      return new FeatureIdBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Client$ClientLocationSpec$PlusPickerLocation$FeatureId getDefaultInstanceForType() {
      return Client$ClientLocationSpec$PlusPickerLocation$FeatureId.getDefaultInstance();
   }

   @Override
   public final FeatureIdBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((Client$ClientLocationSpec$PlusPickerLocation$FeatureId) other);
   }
}
