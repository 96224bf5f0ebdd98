/*
 * Holds a table row's arguments, optional view attributes and a list of child component arguments,
 * and converts them to and from the tagged wire format. mergeFrom appends child components to any
 * already held and merges repeated attributes into the same object. writeTo and
 * computeSerializedSize skip the same null entries, so the size matches the output. TYPE lets this
 * message be carried inside a ComponentArgs as an extension.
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

public final class TableRowProto$TableRowArgs
    extends ExtendableMessage<TableRowProto$TableRowArgs> {

  private static final TableRowProto$TableRowArgs[] EMPTY_ARRAY = {};

  /**
   * Extension handle for attaching this message to a ComponentArgs; createMessage receives its
   * constants as they stand.
   */
  public static final MessageExtension<ComponentArgs, TableRowProto$TableRowArgs> TYPE =
      MessageExtension.createMessage(11, TableRowProto$TableRowArgs.class, 867122634L);

  public AttributesProto$ViewArgs attributes;

  public ComponentArgs[] components;

  @Override
  public ActionArgs readFrom(CodedInput input) {
    return this.mergeFrom(input);
  }

  public TableRowProto$TableRowArgs() {
    this.clear();
  }

  private TableRowProto$TableRowArgs clear() {
    attributes = null;
    // An empty shared array instead of null lets writing and appending treat a row without
    // children as length 0.
    components = ComponentArgs.emptyArray();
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
    // Null slots are skipped, so a row holding [a, null, b] writes two field 2 entries.
    if (components != null && components.length > 0) {
      for (int i = 0; i < components.length; i++) {
        ComponentArgs element = components[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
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
    return size;
  }

  private TableRowProto$TableRowArgs mergeFrom(CodedInput input) {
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
          // A second field 1 entry merges into the attributes already read rather than replacing
          // them.
          if (attributes == null) {
            attributes = new AttributesProto$ViewArgs();
          }
          input.readMessage(attributes);
          break;
        }
        case 18: {
          // The array grows by the number of field 2 elements counted here; for example, 1
          // existing component plus 2 counted gives 3 slots, and slots 1 and 2 are filled.
          int arrayLength = WireFormatUtil.getRepeatedFieldArrayLength(input, 18);
          int i = components == null ? 0 : components.length;
          ComponentArgs[] newArray = new ComponentArgs[i + arrayLength];
          if (i != 0) {
            System.arraycopy(components, 0, newArray, 0, i);
          }
          // readTag after each element except the last consumes the next element's tag; the last
          // is read without it so the outer loop reads the tag that follows.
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
      }
    }
  }

}
