/*
 * Holds four optional per-column values, an int and three booleans, and converts them to and from
 * a tagged binary wire format. Each field has a presence bit in bitField0_. mergeFrom sets a
 * field's bit whenever it reads that field. writeTo and computeSerializedSize emit only fields
 * whose bit is set, so a field read as 0 or false is still written back out.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.ExtendableMessage;
import unnamed.MessageInternals;
import unnamed.MessageWriteException;

public final class TableLayoutProto$TableLayoutArgs$ColumnParams
        extends ExtendableMessage<TableLayoutProto$TableLayoutArgs$ColumnParams> {

  /**
   * Lazily created, shared zero-length array; volatile so the double-checked locking in emptyArray
   * publishes it to other threads.
   */
  private static volatile TableLayoutProto$TableLayoutArgs$ColumnParams[] emptyArrayCache;

  // Presence bits of the optional fields.
  private int bitField0_;

  /**
   * Field 1; it is output only when bit 0x1 is set.
   */
  private int value;

  private boolean flag1;

  private boolean flag2;

  private boolean flag3;

  @Override
  public ActionArgs readFrom(CodedInput input) {
    return this.mergeFrom(input);
  }

  /**
   * Returns a shared empty array, created on first use.
   */
  public static TableLayoutProto$TableLayoutArgs$ColumnParams[] emptyArray() {
    // The first check skips the lock once the array exists; the second check, under the lock,
    // keeps two racing threads from each creating one.
    if (emptyArrayCache == null) {
      synchronized (MessageInternals.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new TableLayoutProto$TableLayoutArgs$ColumnParams[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public int getValue() {
    return value;
  }

  public boolean isFlag1() {
    return flag1;
  }

  public boolean isFlag2() {
    return flag2;
  }

  public boolean isFlag3() {
    return flag3;
  }

  public TableLayoutProto$TableLayoutArgs$ColumnParams() {
    this.clear();
  }

  private TableLayoutProto$TableLayoutArgs$ColumnParams clear() {
    // Zeroing the bits makes every field absent for writeTo; the values are reset as well so the
    // getters return 0 and false.
    bitField0_ = 0;
    value = 0;
    flag1 = false;
    flag2 = false;
    flag3 = false;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutput output)
      throws MessageWriteException {
    // Fields go out in ascending field number, followed by whatever unknown fields the base class
    // kept.
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeInt32(1, value);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeBool(2, flag1);
    }
    if ((bitField0_ & 0x00000004) != 0) {
      output.writeBool(3, flag2);
    }
    if ((bitField0_ & 0x00000008) != 0) {
      output.writeBool(4, flag3);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutput.computeInt32Size(1, value);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      // A bool is encoded as a single byte, so its size is the tag size plus 1.
      size += CodedOutput.computeTagSize(2) + 1;
    }
    if ((bitField0_ & 0x00000004) != 0) {
      size += CodedOutput.computeTagSize(3) + 1;
    }
    if ((bitField0_ & 0x00000008) != 0) {
      size += CodedOutput.computeTagSize(4) + 1;
    }
    return size;
  }

  private TableLayoutProto$TableLayoutArgs$ColumnParams mergeFrom(CodedInput input) {
    while (true) {
      // Each tag here is the field number shifted left 3 with varint wire type 0; for example,
      // field 3 gives 3 << 3 = 24.
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input is exhausted, which ends the merge.
        case 0:
          return this;
        default: {
          // Unrecognized tags are handed to the base class; a false result stops parsing and
          // returns what was read so far. The position of the default label among the cases has no
          // effect on matching.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 8: {
          value = input.readInt32();
          // The bit is set after the read, so field 1 counts as present even when its value is 0.
          bitField0_ |= 0x00000001;
          break;
        }
        case 16: {
          flag1 = input.readBool();
          bitField0_ |= 0x00000002;
          break;
        }
        case 24: {
          flag2 = input.readBool();
          bitField0_ |= 0x00000004;
          break;
        }
        case 32: {
          flag3 = input.readBool();
          bitField0_ |= 0x00000008;
          break;
        }
      }
    }
  }
}
