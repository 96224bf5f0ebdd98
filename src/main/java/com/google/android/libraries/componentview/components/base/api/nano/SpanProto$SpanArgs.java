/*
 * Holds one span's settings as a protobuf-nano message: a string, boolean flags, floats, nested
 * messages and a repeated list, and exposes it through TYPE as a message-typed extension of onl.
 * Scalar and string fields each own one bit of presenceBits, set by setText or by parsing. The
 * nested color, action and icon messages count as present when non-null. writeTo,
 * computeSerializedSize and equals all walk the fields in field-number order and must agree on
 * which fields are present, or the cached size will not match the bytes written.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInputByteBufferNano;
import unnamed.CodedOutputByteBufferNano;
import unnamed.ExtendableMessageNano;
import unnamed.Extension;
import unnamed.InternalNano;
import unnamed.MessageNano;
import unnamed.WireFormatNano;
import unnamed.ogf;
import unnamed.onl;

public final class SpanProto$SpanArgs extends ExtendableMessageNano<SpanProto$SpanArgs> {

  // One bit per optional field that has been set.
  private int presenceBits;
  /**
   * Registers this class as a message-typed extension on onl; 11 is the protobuf descriptor code
   * for message fields.
   */
  public static final Extension<onl, SpanProto$SpanArgs> TYPE =
      Extension.createMessageTyped(11, SpanProto$SpanArgs.class, 867122650L);

  private static final SpanProto$SpanArgs[] EMPTY_ARRAY = new SpanProto$SpanArgs[0];

  private String text;

  /**
   * Sets bit 1 as well, so the text is written out even when empty, unlike the text of a reset
   * instance.
   */
  public SpanProto$SpanArgs setText(String v) {
    text = v;
    presenceBits |= 1;
    return this;
  }


  private boolean bold;

  private boolean italic;

  private boolean underlined;

  private boolean allCaps;

  private float letterSpacing;

  /**
   * Present when non-null; it has no presence bit, so setting it to null drops it from output and
   * from equality.
   */
  public AttributesProto$Color color;

  private boolean superscript;

  private String fontFamily;

  private float textSize;

  private float lineHeight;

  private boolean shadow;

  private boolean clickable;

  /**
   * Repeated field: parsing appends to it, and writeTo and computeSerializedSize skip null
   * elements.
   */
  public onl[] attributes;

  private String label;

  private float baselineShift;

  public ActionProto$Action action;

  private boolean hidden;

  private boolean dimmed;

  private float scale;

  private String url;

  public SpanProto$Icon icon;

  private boolean expandable;

  public SpanProto$SpanArgs() {
    reset();
  }

  private SpanProto$SpanArgs reset() {
    presenceBits = 0;
    text = "";
    bold = false;
    italic = false;
    underlined = false;
    allCaps = false;
    // Defaults to 0.6 rather than 0, but writeTo still skips it until bit 32 is set, so a reset
    // instance serializes with no letterSpacing field.
    letterSpacing = 0.6F;
    color = null;
    superscript = false;
    fontFamily = "";
    textSize = 0F;
    lineHeight = 0f;
    shadow = false;
    clickable = false;
    attributes = onl.d();
    label = "";
    baselineShift = 0F;
    action = null;
    hidden = false;
    dimmed = false;
    scale = 0F;
    url = "";
    icon = null;
    expandable = false;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpanProto$SpanArgs)) {
      return false;
    }
    SpanProto$SpanArgs rhs = (SpanProto$SpanArgs) o;
    // Each check requires the same presence bit and the same value; strings use equals, and floats
    // their bit pattern, so NaN matches NaN and 0.0 does not match -0.0.
    if ((presenceBits & 1) != (rhs.presenceBits & 1) || !text.equals(rhs.text)) {
      return false;
    }
    if ((presenceBits & 2) != (rhs.presenceBits & 2)
        || bold != rhs.bold) {
      return false;
    }
    if ((presenceBits & 4) != (rhs.presenceBits & 4)
        || italic != rhs.italic) {
      return false;
    }
    if ((presenceBits & 8) != (rhs.presenceBits & 8)
        || underlined != rhs.underlined) {
      return false;
    }
    if ((presenceBits & 16) != (rhs.presenceBits & 16)
        || allCaps != rhs.allCaps) {
      return false;
    }
    if ((presenceBits & 32) != (rhs.presenceBits & 32)
        || Float.floatToIntBits(letterSpacing) != Float.floatToIntBits(rhs.letterSpacing)) {
      return false;
    }
    // Message fields have no presence bit: null on only one side makes the objects unequal,
    // otherwise the nested equals decides.
    if (color == null) {
      if (rhs.color != null) {
        return false;
      }
    } else if (!color.equals(rhs.color)) {
      return false;
    }
    if ((presenceBits & 64) != (rhs.presenceBits & 64)
        || superscript != rhs.superscript) {
      return false;
    }
    if ((presenceBits & 128) != (rhs.presenceBits & 128) || !this.fontFamily.equals(rhs.fontFamily)) {
      return false;
    }
    if ((presenceBits & 256) != (rhs.presenceBits & 256)
        || Float.floatToIntBits(textSize) != Float.floatToIntBits(rhs.textSize)) {
      return false;
    }
    if ((presenceBits & 512) != (rhs.presenceBits & 512) || Float.floatToIntBits(lineHeight) != Float.floatToIntBits(rhs.lineHeight)) {
      return false;
    }
    if ((presenceBits & 1024) != (rhs.presenceBits & 1024)
        || shadow != rhs.shadow) {
      return false;
    }
    if ((presenceBits & 2048) != (rhs.presenceBits & 2048)
        || clickable != rhs.clickable) {
      return false;
    }
    if (!InternalNano.equals(attributes, rhs.attributes)) {
      return false;
    }
    if ((presenceBits & 4096) != (rhs.presenceBits & 4096)
        || !label.equals(rhs.label)) {
      return false;
    }
    if ((presenceBits & 8192) != (rhs.presenceBits & 8192)
        || Float.floatToIntBits(baselineShift) != Float.floatToIntBits(rhs.baselineShift)) {
      return false;
    }
    if (action == null) {
      if (rhs.action != null) {
        return false;
      }
    } else if (!action.equals(rhs.action)) {
      return false;
    }
    if ((presenceBits & 16384) != (rhs.presenceBits & 16384)
        || hidden != rhs.hidden) {
      return false;
    }
    if ((presenceBits & 32768) != (rhs.presenceBits & 32768)
        || dimmed != rhs.dimmed) {
      return false;
    }
    if ((presenceBits & 65536) != (rhs.presenceBits & 65536)
        || Float.floatToIntBits(scale) != Float.floatToIntBits(rhs.scale)) {
      return false;
    }
    if ((presenceBits & 131072) != (rhs.presenceBits & 131072)
        || !url.equals(rhs.url)) {
      return false;
    }
    if (icon == null) {
      if (rhs.icon != null) {
        return false;
      }
    } else if (!icon.equals(rhs.icon)) {
      return false;
    }
    if ((presenceBits & 262144) != (rhs.presenceBits & 262144)
        || this.expandable != rhs.expandable) {
      return false;
    }
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return rhs.unknownFieldData == null || rhs.unknownFieldData.isEmpty();
    } else {
      return unknownFieldData.equals(rhs.unknownFieldData);
    }
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order as equals with the 31 multiplier; booleans use 1231 and 1237
    // as Boolean.hashCode does, and presence bits are left out, which still keeps equal objects
    // hashing alike.
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + text.hashCode();
    result = 31 * result + (bold ? 1231 : 1237);
    result = 31 * result + (italic ? 1231 : 1237);
    result = 31 * result + (underlined ? 1231 : 1237);
    result = 31 * result + (allCaps ? 1231 : 1237);
    result = 31 * result + Float.floatToIntBits(letterSpacing);
    result = 31 * result + (color == null ? 0 : color.hashCode());
    result = 31 * result + (superscript ? 1231 : 1237);
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + Float.floatToIntBits(textSize);
    result = 31 * result + Float.floatToIntBits(lineHeight);
    result = 31 * result + (shadow ? 1231 : 1237);
    result = 31 * result + (clickable ? 1231 : 1237);
    result = 31 * result + InternalNano.hashCode(attributes);
    result = 31 * result + label.hashCode();
    result = 31 * result + Float.floatToIntBits(baselineShift);
    result = 31 * result + (action == null ? 0 : action.hashCode());
    result = 31 * result + (hidden ? 1231 : 1237);
    result = 31 * result + (dimmed ? 1231 : 1237);
    result = 31 * result + Float.floatToIntBits(scale);
    result = 31 * result + url.hashCode();
    result = 31 * result + (icon == null ? 0 : icon.hashCode());
    result = 31 * result + (expandable ? 1231 : 1237);
    result = 31 * result
        + (unknownFieldData != null && !unknownFieldData.isEmpty() ? unknownFieldData.hashCode() : 0);
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws ogf {
    // Fields go out in field-number order; each scalar is written only when its bit is set, even
    // if it holds the default value.
    if ((presenceBits & 1) != 0) {
      output.writeString(1, text);
    }
    if ((presenceBits & 2) != 0) {
      output.writeBool(2, bold);
    }
    if ((presenceBits & 4) != 0) {
      output.writeBool(3, italic);
    }
    if ((presenceBits & 8) != 0) {
      output.writeBool(4, underlined);
    }
    if ((presenceBits & 16) != 0) {
      output.writeBool(5, allCaps);
    }
    if ((presenceBits & 32) != 0) {
      output.writeFloat(6, letterSpacing);
    }
    if (color != null) {
      output.writeMessage(7, color);
    }
    if ((presenceBits & 64) != 0) {
      output.writeBool(8, superscript);
    }
    if ((presenceBits & 128) != 0) {
      output.writeString(9, fontFamily);
    }
    if ((presenceBits & 256) != 0) {
      output.writeFloat(10, textSize);
    }
    if ((presenceBits & 512) != 0) {
      output.writeFloat(11, lineHeight);
    }
    if ((presenceBits & 1024) != 0) {
      output.writeBool(13, shadow);
    }
    if ((presenceBits & 2048) != 0) {
      output.writeBool(14, clickable);
    }
    // Each non-null element becomes its own field-15 record; null slots are skipped here and in
    // computeSerializedSize alike.
    if (attributes != null && attributes.length > 0) {
      for (int i = 0; i < attributes.length; i++) {
        onl element = attributes[i];
        if (element != null) {
          output.writeMessage(15, element);
        }
      }
    }
    if ((presenceBits & 4096) != 0) {
      output.writeString(16, label);
    }
    if ((presenceBits & 8192) != 0) {
      output.writeFloat(17, baselineShift);
    }
    if (action != null) {
      output.writeMessage(18, action);
    }
    if ((presenceBits & 16384) != 0) {
      output.writeBool(19, hidden);
    }
    if ((presenceBits & 32768) != 0) {
      output.writeBool(20, dimmed);
    }
    if ((presenceBits & 65536) != 0) {
      output.writeFloat(21, scale);
    }
    if ((presenceBits & 131072) != 0) {
      output.writeString(22, url);
    }
    if (icon != null) {
      output.writeMessage(23, icon);
    }
    if ((presenceBits & 262144) != 0) {
      output.writeBool(24, expandable);
    }
    // The superclass writes what it holds after the known fields, such as data kept by
    // storeUnknownField while parsing.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Must mirror writeTo field for field: a bool costs its tag plus 1 byte and a float its tag
    // plus 4. For example, field 24 has a 2-byte tag (192 needs two varint bytes), so expandable
    // adds 3 bytes.
    int size = super.computeSerializedSize();
    if ((presenceBits & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, text);
    }
    if ((presenceBits & 2) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(2) +  1;
    }
    if ((presenceBits & 4) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(3) +  1;
    }
    if ((presenceBits & 8) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(4) +  1;
    }
    if ((presenceBits & 16) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(5) +  1;
    }
    if ((presenceBits & 32) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(6) +  4;
    }
    if (color != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, color);
    }
    if ((presenceBits & 64) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(8) +  1;
    }
    if ((presenceBits & 128) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(9, fontFamily);
    }
    if ((presenceBits & 256) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(10) +  4;
    }
    if ((presenceBits & 512) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(11) +  4;
    }
    if ((presenceBits & 1024) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(13) +  1;
    }
    if ((presenceBits & 2048) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(14) +  1;
    }
    if (attributes != null && attributes.length > 0) {
      for (int i = 0; i < attributes.length; i++) {
        onl element = attributes[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(15, element);
        }
      }
    }
    if ((presenceBits & 4096) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(16, label);
    }
    if ((presenceBits & 8192) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(17) +  4;
    }
    if (action != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(18, action);
    }
    if ((presenceBits & 16384) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(19) +  1;
    }
    if ((presenceBits & 32768) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(20) +  1;
    }
    if ((presenceBits & 65536) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(21) +  4;
    }
    if ((presenceBits & 131072) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(22, url);
    }
    if (icon != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(23, icon);
    }
    if ((presenceBits & 262144) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(24) +  1;
    }
    return size;
  }

  private SpanProto$SpanArgs mergeFields(CodedInputByteBufferNano input) {
    while (true) {
      // Tag values are field << 3 | wire type: 10 is field 1 length-delimited, 53 is field 6
      // fixed32 (6 << 3 | 5), and from field 16 on (130) the tag needs two varint bytes.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unlisted tags are stored as unknown fields; a false return stops the merge.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // A scalar read again overwrites the earlier value, so the last occurrence in the input
          // wins.
          this.text = input.readString();
          presenceBits |= 1;
          break;
        }
        case 16: {
          this.bold = input.readBool();
          presenceBits |= 2;
          break;
        }
        case 24: {
          this.italic = input.readBool();
          presenceBits |= 4;
          break;
        }
        case 32: {
          this.underlined = input.readBool();
          presenceBits |= 8;
          break;
        }
        case 40: {
          this.allCaps = input.readBool();
          presenceBits |= 16;
          break;
        }
        case 53: {
          this.letterSpacing = input.readFloat();
          presenceBits |= 32;
          break;
        }
        case 58: {
          // A repeated occurrence of field 7 merges into the existing color instead of replacing
          // it.
          if (this.color == null) {
            this.color = new AttributesProto$Color();
          }
          input.readMessage(this.color);
          break;
        }
        case 64: {
          this.superscript = input.readBool();
          presenceBits |= 64;
          break;
        }
        case 74: {
          this.fontFamily = input.readString();
          presenceBits |= 128;
          break;
        }
        case 85: {
          this.textSize = input.readFloat();
          presenceBits |= 256;
          break;
        }
        case 93: {
          this.lineHeight = input.readFloat();
          presenceBits |= 512;
          break;
        }
        case 104: {
          this.shadow = input.readBool();
          presenceBits |= 1024;
          break;
        }
        case 112: {
          this.clickable = input.readBool();
          presenceBits |= 2048;
          break;
        }
        case 122: {
          // Counts how many consecutive field-15 records follow, so the array grows once; existing
          // elements are kept and the new ones appended.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
          int i = attributes == null ? 0 : attributes.length;
          onl[] newArray = new onl[i + arrayLength];
          // Example: with 2 existing elements and 3 incoming, newArray has 5 slots. The loop fills
          // slots 2 and 3, reading the following tag after each, and slot 4 is filled below.
          if (i != 0) {
            System.arraycopy(attributes, 0, newArray, 0, i);
          }
          // Each element but the last is followed by the tag of the next one.
          while (i < newArray.length - 1) {
            newArray[i] = new onl();
            input.readMessage(newArray[i]);
            input.readTag();
            ++i;
          }
          // The tag after the last record is left for the outer loop's readTag.
          newArray[i] = new onl();
          input.readMessage(newArray[i]);
          this.attributes = newArray;
          break;
        }
        case 130: {
          this.label = input.readString();
          presenceBits |= 4096;
          break;
        }
        case 141: {
          this.baselineShift = input.readFloat();
          presenceBits |= 8192;
          break;
        }
        case 146: {
          // As with color, repeated action data merges into one instance.
          if (this.action == null) {
            this.action = new ActionProto$Action();
          }
          input.readMessage(this.action);
          break;
        }
        case 152: {
          this.hidden = input.readBool();
          presenceBits |= 16384;
          break;
        }
        case 160: {
          this.dimmed = input.readBool();
          presenceBits |= 32768;
          break;
        }
        case 173: {
          this.scale = input.readFloat();
          presenceBits |= 65536;
          break;
        }
        case 178: {
          this.url = input.readString();
          presenceBits |= 131072;
          break;
        }
        case 186: {
          // Nested bytes are parsed by the Icon's own merge, so its type filtering and presence
          // bits apply here too.
          if (this.icon == null) {
            this.icon = new SpanProto$Icon();
          }
          input.readMessage(this.icon);
          break;
        }
        case 192: {
          // Tag 192 is field 24 varint (24 << 3); it uses the highest presence bit, 262144 (1 <<
          // 18).
          this.expandable = input.readBool();
          presenceBits |= 262144;
          break;
        }
      }
    }
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    // Merges into the current state rather than clearing it, so parse into a new instance to get a
    // fresh result.
    return mergeFields(input);
  }

}
