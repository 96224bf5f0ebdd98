/*
 * Builds a HangoutFeatureEnum that carries no fields: resetFields and the message mergeFrom return
 * this builder unchanged, and buildPartial returns a new empty message. The stream mergeFrom keeps
 * no values; it stops on tag 0 and passes every other tag to parseUnknownField until that returns
 * false.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutFeatureEnum; presence bits match the message's. */
public final class HangoutFeatureEnum$Builder extends com.google.protobuf.q {

   HangoutFeatureEnum$Builder() {
      this.resetFields();
   }

   static HangoutFeatureEnum$Builder create() {
      return new HangoutFeatureEnum$Builder();
   }

   HangoutFeatureEnum buildParsed() throws com.google.protobuf.InvalidProtocolBufferException {
      HangoutFeatureEnum result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   private HangoutFeatureEnum$Builder resetFields() {
      return this;
   }

   public final HangoutFeatureEnum$Builder mergeFrom(HangoutFeatureEnum other) {
      // Identity test against the shared default instance; both branches return this unchanged,
      // since the message has no fields to copy.
      if (other == HangoutFeatureEnum.getDefaultInstance()) {
         return this;
      }
      return this;
   }

   @Override
   public final HangoutFeatureEnum$Builder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            default:
               // parseUnknownField decides what happens to each tag, and a false result ends
               // parsing early.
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
   public final HangoutFeatureEnum build() {
      HangoutFeatureEnum result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutFeatureEnum buildPartial() {
      HangoutFeatureEnum result = new HangoutFeatureEnum(this);
      return result;
   }

   @Override
   public final HangoutFeatureEnum$Builder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final HangoutFeatureEnum$Builder clone() {
      // Builds an empty message and merges it into a new builder, giving another builder with no
      // state.
      return new HangoutFeatureEnum$Builder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutFeatureEnum getDefaultInstanceForType() {
      return HangoutFeatureEnum.getDefaultInstance();
   }

   @Override
   public final HangoutFeatureEnum$Builder mergeFrom(GeneratedMessageLite other) {
      // Casts to HangoutFeatureEnum, so passing any other message type throws ClassCastException.
      return this.mergeFrom((HangoutFeatureEnum) other);
   }
}
