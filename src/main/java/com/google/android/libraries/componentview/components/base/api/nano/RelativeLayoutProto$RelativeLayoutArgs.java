/*
 * Holds the arguments for a relative layout container: a repeated list of child component args,
 * nested view args and one boolean. mergeFrom appends each run of child messages onto the children
 * array. writeTo and computeSize walk that array and skip null entries. The boolean is gated by a
 * presence bit, as in the other args messages.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.ActionArgs;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.ExtensionType;
import unnamed.ProtoReader;
import unnamed.ProtoWriter;
import unnamed.SerializationException;
import unnamed.WireFormatUtil;

public final class RelativeLayoutProto$RelativeLayoutArgs
    extends ExtendableMessage<RelativeLayoutProto$RelativeLayoutArgs> {

  private int presenceBits;

  public ComponentArgs[] children;
  public AttributesProto$ViewArgs viewArgs;
  private boolean flag;

  /** A type token for reading these args as an extension of {@link ComponentArgs}. */
  public static final ExtensionType<ComponentArgs, RelativeLayoutProto$RelativeLayoutArgs> TYPE =
      ExtensionType.ofMessage(11, RelativeLayoutProto$RelativeLayoutArgs.class, 867122666L);

  private static final RelativeLayoutProto$RelativeLayoutArgs[] EMPTY_ARRAY = new RelativeLayoutProto$RelativeLayoutArgs[0];

  @Override
  public ActionArgs readFrom(ProtoReader reader) {
    return mergeFrom(reader);
  }

  public boolean isFlag() {
    return flag;
  }

  public RelativeLayoutProto$RelativeLayoutArgs() {
    reset();
  }

  /**
   * children starts as ComponentArgs.emptyArray() rather than null, and flag defaults to true.
   * Because the presence bit is cleared, isFlag returns true for a message that never carried
   * field 3, yet nothing is written for it.
   */
  private RelativeLayoutProto$RelativeLayoutArgs reset() {
    presenceBits = 0;
    children = ComponentArgs.emptyArray();
    viewArgs = null;
    flag = true;

    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  /**
   * Each non-null child is written as its own field-1 message, one after another.
   */
  @Override
  public void writeTo(ProtoWriter writer) throws SerializationException {
    if (children != null && children.length > 0) {
      for (int i = 0; i < children.length; i++) {
        ComponentArgs element = children[i];
        if (element != null) {
          writer.writeMessage(1, element);
        }
      }
    }
    if (viewArgs != null) {
      writer.writeMessage(2, viewArgs);
    }
    if ((presenceBits & 0x00000001) != 0) {
      writer.writeBool(3, flag);
    }
    super.writeTo(writer);
  }

  @Override
  protected int computeSize() {
    int result = super.computeSize();
    if (children != null && children.length > 0) {
      for (int i = 0; i < children.length; i++) {
        ComponentArgs element = children[i];
        if (element != null) {
          result += ProtoWriter.messageSize(1, element);
        }
      }
    }
    if (viewArgs != null) {
      result += ProtoWriter.messageSize(2, viewArgs);
    }
    if ((presenceBits & 0x00000001) != 0) {
      result += ProtoWriter.tagSize(3);
      result += 1;
    }
    return result;
  }

  private RelativeLayoutProto$RelativeLayoutArgs mergeFrom(ProtoReader input) {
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
          // Grows the array by the count from repeatedFieldLength and copies the existing children
          // across, so later runs append to earlier ones. Each message read inside the loop is
          // followed by readTag, which consumes the next tag-10 header. The last message is read
          // without that call, leaving the following tag to the outer loop. For example, with 2
          // children held and a count of 3, the new array has 5 slots: the loop fills slots 2 and
          // 3, and slot 4 is filled after it.
          int arrayLength = WireFormatUtil.repeatedFieldLength(input, 10);
          int i = children == null ? 0 : children.length;
          ComponentArgs[] newArray =
              new ComponentArgs[i + arrayLength];
          if (i != 0) {
            System.arraycopy(children, 0, newArray, 0, i);
          }
          while (i < newArray.length - 1) {
            newArray[i] = new ComponentArgs();
            input.readMessage(newArray[i]);
            input.readTag();
            i++;
          }
          newArray[i] = new ComponentArgs();
          input.readMessage(newArray[i]);
          children = newArray;
          break;
        }
        case 18: {
          if (viewArgs == null) {
            viewArgs = new AttributesProto$ViewArgs();
          }
          input.readMessage(viewArgs);
          break;
        }
        case 24: {
          flag = input.readBool();
          presenceBits |= 0x00000001;
          break;
        }
      }
    }
  }
}
