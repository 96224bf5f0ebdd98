/*
 * Builds HangoutStartContext$LatencyMarks messages without holding any field values itself. The
 * parse loop hands every nonzero tag to parseUnknownField. buildPartial wraps the builder in a new
 * message, which build checks with isInitialized, and buildParsed does the same check but converts
 * the failure into InvalidProtocolBufferException.
 */
package com.google.apps.gcomm.hangout.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for HangoutStartContext$LatencyMarks; presence bits match the message's. */
public final class LatencyMarksBuilder extends com.google.protobuf.q {

   LatencyMarksBuilder() {
      this.resetFields();
   }

   /**
    * The cast requires a LatencyMarksBuilder and throws ClassCastException for any other builder.
    * An uninitialized result surfaces as the checked parse exception, so callers reading input can
    * handle it with other IOExceptions.
    */
   static HangoutStartContext$LatencyMarks buildParsed(com.google.protobuf.r builder) throws com.google.protobuf.InvalidProtocolBufferException {
      HangoutStartContext$LatencyMarks result = ((LatencyMarksBuilder) builder).buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
      }
      return result;
   }

   static LatencyMarksBuilder create() {
      return new LatencyMarksBuilder();
   }

   private LatencyMarksBuilder resetFields() {
      return this;
   }

   /**
    * The default instance is skipped by identity. Any other message also leaves the builder
    * unchanged, since there is no field state to copy.
    */
   public final LatencyMarksBuilder mergeFrom(HangoutStartContext$LatencyMarks other) {
      if (other == HangoutStartContext$LatencyMarks.getDefaultInstance()) {
         return this;
      }
      return this;
   }

   @Override
   public final LatencyMarksBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      // Each nonzero tag is treated as unknown. Tag 0 or a false return from parseUnknownField
      // stops the loop and returns this builder.
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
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
   public final HangoutStartContext$LatencyMarks build() {
      HangoutStartContext$LatencyMarks result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final HangoutStartContext$LatencyMarks buildPartial() {
      HangoutStartContext$LatencyMarks result = new HangoutStartContext$LatencyMarks(this);
      return result;
   }

   @Override
   public final LatencyMarksBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final LatencyMarksBuilder clone() {
      // A partial build merged into a fresh builder copies nothing here, so the clone is just a
      // new builder.
      return new LatencyMarksBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final HangoutStartContext$LatencyMarks getDefaultInstanceForType() {
      return HangoutStartContext$LatencyMarks.getDefaultInstance();
   }

   @Override
   public final LatencyMarksBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((HangoutStartContext$LatencyMarks) other);
   }
}
