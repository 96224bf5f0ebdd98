/*
 * Collects UserMentionData's three fields, one long and two string-valued, with one presence bit
 * each, then copies values and bits into a UserMentionData in buildPartial. Values come from
 * merging another UserMentionData or from parsing wire data, and the bit numbering must match the
 * message's bitField0_. All fields are scalars, so merging and parsing only overwrite values.
 */
package com.google.social.common.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for UserMentionData; presence bits match the message's. */
public final class UserMentionDataBuilder extends com.google.protobuf.q {
   /**
    * Presence bits: 1 userGaiaId, 2 userId, 4 email.
    */
   private int bitField0;
   private long userGaiaId;
   /**
    * userId and email are Object so they can take both the message's fields and parsed values.
    */
   private Object userId;
   private Object email;

   UserMentionDataBuilder() {
      this.resetFields();
   }

   static UserMentionDataBuilder access$2000() {
      return new UserMentionDataBuilder();
   }

   private UserMentionDataBuilder resetFields() {
      this.bitField0 = 0;
      // Defaults come from the default instance, with every bit cleared.
      this.userGaiaId = UserMentionData.getDefaultInstance().userGaiaId_;
      this.userId = UserMentionData.getDefaultInstance().userId_;
      this.email = UserMentionData.getDefaultInstance().email_;
      return this;
   }

   public final UserMentionDataBuilder mergeFrom(UserMentionData other) {
      if (other == UserMentionData.getDefaultInstance()) {
         return this;
      }
      // Each field present in other overwrites this builder's value and absent ones leave it as it
      // is, so merging a message with only userId set into a builder with only email set leaves
      // both set.
      if ((other.bitField0_ & 1) == 1) {
         this.userGaiaId = other.userGaiaId_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.userId = other.userId_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         this.email = other.email_;
         this.bitField0 |= 4;
      }
      return this;
   }

   @Override
   public final UserMentionDataBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // Tag 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 length-delimited; a
            // repeated tag keeps the last value read.
            case 8: {
               this.bitField0 |= 1;
               this.userGaiaId = input.readInt64();
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.userId = input.j();
               break;
            }
            case 26: {
               this.bitField0 |= 4;
               this.email = input.j();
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
   public final UserMentionData build() {
      UserMentionData result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final UserMentionData buildPartial() {
      // The message gets the same values and presence bits, with no check beyond the one build
      // adds.
      UserMentionData result = new UserMentionData(this);
      result.userGaiaId_ = this.userGaiaId;
      result.userId_ = this.userId;
      result.email_ = this.email;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final UserMentionDataBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final UserMentionDataBuilder clone() {
      return new UserMentionDataBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final UserMentionData getDefaultInstanceForType() {
      return UserMentionData.getDefaultInstance();
   }

   @Override
   public final UserMentionDataBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((UserMentionData) other);
   }
}
