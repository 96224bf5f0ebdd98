/*
 * Holds a four-sided margin as a protobuf message: int32 values for left, top, right and bottom in
 * fields 1 to 4, and float ratios for the same sides in fields 5 to 8. mergeFields reads each
 * value and sets its bit in attr0. writeTo and computeSerializedSize emit only the sides whose
 * bits are set, so a side read as 0 is written back while a side never read is not. equals checks
 * presence and value per side, hashCode mixes values only, and unknown tags are kept and rewritten
 * by the base class.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInputByteBufferNano;
import unnamed.CodedOutputByteBufferNano;
import unnamed.ExtendableMessageNano;
import unnamed.MessageNano;
import unnamed.ProtoWriteException;

public final class LayoutParamsProto$Margin extends ExtendableMessageNano<LayoutParamsProto$Margin> {
  /* has-bits */
  private int attr0;

  /* data members */
  private int left;
  private int top;
  private int right;
  private int bottom;
  private float leftRatio;
  private float topRatio;
  private float rightRatio;
  private float bottomRatio;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    // Parsing merges into this instance, so sides already read stay unless the input sets them
    // again.
    return ((mergeFields(input)));
  }

  /* constructor */
  public LayoutParamsProto$Margin() {
    clear();
  }

  /* end constructor */

  private LayoutParamsProto$Margin clear() {
    // attr0 bits: 1 left, 2 top, 4 right, 8 bottom, 16 leftRatio, 32 topRatio, 64 rightRatio, 128
    // bottomRatio. These fields change only here and in mergeFields, so an unset side always holds
    // 0.
    attr0 = 0;

    left = 0;
    top = 0;
    right = 0;
    bottom = 0;
    leftRatio = 0.0f;
    topRatio = 0.0f;
    rightRatio = 0.0f;
    bottomRatio = 0.0f;

    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LayoutParamsProto$Margin)) {
      return false;
    }
    LayoutParamsProto$Margin other = (LayoutParamsProto$Margin) o;

    // Presence is compared before value, so a side parsed as 0 differs from one never set,
    // although both hold 0.
    if ((this.attr0 & 1) != (other.attr0 & 1)) {
      return false;
    }
    if (this.left != other.left) {
      return false;
    }

    if ((this.attr0 & 2) != (other.attr0 & 2)) {
      return false;
    }
    if (this.top != other.top) {
      return false;
    }

    if ((this.attr0 & 4) != (other.attr0 & 4)) {
      return false;
    }
    if (this.right != other.right) {
      return false;
    }

    if ((this.attr0 & 8) != (other.attr0 & 8)) {
      return false;
    }
    if (this.bottom != other.bottom) {
      return false;
    }

    if ((this.attr0 & 16) != (other.attr0 & 16)) {
      return false;
    }
    // Ratios compare by bit pattern: 0.0f and -0.0f differ, while any two NaNs match.
    if (Float.floatToIntBits(this.leftRatio) != Float.floatToIntBits(other.leftRatio)) {
      return false;
    }

    if ((this.attr0 & 32) != (other.attr0 & 32)) {
      return false;
    }
    if (Float.floatToIntBits(this.topRatio) != Float.floatToIntBits(other.topRatio)) {
      return false;
    }

    if ((this.attr0 & 64) != (other.attr0 & 64)) {
      return false;
    }
    if (Float.floatToIntBits(this.rightRatio) != Float.floatToIntBits(other.rightRatio)) {
      return false;
    }

    if ((this.attr0 & 128) != (other.attr0 & 128)) {
      return false;
    }
    if (Float.floatToIntBits(this.bottomRatio) != Float.floatToIntBits(other.bottomRatio)) {
      return false;
    }

    // Null and empty unknown data are treated as the same.
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public int hashCode() {
    int k = 527 + getClass().getName().hashCode();
    // Presence bits are not hashed, so a side parsed as 0 and an absent side hash alike; this
    // still agrees with equals, which only needs equal objects to hash the same.
    k = 31 * k + left;
    k = 31 * k + top;
    k = 31 * k + right;
    k = 31 * k + bottom;
    k = 31 * k + Float.floatToIntBits(leftRatio);
    k = 31 * k + Float.floatToIntBits(topRatio);
    k = 31 * k + Float.floatToIntBits(rightRatio);
    k = 31 * k + Float.floatToIntBits(bottomRatio);

    k = 31 * k + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return k;
  }

  /* write to */
  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws ProtoWriteException {
    // Only sides whose bit is set are written, in field order 1 to 8, followed by the kept unknown
    // fields.
    if ((attr0 & 1) != 0) {
      output.writeInt32(1, left);
    }
    if ((attr0 & 2) != 0) {
      output.writeInt32(2, top);
    }
    if ((attr0 & 4) != 0) {
      output.writeInt32(3, right);
    }
    if ((attr0 & 8) != 0) {
      output.writeInt32(4, bottom);
    }
    if ((attr0 & 16) != 0) {
      output.writeFloat(5, leftRatio);
    }
    if ((attr0 & 32) != 0) {
      output.writeFloat(6, topRatio);
    }
    if ((attr0 & 64) != 0) {
      output.writeFloat(7, rightRatio);
    }
    if ((attr0 & 128) != 0) {
      output.writeFloat(8, bottomRatio);
    }
    super.writeTo(output);
  }

  /* end write to */

  /* serialized size */
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((attr0 & 1) != 0) {
      // Example: left = 5 costs 1 tag byte plus 1 value byte, 2 in all; a negative int32 is
      // sign-extended to a 10-byte varint, so left = -1 costs 11.
      size += CodedOutputByteBufferNano.computeInt32Size(1, left);
    }
    if ((attr0 & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, top);
    }
    if ((attr0 & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, right);
    }
    if ((attr0 & 8) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, bottom);
    }
    if ((attr0 & 16) != 0) {
      float f = leftRatio;
      // Each ratio costs its 1-byte tag plus 4 fixed bytes, 5 in all, whatever its value.
      size += CodedOutputByteBufferNano.computeTagSize(5) + 4;
    }
    if ((attr0 & 32) != 0) {
      float f = topRatio;
      size += CodedOutputByteBufferNano.computeTagSize(6) + 4;
    }
    if ((attr0 & 64) != 0) {
      float f = rightRatio;
      size += CodedOutputByteBufferNano.computeTagSize(7) + 4;
    }
    if ((attr0 & 128) != 0) {
      float f = bottomRatio;
      size += CodedOutputByteBufferNano.computeTagSize(8) + 4;
    }

    return size;
  }

  /* end serialized size */

  /* merge from */
  private LayoutParamsProto$Margin mergeFields(CodedInputByteBufferNano input) {
    while (true) {
      // Tags 8 to 32 in steps of 8 are fields 1 to 4 as varints; tags 45, 53, 61 and 69 are fields
      // 5 to 8 with wire type 5, a fixed 32-bit float. Example: 45 = 5 * 8 + 5.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // A side that appears twice keeps the last value read.
          left = input.readInt32();
          attr0 |= 1;
          continue;
        case 16:
          top = input.readInt32();
          attr0 |= 2;
          continue;
        case 24:
          right = input.readInt32();
          attr0 |= 4;
          continue;
        case 32:
          bottom = input.readInt32();
          attr0 |= 8;
          continue;
        case 45:
          leftRatio = input.readFloat();
          attr0 |= 16;
          continue;
        case 53:
          topRatio = input.readFloat();
          attr0 |= 32;
          continue;
        case 61:
          rightRatio = input.readFloat();
          attr0 |= 64;
          continue;
        case 69:
          bottomRatio = input.readFloat();
          attr0 |= 128;
          continue;
        default:
          // Other tags are kept as unknown data; if the base class declines one, parsing stops and
          // returns this.
          if (!(super.storeUnknownField(input, tag))) {
            return this;
          }
      }
    }
  }

  /* end merge from */
}
