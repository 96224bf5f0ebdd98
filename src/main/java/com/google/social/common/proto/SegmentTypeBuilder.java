/*
 * Builds SegmentType messages, which declare no fields of their own here. The builder holds no
 * state, merging another SegmentType changes nothing, and parsing only skips tags or stops. build,
 * buildPartial, clear and clone keep the usual builder shape but have nothing to copy.
 */
package com.google.social.common.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for SegmentType; presence bits match the message's. */
public final class SegmentTypeBuilder extends com.google.protobuf.q {

   SegmentTypeBuilder() {
      this.resetFields();
   }

   static SegmentTypeBuilder access$2000() {
      return new SegmentTypeBuilder();
   }

   private SegmentTypeBuilder resetFields() {
      return this;
   }

   public final SegmentTypeBuilder mergeFrom(SegmentType other) {
      // Both the default-instance check and the fall-through return this unchanged; there are no
      // fields to merge.
      if (other == SegmentType.getDefaultInstance()) {
         return this;
      }
      return this;
   }

   @Override
   public final SegmentTypeBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         switch (tag) {
            case 0:
               return this;
            // With no known fields, every nonzero tag is handed to parseUnknownField; parsing ends
            // on tag 0 or on a false result.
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
   public final SegmentType build() {
      SegmentType result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final SegmentType buildPartial() {
      SegmentType result = new SegmentType(this);
      return result;
   }

   @Override
   public final SegmentTypeBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final SegmentTypeBuilder clone() {
      // The clone is therefore just a new empty builder.
      return new SegmentTypeBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final SegmentType getDefaultInstanceForType() {
      return SegmentType.getDefaultInstance();
   }

   @Override
   public final SegmentTypeBuilder mergeFrom(GeneratedMessageLite other) {
      return this.mergeFrom((SegmentType) other);
   }
}
