/*
 * Holds one protobuf message of view attributes and converts it to and from the protobuf wire
 * format. mergeFrom drives the tag loop in mergeFields. That loop fills the fields and records
 * which scalars were present in the attr0 bit mask. writeTo and computeSerializedSize read the
 * same bits, so only scalars that came in are written out again, while the three sub-messages
 * count as present when non-null. equals compares presence bits and values, hashCode mixes values
 * only, and tags the loop does not know are kept by the base class and written back after the
 * known fields.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInputByteBufferNano;
import unnamed.CodedOutputByteBufferNano;
import unnamed.ExtendableMessageNano;
import unnamed.MessageNano;
import unnamed.ProtoWriteException;

public final class AttributesProto$ViewArgs extends ExtendableMessageNano<AttributesProto$ViewArgs> {
  /* has-bits */
  private int attr0;

  /* data members */
  public AttributesProto$Color color;
  /**
   * Presence of each scalar is tracked in attr0: 1 opacity, 2 aspectRatio, 4 label, 8 visible, 16
   * gravity, 32 minHeight, 64 maxHeight, 128 verticalGravity. Within this class these private
   * fields change only in clear and mergeFields, so a field whose bit is unset still holds its
   * default.
   */
  private float opacity;
  public AttributesProto$Radius radius;
  private float aspectRatio;
  public AttributesProto$Padding padding;
  private String label;
  private boolean visible;
  private int gravity;
  private int minHeight;
  private int maxHeight;
  private int verticalGravity;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    // Parsing merges into this instance instead of a fresh one, so fields already set stay unless
    // the input overrides them.
    return ((mergeFields(input)));
  }

  /* constructor */
  public AttributesProto$ViewArgs() {
    clear();
  }

  /* end constructor */

  private AttributesProto$ViewArgs clear() {
    attr0 = 0;

    color = null;
    opacity = 0.0f;
    radius = null;
    aspectRatio = 0.0f;
    padding = null;
    // An empty string rather than null lets equals and hashCode call label's methods without a
    // null check.
    label = "";
    visible = false;
    gravity = 0;
    minHeight = 0;
    maxHeight = 0;
    verticalGravity = 0;

    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so it is worked out again when next
    // needed.
    cachedSize = -1;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttributesProto$ViewArgs)) {
      return false;
    }
    AttributesProto$ViewArgs other = (AttributesProto$ViewArgs) o;

    if (this.color == null) {
      if (other.color != null) {
        return false;
      }
    } else if (!this.color.equals(other.color)) {
      return false;
    }

    // A scalar matches only when both sides agree on presence and on value. Floats compare by bit
    // pattern, so 0.0f and -0.0f differ while any two NaNs match.
    if ((this.attr0 & 1) != (other.attr0 & 1)) {
      return false;
    }
    if (Float.floatToIntBits(this.opacity) != Float.floatToIntBits(other.opacity)) {
      return false;
    }

    if (this.radius == null) {
      if (other.radius != null) {
        return false;
      }
    } else if (!this.radius.equals(other.radius)) {
      return false;
    }

    if ((this.attr0 & 2) != (other.attr0 & 2)) {
      return false;
    }
    if (Float.floatToIntBits(this.aspectRatio) != Float.floatToIntBits(other.aspectRatio)) {
      return false;
    }

    if (this.padding == null) {
      if (other.padding != null) {
        return false;
      }
    } else if (!this.padding.equals(other.padding)) {
      return false;
    }

    if ((this.attr0 & 4) != (other.attr0 & 4)) {
      return false;
    }
    if (!this.label.equals(other.label)) {
      return false;
    }

    if ((this.attr0 & 8) != (other.attr0 & 8)) {
      return false;
    }
    if (this.visible != other.visible) {
      return false;
    }

    if ((this.attr0 & 16) != (other.attr0 & 16)) {
      return false;
    }
    if (this.gravity != other.gravity) {
      return false;
    }

    if ((this.attr0 & 32) != (other.attr0 & 32)) {
      return false;
    }
    if (this.minHeight != other.minHeight) {
      return false;
    }

    if ((this.attr0 & 64) != (other.attr0 & 64)) {
      return false;
    }
    if (this.maxHeight != other.maxHeight) {
      return false;
    }

    if ((this.attr0 & 128) != (other.attr0 & 128)) {
      return false;
    }
    if (this.verticalGravity != other.verticalGravity) {
      return false;
    }

    // Null and empty unknown-field data are treated alike, so a parsed message with no unknown
    // tags equals a newly built one.
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public int hashCode() {
    // Presence bits are left out of the hash, which still agrees with equals because equal objects
    // also match on every value.
    int k = 527 + getClass().getName().hashCode();
    k = 31 * k + ((color == null) ? 0 : this.color.hashCode());
    k = 31 * k + Float.floatToIntBits(opacity);
    k = 31 * k + ((radius == null) ? 0 : this.radius.hashCode());
    k = 31 * k + Float.floatToIntBits(aspectRatio);
    k = 31 * k + ((padding == null) ? 0 : this.padding.hashCode());
    k = 31 * k + label.hashCode();
    k = 31 * k + (visible ? 1231 : 1237);
    k = 31 * k + gravity;
    k = 31 * k + minHeight;
    k = 31 * k + maxHeight;
    k = 31 * k + verticalGravity;
    k = 31 * k + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return k;
  }

  /* write to */
  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws ProtoWriteException {
    // Fields go out in ascending field-number order (radius, field 7, comes after visible, field
    // 6). Each goes out only when present, so a scalar never read is not written even if it holds
    // its default.
    if (color != null) {
      output.writeMessage(1, color);
    }
    if ((attr0 & 1) != 0) {
      output.writeFloat(2, opacity);
    }
    if ((attr0 & 2) != 0) {
      output.writeFloat(3, aspectRatio);
    }
    if (padding != null) {
      output.writeMessage(4, padding);
    }
    if ((attr0 & 4) != 0) {
      output.writeString(5, label);
    }
    if ((attr0 & 8) != 0) {
      output.writeBool(6, visible);
    }
    if (radius != null) {
      output.writeMessage(7, radius);
    }
    if ((attr0 & 16) != 0) {
      output.writeInt32(8, gravity);
    }
    if ((attr0 & 32) != 0) {
      output.writeInt32(9, minHeight);
    }
    if ((attr0 & 64) != 0) {
      output.writeInt32(10, maxHeight);
    }
    if ((attr0 & 128) != 0) {
      output.writeInt32(11, verticalGravity);
    }
    // The base class then writes any unknown fields kept during parsing.
    super.writeTo(output);
  }

  /* end write to */

  /* serialized size */
  @Override
  protected int computeSerializedSize() {
    // Must mirror writeTo field for field; the base part covers the stored unknown fields.
    int size = super.computeSerializedSize();
    if (color != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, color);
    }
    if ((attr0 & 1) != 0) {
      float f = opacity;
      // A float is a fixed 4-byte value, so only the tag size varies: field 2 has a one-byte tag,
      // giving 5 bytes for opacity whatever its value.
      size += CodedOutputByteBufferNano.computeTagSize(2) + 4;
    }
    if ((attr0 & 2) != 0) {
      float f = aspectRatio;
      size += CodedOutputByteBufferNano.computeTagSize(3) + 4;
    }
    if (padding != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, padding);
    }
    if ((attr0 & 4) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(5, label);
    }

    if ((attr0 & 8) != 0) {
      boolean b = visible;
      size += CodedOutputByteBufferNano.computeTagSize(6) + 1;
    }

    if (radius != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, radius);
    }
    if ((attr0 & 16) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(8, gravity);
    }
    if ((attr0 & 32) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(9, minHeight);
    }
    if ((attr0 & 64) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(10, maxHeight);
    }
    if ((attr0 & 128) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(11, verticalGravity);
    }

    return size;
  }

  /* end serialized size */

  /* merge from */
  private AttributesProto$ViewArgs mergeFields(CodedInputByteBufferNano input) {
    int value;
    while (true) {
      // Each tag packs field number and wire type as number * 8 + type, and readTag yields 0 at
      // end of input, which ends the loop. Example: tag 21 is field 2 with type 5, a fixed 32-bit
      // value.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Sub-messages are merged into any existing instance, so a field that appears twice
        // combines both occurrences instead of the later one replacing the first.
        case 10:
          if (this.color == null) {
            color = new AttributesProto$Color();
          }
          input.readMessage(color);
          continue;
        // Scalars keep the last value seen and set their presence bit.
        case 21:
          opacity = input.readFloat();
          attr0 |= 1;
          continue;
        case 29:
          aspectRatio = input.readFloat();
          attr0 |= 2;
          continue;
        case 34:
          if (this.padding == null) {
            padding = new AttributesProto$Padding();
          }
          input.readMessage(padding);
          continue;
        case 42:
          label = input.readString();
          attr0 |= 4;
          continue;
        case 48:
          visible = input.readBool();
          attr0 |= 8;
          continue;
        case 58:
          if (this.radius == null) {
            radius = new AttributesProto$Radius();
          }
          input.readMessage(radius);
          continue;
        case 64:
          // Unknown enum values are skipped.
          value = input.readInt32();
          // Only 0 to 3 are kept; any other number is consumed, leaving gravity and its presence
          // bit as they were. Example: an input of 7 after an earlier 2 leaves gravity at 2.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              gravity = value;
              attr0 |= 16;
              continue;
            default:
              continue;
          }
        case 72:
          minHeight = input.readInt32();
          attr0 |= 32;
          continue;
        case 80:
          maxHeight = input.readInt32();
          attr0 |= 64;
          continue;
        case 88:
          // Unknown enum values are skipped.
          value = input.readInt32();
          // verticalGravity accepts 0 to 7 the same way; an 8 is consumed but not stored.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
              verticalGravity = value;
              attr0 |= 128;
              continue;
            default:
              continue;
          }
        default:
          // Any other tag goes to the base class to be kept as unknown data; when it declines,
          // parsing stops and returns what was read so far.
          if (!(super.storeUnknownField(input, tag))) {
            return this;
          }
      }
    }
  }

  /* end merge from */
}
