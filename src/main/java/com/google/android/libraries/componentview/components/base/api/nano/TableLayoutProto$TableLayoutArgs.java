/*
 * Holds a table's arguments and converts them to and from the tagged wire format: optional view
 * attributes, a list of child component arguments, a list of ColumnParams and two optional flags.
 * mergeFrom appends repeated elements to the existing arrays instead of replacing them. It also
 * reads into any attributes object already present, so calling it twice merges two inputs. writeTo
 * and computeSerializedSize walk the fields in the same order and skip the same null entries, so
 * the computed size matches what is written. TYPE lets this message be carried inside a
 * ComponentArgs as an extension.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.MessageExtension;
import unnamed.MessageWriteException;
import unnamed.WireFormatUtil;

public final class TableLayoutProto$TableLayoutArgs
        extends ExtendableMessage<TableLayoutProto$TableLayoutArgs> {

  private static final TableLayoutProto$TableLayoutArgs[] EMPTY_ARRAY = {};

  /**
   * Extension handle for attaching this message to a ComponentArgs; the arguments to createMessage
   * are used as they stand.
   */
  public static final MessageExtension<ComponentArgs, TableLayoutProto$TableLayoutArgs> TYPE =
      MessageExtension.createMessage(11, TableLayoutProto$TableLayoutArgs.class, 867122642L);

  /**
   * Field 1; null means absent and is not written.
   */
  public AttributesProto$ViewArgs attributes;

  /**
   * Field 2, repeated; never null after clear, and null entries are skipped when writing.
   */
  public ComponentArgs[] components;

  public TableLayoutProto$TableLayoutArgs$ColumnParams[] columnParams;

  // Presence bits of the optional fields.
  private int bitField0_;

  /**
   * Field 4; written only when presence bit 0x1 is set.
   */
  private boolean flag1;

  private boolean flag2;

  @Override
  public ActionArgs readFrom(CodedInput input) {
    return this.mergeFrom(input);
  }

  public boolean isFlag1() {
    return flag1;
  }

  public boolean isFlag2() {
    return flag2;
  }

  public TableLayoutProto$TableLayoutArgs() {
    this.clear();
  }

  private TableLayoutProto$TableLayoutArgs clear() {
    bitField0_ = 0;
    attributes = null;
    // Shared empty arrays are used instead of null, so the write loops and the append in mergeFrom
    // start from length 0.
    components = ComponentArgs.emptyArray();
    columnParams = TableLayoutProto$TableLayoutArgs$ColumnParams.emptyArray();
    flag1 = false;
    flag2 = false;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public void writeTo(CodedOutput output)
          throws MessageWriteException {
    if (attributes != null) {
      output.writeMessage(1, attributes);
    }
    // Each non-null element is written as its own field 2 entry; null slots leave no trace in the
    // output.
    if (components != null && components.length > 0) {
      for (int i = 0; i < components.length; i++) {
        ComponentArgs element = components[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if (columnParams != null && columnParams.length > 0) {
      for (int i = 0; i < columnParams.length; i++) {
        TableLayoutProto$TableLayoutArgs$ColumnParams element = columnParams[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    // Only mergeFrom sets these bits, so the flags are written only when they were read from
    // input.
    if ((bitField0_ & 0x00000001) != 0) {
      output.writeBool(4, flag1);
    }
    if ((bitField0_ & 0x00000002) != 0) {
      output.writeBool(5, flag2);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (attributes != null) {
      size += CodedOutput.computeMessageSize(1, attributes);
    }
    if (components != null && components.length > 0) {
      for (int i = 0; i < components.length; i++) {
        ComponentArgs element = components[i];
        if (element != null) {
          size += CodedOutput.computeMessageSize(2, element);
        }
      }
    }
    if (columnParams != null && columnParams.length > 0) {
      for (int i = 0; i < columnParams.length; i++) {
        TableLayoutProto$TableLayoutArgs$ColumnParams element = columnParams[i];
        if (element != null) {
          size += CodedOutput.computeMessageSize(3, element);
        }
      }
    }
    // Sized the same way as in ColumnParams: the tag size plus one byte for the bool.
    if ((bitField0_ & 0x00000001) != 0) {
      size += CodedOutput.computeTagSize(4) + 1;
    }
    if ((bitField0_ & 0x00000002) != 0) {
      size += CodedOutput.computeTagSize(5) + 1;
    }
    return size;
  }

  private TableLayoutProto$TableLayoutArgs mergeFrom(CodedInput input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:

          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {

            return this;
          }
          break;
        }
        case 10: {
          // Reusing an existing attributes object makes a repeated field 1 merge into it rather
          // than replace it.
          if (attributes == null) {
            attributes = new AttributesProto$ViewArgs();
          }
          input.readMessage(attributes);
          break;
        }
        case 18: {
          // The count is how many field 2 elements are read here, and the array grows by that
          // count after the existing ones. For example, with 2 existing components and a count of
          // 3, newArray has 5 slots and slots 2, 3 and 4 are filled.
          int arrayLength = WireFormatUtil.getRepeatedFieldArrayLength(input, 18);
          int i = components == null ? 0 : components.length;
          ComponentArgs[] newArray = new ComponentArgs[i + arrayLength];
          if (i != 0) {
            System.arraycopy(components, 0, newArray, 0, i);
          }
          // Every element except the last is followed by a readTag that consumes the tag in front
          // of the next element. The last is read without it, so the outer loop's readTag picks up
          // whatever follows.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new ComponentArgs();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new ComponentArgs();
          input.readMessage(newArray[i]);
          components = newArray;
          break;
        }
        case 26: {
          // Uses the same append-and-read scheme as components, for field 3.
          int arrayLength = WireFormatUtil.getRepeatedFieldArrayLength(input, 26);
          int i = columnParams == null ? 0 : columnParams.length;
          TableLayoutProto$TableLayoutArgs$ColumnParams[] newArray =
                  new TableLayoutProto$TableLayoutArgs$ColumnParams[i + arrayLength];
          if (i != 0) {
            System.arraycopy(columnParams, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new TableLayoutProto$TableLayoutArgs$ColumnParams();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          newArray[i] = new TableLayoutProto$TableLayoutArgs$ColumnParams();
          input.readMessage(newArray[i]);
          columnParams = newArray;
          break;
        }
        case 32: {
          flag1 = input.readBool();
          bitField0_ |= 0x00000001;
          break;
        }
        // Tag 40 is field 5 as a varint, 5 << 3.
        case 40: {
          flag2 = input.readBool();
          bitField0_ |= 0x00000002;
          break;
        }
      }
    }
  }

}
