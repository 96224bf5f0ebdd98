/*
 * Accumulates Segment field values and presence bits, then copies both into a new Segment in
 * buildPartial. Values arrive through the setters, by merging another Segment, or by parsing
 * protobuf wire data tag by tag. bitField0 records which of the six fields were set, and
 * buildPartial passes it to the message as it is, so its bit numbering must stay the same as
 * Segment's bitField0_. Nested message fields are merged into a value already present instead of
 * replacing it.
 */
package com.google.social.common.proto;

import com.google.protobuf.GeneratedMessageLite;
import java.io.IOException;

/** Mutable builder for Segment; presence bits match the message's. */
public final class SegmentBuilder extends com.google.protobuf.q {
   /**
    * Presence bits: 1 type, 2 text, 4 formatting, 8 linkData, 16 userMentionData, 32 hashtagData.
    */
   private int bitField0;
   private SegmentType$SegmentTypeEnum type;
   /**
    * Declared Object because it takes setText's String as well as the message's text_ field and
    * the parsed value.
    */
   private Object text;
   private Formatting formatting;
   private LinkData linkData;
   private UserMentionData userMentionData;
   private HashtagData hashtagData;

   SegmentBuilder() {
      this.resetFields();
   }

   static SegmentBuilder access$2000() {
      return new SegmentBuilder();
   }

   private SegmentBuilder resetFields() {
      this.bitField0 = 0;
      // Every field starts from the default instance's value with no presence bit set, so an
      // untouched builder builds a message whose content matches the default.
      this.type = Segment.getDefaultInstance().type_;
      this.text = Segment.getDefaultInstance().text_;
      this.formatting = Segment.getDefaultInstance().formatting_;
      this.linkData = Segment.getDefaultInstance().linkData_;
      this.userMentionData = Segment.getDefaultInstance().userMentionData_;
      this.hashtagData = Segment.getDefaultInstance().hashtagData_;
      return this;
   }

   public final SegmentBuilder setType(SegmentType$SegmentTypeEnum value) {
      this.bitField0 |= 1;
      this.type = value;
      return this;
   }

   public final SegmentBuilder setText(String value) {
      this.bitField0 |= 2;
      this.text = value;
      return this;
   }

   public final SegmentBuilder mergeFrom(Segment other) {
      if (other == Segment.getDefaultInstance()) {
         return this;
      }
      if ((other.bitField0_ & 1) == 1) {
         this.type = other.type_;
         this.bitField0 |= 1;
      }
      if ((other.bitField0_ & 2) == 2) {
         this.text = other.text_;
         this.bitField0 |= 2;
      }
      if ((other.bitField0_ & 4) == 4) {
         // When both sides have formatting, other's fields are merged into a copy of the current
         // one; otherwise other's value is taken as it is. The three blocks below do the same for
         // the other message fields.
         this.formatting = (this.bitField0 & 4) == 4 ? (Formatting) ((com.google.protobuf.q) this.formatting.toBuilder()).mergeFrom(other.formatting_).buildPartial() : other.formatting_;
         this.bitField0 |= 4;
      }
      if ((other.bitField0_ & 8) == 8) {
         this.linkData = (this.bitField0 & 8) == 8 ? (LinkData) ((com.google.protobuf.q) this.linkData.toBuilder()).mergeFrom(other.linkData_).buildPartial() : other.linkData_;
         this.bitField0 |= 8;
      }
      if ((other.bitField0_ & 16) == 16) {
         this.userMentionData = (this.bitField0 & 16) == 16 ? (UserMentionData) ((com.google.protobuf.q) this.userMentionData.toBuilder()).mergeFrom(other.userMentionData_).buildPartial() : other.userMentionData_;
         this.bitField0 |= 16;
      }
      if ((other.bitField0_ & 32) == 32) {
         this.hashtagData = (this.bitField0 & 32) == 32 ? (HashtagData) ((com.google.protobuf.q) this.hashtagData.toBuilder()).mergeFrom(other.hashtagData_).buildPartial() : other.hashtagData_;
         this.bitField0 |= 32;
      }
      return this;
   }

   @Override
   public final SegmentBuilder mergeFrom(com.google.protobuf.c input, com.google.protobuf.l extensionRegistry) throws IOException {
      while (true) {
         int tag = input.a();
         // Each tag is the field number shifted left three bits, ORed with the wire type: 8 is
         // field 1 as a varint, and 18 to 50 are fields 2 to 6 length-delimited. Tag 0 ends
         // parsing.
         switch (tag) {
            case 0:
               return this;
            case 8: {
               SegmentType$SegmentTypeEnum value = SegmentType$SegmentTypeEnum.forNumber(input.l());
               // An enum number that forNumber does not map yields null; the field is then left
               // untouched and its bit stays unset.
               if (value == null) {
                  break;
               }
               this.bitField0 |= 1;
               this.type = value;
               break;
            }
            case 18: {
               this.bitField0 |= 2;
               this.text = input.j();
               break;
            }
            case 26: {
               // Starting from the current value makes a repeated occurrence of field 3 merge into
               // the earlier one instead of replacing it.
               com.google.protobuf.ar subBuilder = this.formatting.toBuilder();
               input.a(subBuilder, extensionRegistry);
               // The bit and field change only after the nested parse returns, so an IOException
               // leaves the previous formatting in place.
               this.bitField0 |= 4;
               this.formatting = (Formatting) subBuilder.buildPartial();
               break;
            }
            case 34: {
               com.google.protobuf.ar subBuilder = this.linkData.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 8;
               this.linkData = (LinkData) subBuilder.buildPartial();
               break;
            }
            case 42: {
               com.google.protobuf.ar subBuilder = this.userMentionData.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 16;
               this.userMentionData = (UserMentionData) subBuilder.buildPartial();
               break;
            }
            case 50: {
               com.google.protobuf.ar subBuilder = this.hashtagData.toBuilder();
               input.a(subBuilder, extensionRegistry);
               this.bitField0 |= 32;
               this.hashtagData = (HashtagData) subBuilder.buildPartial();
               break;
            }
            default:
               // Any other tag goes to parseUnknownField; a false result also stops parsing.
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
   public final Segment build() {
      // build adds to buildPartial only the Segment's own isInitialized check, throwing when it
      // fails.
      Segment result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Segment buildPartial() {
      // Field references are assigned directly, so the message shares the nested objects this
      // builder holds.
      Segment result = new Segment(this);
      result.type_ = this.type;
      result.text_ = this.text;
      result.formatting_ = this.formatting;
      result.linkData_ = this.linkData;
      result.userMentionData_ = this.userMentionData;
      result.hashtagData_ = this.hashtagData;
      result.bitField0_ = this.bitField0;
      return result;
   }

   @Override
   public final SegmentBuilder clear() {
      super.clear_2();
      return this.resetFields();
   }

   @Override
   public final SegmentBuilder clone() {
      // Clones by snapshotting into a Segment and merging that into a fresh builder; only fields
      // with a set bit are carried over, and the rest stay at their defaults.
      return new SegmentBuilder().mergeFrom(this.buildPartial());
   }

   @Override
   public final Segment getDefaultInstanceForType() {
      return Segment.getDefaultInstance();
   }

   @Override
   public final SegmentBuilder mergeFrom(GeneratedMessageLite other) {
      // An argument that is not a Segment causes a ClassCastException.
      return this.mergeFrom((Segment) other);
   }
}
