/*
 * Holds a repeated enum field of gravity values and converts it to and from the protobuf wire
 * format. mergeFields accepts the field either unpacked, with one tag per value, or packed, as one
 * length-prefixed block. In both forms it keeps only values 0 to 9 and appends them to any values
 * already held. writeTo emits the unpacked form, and computeSerializedSize counts that same form.
 * Unknown tags go to the base class and are written back after the values.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInputByteBufferNano;
import unnamed.CodedOutputByteBufferNano;
import unnamed.ExtendableMessageNano;
import unnamed.InternalNano;
import unnamed.MessageNano;
import unnamed.ProtoWriteException;
import unnamed.WireFormatNano;

/**
 * Represents a set of gravities
 */
public final class AttributesProto$ViewGravitySet extends ExtendableMessageNano<AttributesProto$ViewGravitySet> {
  /* data members */
  public int[] gravities;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    return ((mergeFields(input)));
  }

  /* constructor */
  public AttributesProto$ViewGravitySet() {
    clear();
  }

  /* end constructor */

  private AttributesProto$ViewGravitySet clear() {
    // Starts from a shared empty array rather than null; parsing swaps in a new array instead of
    // writing into the one held.
    gravities = WireFormatNano.EMPTY_INT_ARRAY;

    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AttributesProto$ViewGravitySet)) {
      return false;
    }
    AttributesProto$ViewGravitySet other = (AttributesProto$ViewGravitySet) o;

    // Arrays are compared and hashed by content through InternalNano, not by reference.
    if (!InternalNano.equals(this.gravities, other.gravities)) {
      return false;
    }

    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public int hashCode() {
    int k = 527 + getClass().getName().hashCode();
    k = 31 * k + InternalNano.hashCode(gravities);
    k = 31 * k + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return k;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws ProtoWriteException {
    // Each value gets its own tag 8 (field 1, varint); nothing is written for a null or empty
    // array.
    if (this.gravities != null && this.gravities.length > 0) {
      for (int i = 0; i < this.gravities.length; i++) {
        int value = this.gravities[i];
        output.writeInt32(1, value);
      }
    }

    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();

    // Example: gravities [1, 9] take 1 byte each as varints plus one tag byte each, 4 bytes in
    // all.
    if (this.gravities != null && this.gravities.length > 0) {
      int dataSize = 0;
      for (int i = 0; i < this.gravities.length; i++) {
        int value = this.gravities[i];
        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
      }
      size += dataSize;
      // one tag byte per entry
      size += 1 * this.gravities.length;
    }

    return size;
  }

  /* merge from */
  private AttributesProto$ViewGravitySet mergeFields(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Unpacked entries; values outside the known range are skipped.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
          int[] newEntries = new int[arrayLength];
          int validCount = 0;
          for (int i = 0; i < arrayLength; i++) {
            // The outer loop already consumed the first tag, so only later entries read their tag
            // before the value.
            if (i != 0) {
              input.readTag();
            }
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
                newEntries[validCount++] = value;
                break;
              default:
                break;
            }
          }

          // Example: existing [2] and incoming [1, 12, 4] give validCount 2 and a merged [2, 1,
          // 4]. When nothing is held and every value was valid, the new array is used as is
          // without copying.
          if (validCount != 0) {
            int localSize = this.gravities == null ? 0 : this.gravities.length;
            if (localSize == 0 && validCount == newEntries.length) {
              this.gravities = newEntries;
            } else {
              int[] merged = new int[localSize + validCount];
              if (localSize != 0) {
                System.arraycopy(this.gravities, 0, merged, 0, localSize);
              }
              System.arraycopy(newEntries, 0, merged, localSize, validCount);
              this.gravities = merged;
            }
          }
          continue;
        }
        case 10: {
          // Packed entries: count the valid values, then rewind and copy them.
          int limit = input.pushLimit(input.readRawVarint32());
          // startPosition marks the first value so the second pass can re-read the block after the
          // counting pass.
          int startPosition = input.getPosition();
          int validCount = 0;
          while (input.getBytesUntilLimit() > 0) {
            switch (input.readInt32()) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
                validCount++;
                break;
              default:
                break;
            }
          }
          // Example: a block of 1, 11, 3 counts 2, so the array grows by two to hold the old
          // values followed by 1 and 3. When nothing in the block is valid, the array is left
          // alone and the first pass has already consumed the block.
          if (validCount != 0) {
            input.rewindToPosition(startPosition);
            int j = this.gravities == null ? 0 : this.gravities.length;
            int[] newEntries2 = new int[validCount + j];
            if (j != 0) {
              System.arraycopy(this.gravities, 0, newEntries2, 0, j);
            }
            while (input.getBytesUntilLimit() > 0) {
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                  newEntries2[j++] = value;
                  break;
                default:
                  break;
              }
            }
            this.gravities = newEntries2;
          }
          // Restores the enclosing limit saved by pushLimit; it runs on both paths before the next
          // tag is read.
          input.popLimit(limit);
          continue;
        }
        default:
          // Other tags are kept as unknown data; if the base class declines one, parsing stops
          // with what was read so far.
          if (!(super.storeUnknownField(input, tag))) {
            return this;
          }
      }
    }
  }

  /* end merge from */
}
