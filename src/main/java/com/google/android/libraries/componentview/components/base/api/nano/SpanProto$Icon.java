/*
 * Holds a small protobuf-nano message with an integer type and two float dimensions, each tracked
 * by its own bit in presenceBits. Parsing through mergeFrom sets a field's bit. writeTo and
 * computeSerializedSize emit only fields whose bit is set, so the two must stay in step. equals
 * compares the bits as well as the values.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInputByteBufferNano;
import unnamed.CodedOutputByteBufferNano;
import unnamed.ExtendableMessageNano;
import unnamed.MessageNano;
import unnamed.ogf;

public final class SpanProto$Icon extends ExtendableMessageNano<SpanProto$Icon> {

  /**
   * Parsing stores only 0 or 1 here; other wire values are dropped.
   */
  private int type;

  private float width;

  private float height;

  // One bit per optional field that has been set.
  private int presenceBits;

  public SpanProto$Icon() {
    reset();
  }

  /**
   * Clears every field and bit; cachedSize -1 marks the serialized size as not yet computed, and a
   * null unknownFieldData is treated like an empty one in equals and hashCode.
   */
  private SpanProto$Icon reset() {
    presenceBits = 0;
    type = 0;
    width = 0F;
    height = 0F;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpanProto$Icon)) {
      return false;
    }
    SpanProto$Icon rhs = (SpanProto$Icon) o;
    // A field set to its default differs from one never set: bit 1 set with type 0 is not equal to
    // bit 1 clear with type 0.
    if ((presenceBits & 1) != (rhs.presenceBits & 1) || type != rhs.type) {
      return false;
    }
    // Floats are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
    if ((presenceBits & 2) != (rhs.presenceBits & 2)
        || Float.floatToIntBits(width) != Float.floatToIntBits(rhs.width)) {
      return false;
    }
    if ((presenceBits & 4) != (rhs.presenceBits & 4)
        || Float.floatToIntBits(height) != Float.floatToIntBits(rhs.height)) {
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
    // Leaves out presenceBits; equal objects still hash alike because equals also requires equal
    // values.
    int result = 17;
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + type;
    result = 31 * result + Float.floatToIntBits(width);
    result = 31 * result + Float.floatToIntBits(height);
    result = 31 * result
        + (unknownFieldData != null && !unknownFieldData.isEmpty() ? unknownFieldData.hashCode() : 0);
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws ogf {
    if ((presenceBits & 1) != 0) {
      output.writeInt32(1, type);
    }
    if ((presenceBits & 2) != 0) {
      output.writeFloat(2, width);
    }
    if ((presenceBits & 4) != 0) {
      output.writeFloat(3, height);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((presenceBits & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, type);
    }
    if ((presenceBits & 2) != 0) {
      // A float field costs its tag plus a fixed 4 bytes.
      size += CodedOutputByteBufferNano.computeTagSize(2) +  4;
    }
    if ((presenceBits & 4) != 0) {
      size += CodedOutputByteBufferNano.computeTagSize(3) +  4;
    }
    return size;
  }

  private SpanProto$Icon mergeFields(CodedInputByteBufferNano input) {
    while (true) {
      // Tags pack field number and wire type as field << 3 | type: 8 is field 1 varint, 21 is
      // field 2 fixed32 (2 << 3 | 5), and 29 is field 3 fixed32.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unrecognized tags are kept for later output; a false return ends the merge.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          int value = input.readInt32();
          // Values other than 0 and 1 are ignored.
          switch (value) {
            case 0:
            case 1:
              this.type = value;
              presenceBits |= 1;
              break;
            // Bit 1 is left unchanged, so any earlier type value stays.
            default:
              break;
          }
          break;
        }
        case 21: {
          this.width = input.readFloat();
          presenceBits |= 2;
          break;
        }
        case 29: {
          this.height = input.readFloat();
          presenceBits |= 4;
          break;
        }
      }
    }
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    return mergeFields(input);
  }
}
