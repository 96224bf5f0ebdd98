/*
 * Holds the layout arguments for a child in a relative layout: nested component args, width and
 * height messages, five strings and five booleans. Message fields mark absence with null. Scalar
 * fields each have a bit in presenceBits, which mergeFrom sets on read and which writeTo and
 * computeSize test. A scalar is therefore written only if it was read, even when its value equals
 * the default. Getters return the defaults from reset for fields that were never read.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.ActionArgs;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.ExtensionType;
import unnamed.ProtoReader;
import unnamed.ProtoWriter;
import unnamed.SerializationException;

public final class RelativeLayoutParamsProto$RelativeLayoutParamsArgs
    extends ExtendableMessage<RelativeLayoutParamsProto$RelativeLayoutParamsArgs> {

  /**
   * One bit per scalar field: 0x1 text, 0x2 subtext, 0x4 hint, 0x8 label, 0x10 tooltip, then 0x20
   * through 0x200 for flagOne through flagFive. Message fields do not use it.
   */
  private int presenceBits;

  public ComponentArgs viewArgs;
  private String text;
  public AttributesProto$Dimension width;
  public AttributesProto$Dimension height;
  private String subtext;
  private String hint;
  private String label;
  private String tooltip;
  private boolean flagOne;
  private boolean flagTwo;
  private boolean flagThree;
  private boolean flagFour;
  private boolean flagFive;

  /** A type token for reading these args as an extension of {@link ComponentArgs}. */
  public static final ExtensionType<ComponentArgs, RelativeLayoutParamsProto$RelativeLayoutParamsArgs> TYPE =
      ExtensionType.ofMessage(11, RelativeLayoutParamsProto$RelativeLayoutParamsArgs.class,
          867122658L);

  private static final RelativeLayoutParamsProto$RelativeLayoutParamsArgs[] EMPTY_ARRAY = new RelativeLayoutParamsProto$RelativeLayoutParamsArgs[0];

  @Override
  public ActionArgs readFrom(ProtoReader reader) {
    return mergeFrom(reader);
  }

  public String getText() {
    return text;
  }

  public String getSubtext() {
    return subtext;
  }

  public String getHint() {
    return hint;
  }

  public String getLabel() {
    return label;
  }

  public String getTooltip() {
    return tooltip;
  }

  public boolean isFlagOne() {
    return flagOne;
  }

  public boolean isFlagTwo() {
    return flagTwo;
  }

  public boolean isFlagThree() {
    return flagThree;
  }

  public boolean isFlagFour() {
    return flagFour;
  }

  public boolean isFlagFive() {
    return flagFive;
  }

  public RelativeLayoutParamsProto$RelativeLayoutParamsArgs() {
    reset();
  }

  /**
   * Clears all presence bits, so no scalar is written until mergeFrom reads it. The strings and
   * flags get the defaults that the getters return until then.
   */
  private RelativeLayoutParamsProto$RelativeLayoutParamsArgs reset() {
    presenceBits = 0;
    viewArgs = null;
    text = "";
    width = null;
    height = null;
    subtext = "";
    hint = "";
    label = "";
    tooltip = "";
    flagOne = false;
    flagTwo = false;
    flagThree = false;
    flagFour = false;
    flagFive = false;

    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  /**
   * Writes in field-number order, gating messages on null and scalars on their presence bit, then
   * appends the superclass's data. For example, a flagOne read as false still has bit 0x20 set, so
   * it is written back as field 9.
   */
  @Override
  public void writeTo(ProtoWriter writer) throws SerializationException {
    if (viewArgs != null) {
      writer.writeMessage(1, viewArgs);
    }
    if ((presenceBits & 0x00000001) != 0) {
      writer.writeString(2, text);
    }
    if (width != null) {
      writer.writeMessage(3, width);
    }
    if (height != null) {
      writer.writeMessage(4, height);
    }
    if ((presenceBits & 0x00000002) != 0) {
      writer.writeString(5, subtext);
    }
    if ((presenceBits & 0x00000004) != 0) {
      writer.writeString(6, hint);
    }
    if ((presenceBits & 0x00000008) != 0) {
      writer.writeString(7, label);
    }
    if ((presenceBits & 0x00000010) != 0) {
      writer.writeString(8, tooltip);
    }
    if ((presenceBits & 0x00000020) != 0) {
      writer.writeBool(9, flagOne);
    }
    if ((presenceBits & 0x00000040) != 0) {
      writer.writeBool(10, flagTwo);
    }
    if ((presenceBits & 0x00000080) != 0) {
      writer.writeBool(11, flagThree);
    }
    if ((presenceBits & 0x00000100) != 0) {
      writer.writeBool(12, flagFour);
    }
    if ((presenceBits & 0x00000200) != 0) {
      writer.writeBool(13, flagFive);
    }
    super.writeTo(writer);
  }

  /**
   * Must test exactly the conditions writeTo tests. A bool costs its tag size plus one byte for
   * the value, which is why each flag adds 1 after tagSize.
   */
  @Override
  protected int computeSize() {
    int result = super.computeSize();
    if (viewArgs != null) {
      result += ProtoWriter.messageSize(1, viewArgs);
    }
    if ((presenceBits & 0x00000001) != 0) {
      result += ProtoWriter.stringSize(2, text);
    }
    if (width != null) {
      result += ProtoWriter.messageSize(3, width);
    }
    if (height != null) {
      result += ProtoWriter.messageSize(4, height);
    }
    if ((presenceBits & 0x00000002) != 0) {
      result += ProtoWriter.stringSize(5, subtext);
    }
    if ((presenceBits & 0x00000004) != 0) {
      result += ProtoWriter.stringSize(6, hint);
    }
    if ((presenceBits & 0x00000008) != 0) {
      result += ProtoWriter.stringSize(7, label);
    }
    if ((presenceBits & 0x00000010) != 0) {
      result += ProtoWriter.stringSize(8, tooltip);
    }
    if ((presenceBits & 0x00000020) != 0) {
      result += ProtoWriter.tagSize(9);
      result += 1;
    }
    if ((presenceBits & 0x00000040) != 0) {
      result += ProtoWriter.tagSize(10);
      result += 1;
    }
    if ((presenceBits & 0x00000080) != 0) {
      result += ProtoWriter.tagSize(11);
      result += 1;
    }
    if ((presenceBits & 0x00000100) != 0) {
      result += ProtoWriter.tagSize(12);
      result += 1;
    }
    if ((presenceBits & 0x00000200) != 0) {
      result += ProtoWriter.tagSize(13);
      result += 1;
    }
    return result;
  }

  /**
   * Tags are the field number times 8 plus the wire type. Strings and messages use type 2, so text
   * is 2*8+2 = 18. Bools use type 0, so flagOne is 9*8 = 72. A repeated string or bool overwrites
   * the earlier value, while a repeated message merges into the one already held.
   */
  private RelativeLayoutParamsProto$RelativeLayoutParamsArgs mergeFrom(ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Unknown tags go to the superclass; a false result stops parsing and returns what was
        // read so far.
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          if (viewArgs == null) {
            viewArgs = new ComponentArgs();
          }
          input.readMessage(viewArgs);
          break;
        }
        case 18: {
          // Setting the presence bit right after the read is what makes writeTo and computeSize
          // include this field later.
          text = input.readString();
          presenceBits |= 0x00000001;
          break;
        }
        case 26: {
          if (width == null) {
            width = new AttributesProto$Dimension();
          }
          input.readMessage(width);
          break;
        }
        case 34: {
          if (height == null) {
            height = new AttributesProto$Dimension();
          }
          input.readMessage(height);
          break;
        }
        case 42: {
          subtext = input.readString();
          presenceBits |= 0x00000002;
          break;
        }
        case 50: {
          hint = input.readString();
          presenceBits |= 0x00000004;
          break;
        }
        case 58: {
          label = input.readString();
          presenceBits |= 0x00000008;
          break;
        }
        case 66: {
          tooltip = input.readString();
          presenceBits |= 0x00000010;
          break;
        }
        case 72: {
          flagOne = input.readBool();
          presenceBits |= 0x00000020;
          break;
        }
        case 80: {
          flagTwo = input.readBool();
          presenceBits |= 0x00000040;
          break;
        }
        case 88: {
          flagThree = input.readBool();
          presenceBits |= 0x00000080;
          break;
        }
        case 96: {
          flagFour = input.readBool();
          presenceBits |= 0x00000100;
          break;
        }
        case 104: {
          flagFive = input.readBool();
          presenceBits |= 0x00000200;
          break;
        }
      }
    }
  }
}
