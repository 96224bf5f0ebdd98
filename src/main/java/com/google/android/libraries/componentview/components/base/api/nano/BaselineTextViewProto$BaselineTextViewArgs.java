/*
 * Mutable protocol-buffer message holding text-view arguments: two strings, a float size, an
 * integer style, gravity and paddings, eight boolean flags, three nested messages and a repeated
 * list of ComponentMessage items. Scalar fields record their presence in bitField0. writeTo and
 * computeSerializedSize emit only present scalars and non-null messages, in field-number order,
 * before the superclass adds its part. parseFields merges wire data into the current instance,
 * setting presence bits as it goes. equals compares presence bits together with values, while
 * hashCode hashes values only; the static extension attaches this message to ComponentMessage.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.ComponentMessage;
import unnamed.ExtendableProtoMessage;
import unnamed.ProtoArrays;
import unnamed.ProtoExtension;
import unnamed.ProtoMessage;
import unnamed.ProtoReader;
import unnamed.ProtoWireFormat;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class BaselineTextViewProto$BaselineTextViewArgs extends ExtendableProtoMessage<BaselineTextViewProto$BaselineTextViewArgs> {
    // Message-typed extension of ComponentMessage carrying these arguments.
    public static final ProtoExtension<ComponentMessage, BaselineTextViewProto$BaselineTextViewArgs> extension =
        ProtoExtension.createMessageTyped(
            11,
            BaselineTextViewProto$BaselineTextViewArgs.class,
            974363362L);

    public AttributesProto$Color secondaryColor;
    private String text;
    public AttributesProto$ViewArgs viewArgs;
    public AttributesProto$Color backgroundColor;
    private String label;
    private float textSize;
    private int textStyle;
    private int gravity;
    /**
     * Repeated field 8: clear sets it to ComponentMessage.emptyArray(), parsing appends to it, and
     * serialization skips null elements.
     */
    public ComponentMessage[] items;
    private int paddingStart;
    private int paddingTop;
    private int paddingEnd;
    private boolean bold;
    private boolean italic;
    private boolean underline;
    /**
     * clear sets visible to true without its presence bit 0x800, so the default is not serialized;
     * in this class only parsing a field-15 value sets that bit.
     */
    private boolean visible;
    private boolean singleLine;
    private boolean ellipsize;
    private boolean clickable;
    // Bit set of the optional scalar fields that have been set.
    private int bitField0;

    public BaselineTextViewProto$BaselineTextViewArgs() {
      clear();
    }

    /**
     * Restores every field to its default and unsets all presence bits. The bits are 0x1 text, 0x2
     * label, 0x4 textSize, 0x8 textStyle, 0x10 gravity, 0x20 paddingStart, 0x40 paddingTop, 0x80
     * paddingEnd, 0x100 bold, 0x200 italic, 0x400 underline, 0x800 visible, 0x1000 singleLine,
     * 0x2000 ellipsize and 0x4000 clickable. Nested messages become null rather than empty
     * instances, which writeTo treats as absent.
     */
    private BaselineTextViewProto$BaselineTextViewArgs clear() {
      bitField0 = 0;
      text = "";
      backgroundColor = null;
      label = "";
      textSize = 0.0F;
      textStyle = 0;
      gravity = 0;
      viewArgs = null;
      items = ComponentMessage.emptyArray();
      paddingStart = 0;
      paddingTop = 0;
      paddingEnd = 0;
      bold = false;
      italic = false;
      underline = false;
      visible = true;
      singleLine = false;
      ellipsize = false;
      secondaryColor = null;
      clickable = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof BaselineTextViewProto$BaselineTextViewArgs)) {
        return false;
      }
      BaselineTextViewProto$BaselineTextViewArgs other = (BaselineTextViewProto$BaselineTextViewArgs) o;
      // A scalar matches only when its presence bit and its value both agree, so an unset field
      // still compares its default value and a set field never equals an unset one.
      if ((bitField0 & 0x1) != (other.bitField0 & 0x1)
          || !text.equals(other.text)) {
        return false;
      }
      // Nested messages match when both are null, or when the non-null one's equals accepts the
      // other.
      if (backgroundColor == null) {
        if (other.backgroundColor != null) {
          return false;
        }
      } else if (!backgroundColor.equals(other.backgroundColor)) {
        return false;
      }
      if ((bitField0 & 0x2) != (other.bitField0 & 0x2)
          || !label.equals(other.label)) {
        return false;
      }
      if ((bitField0 & 0x4) != (other.bitField0 & 0x4)
          || Float.floatToIntBits(textSize) != Float.floatToIntBits(other.textSize)) {
        return false;
      }
      if ((bitField0 & 0x8) != (other.bitField0 & 0x8)
          || textStyle != other.textStyle) {
        return false;
      }
      if ((bitField0 & 0x10) != (other.bitField0 & 0x10)
          || gravity != other.gravity) {
        return false;
      }
      if (viewArgs == null) {
        if (other.viewArgs != null) {
          return false;
        }
      } else if (!viewArgs.equals(other.viewArgs)) {
        return false;
      }
      if (!ProtoArrays.arraysEqual(items, other.items)) {
        return false;
      }
      if ((bitField0 & 0x20) != (other.bitField0 & 0x20)
          || paddingStart != other.paddingStart) {
        return false;
      }
      if ((bitField0 & 0x40) != (other.bitField0 & 0x40)
          || paddingTop != other.paddingTop) {
        return false;
      }
      if ((bitField0 & 0x80) != (other.bitField0 & 0x80)
          || paddingEnd != other.paddingEnd) {
        return false;
      }
      if ((bitField0 & 0x100) != (other.bitField0 & 0x100)
          || bold != other.bold) {
        return false;
      }
      if ((bitField0 & 0x200) != (other.bitField0 & 0x200)
          || italic != other.italic) {
        return false;
      }
      if ((bitField0 & 0x400) != (other.bitField0 & 0x400)
          || underline != other.underline) {
        return false;
      }
      if ((bitField0 & 0x800) != (other.bitField0 & 0x800)
          || visible != other.visible) {
        return false;
      }
      if ((bitField0 & 0x1000) != (other.bitField0 & 0x1000)
          || singleLine != other.singleLine) {
        return false;
      }
      if ((bitField0 & 0x2000) != (other.bitField0 & 0x2000)
          || ellipsize != other.ellipsize) {
        return false;
      }
      if (secondaryColor == null) {
        if (other.secondaryColor != null) {
          return false;
        }
      } else if (!secondaryColor.equals(other.secondaryColor)) {
        return false;
      }
      if ((bitField0 & 0x4000) != (other.bitField0 & 0x4000)
          || clickable != other.clickable) {
        return false;
      }
      // Null and empty unknown-field data are treated as the same, so a message that has stored
      // nothing unknown matches a freshly cleared one here.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      // Starts from 17, mixes in the class name, then folds in each field with multiplier 31 in
      // the order equals checks them. Presence bits are left out; equal messages still hash alike
      // because they also have equal values.
      int result = 17;
      result = 31 * result + BaselineTextViewProto$BaselineTextViewArgs.class.getName().hashCode();
      result = 31 * result + text.hashCode();
      result = 31 * result + (backgroundColor == null ? 0 : backgroundColor.hashCode());
      result = 31 * result + label.hashCode();
      result = 31 * result + Float.floatToIntBits(textSize);
      result = 31 * result + textStyle;
      result = 31 * result + gravity;
      result = 31 * result + (viewArgs == null ? 0 : viewArgs.hashCode());
      result = 31 * result + ProtoArrays.arrayHashCode(items);
      result = 31 * result + paddingStart;
      result = 31 * result + paddingTop;
      result = 31 * result + paddingEnd;
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
      result = 31 * result + (bold ? 1231 : 1237);
      result = 31 * result + (italic ? 1231 : 1237);
      result = 31 * result + (underline ? 1231 : 1237);
      result = 31 * result + (visible ? 1231 : 1237);
      result = 31 * result + (singleLine ? 1231 : 1237);
      result = 31 * result + (ellipsize ? 1231 : 1237);
      result = 31 * result + (secondaryColor == null ? 0 : secondaryColor.hashCode());
      result = 31 * result + (clickable ? 1231 : 1237);
      // Empty unknown data hashes as 0, matching equals, which treats it like null.
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
      // Fields go out in ascending field-number order, each guarded by the same condition
      // computeSerializedSize uses, so the precomputed size and the bytes written agree.
      if ((bitField0 & 0x1) != 0) {
        output.writeString(1, text);
      }
      if (backgroundColor != null) {
        output.writeMessage(2, backgroundColor);
      }
      if ((bitField0 & 0x2) != 0) {
        output.writeString(3, label);
      }
      if ((bitField0 & 0x4) != 0) {
        output.writeFloat(4, textSize);
      }
      if ((bitField0 & 0x8) != 0) {
        // textStyle is written with signed zig-zag encoding, which parseFields undoes with
        // readSInt32 under tag 40.
        output.writeSInt32(5, textStyle);
      }
      if ((bitField0 & 0x10) != 0) {
        output.writeInt32(6, gravity);
      }
      if (viewArgs != null) {
        output.writeMessage(7, viewArgs);
      }
      // Each non-null item is written as its own field-8 message; null slots are skipped.
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          ComponentMessage element = items[i];
          if (element != null) {
            output.writeMessage(8, element);
          }
        }
      }
      if ((bitField0 & 0x20) != 0) {
        output.writeInt32(9, paddingStart);
      }
      if ((bitField0 & 0x40) != 0) {
        output.writeInt32(10, paddingTop);
      }
      if ((bitField0 & 0x80) != 0) {
        output.writeInt32(11, paddingEnd);
      }
      if ((bitField0 & 0x100) != 0) {
        output.writeBool(12, bold);
      }
      if ((bitField0 & 0x200) != 0) {
        output.writeBool(13, italic);
      }
      if ((bitField0 & 0x400) != 0) {
        output.writeBool(14, underline);
      }
      if ((bitField0 & 0x800) != 0) {
        output.writeBool(15, visible);
      }
      if ((bitField0 & 0x1000) != 0) {
        output.writeBool(16, singleLine);
      }
      if ((bitField0 & 0x2000) != 0) {
        output.writeBool(17, ellipsize);
      }
      if (secondaryColor != null) {
        output.writeMessage(18, secondaryColor);
      }
      if ((bitField0 & 0x4000) != 0) {
        output.writeBool(19, clickable);
      }
      // The superclass writes its own part of the message after all known fields.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the superclass size and adds one term for each field that writeTo would emit;
      // a condition changed in one method must change in the other.
      int size = super.computeSerializedSize();
      if ((bitField0 & 0x1) != 0) {
        size += ProtoWriter.computeStringSize(1, text);
      }
      if (backgroundColor != null) {
        size += ProtoWriter.computeMessageSize(2, backgroundColor);
      }
      if ((bitField0 & 0x2) != 0) {
        size += ProtoWriter.computeStringSize(3, label);
      }
      if ((bitField0 & 0x4) != 0) {
        float textSizeValue = textSize;
        // A float always takes a 4-byte fixed value after its tag, so field 4 costs 1 tag byte
        // plus 4 value bytes, 5 in total.
        size += ProtoWriter.computeTagSize(4) + 4;
      }
      if ((bitField0 & 0x8) != 0) {
        size += ProtoWriter.computeSInt32Size(5, textStyle);
      }
      if ((bitField0 & 0x10) != 0) {
        size += ProtoWriter.computeInt32Size(6, gravity);
      }
      if (viewArgs != null) {
        size += ProtoWriter.computeMessageSize(7, viewArgs);
      }
      if (items != null && items.length > 0) {
        for (int i = 0; i < items.length; i++) {
          ComponentMessage element = items[i];
          if (element != null) {
            size += ProtoWriter.computeMessageSize(8, element);
          }
        }
      }
      if ((bitField0 & 0x20) != 0) {
        size += ProtoWriter.computeInt32Size(9, paddingStart);
      }
      if ((bitField0 & 0x40) != 0) {
        size += ProtoWriter.computeInt32Size(10, paddingTop);
      }
      if ((bitField0 & 0x80) != 0) {
        size += ProtoWriter.computeInt32Size(11, paddingEnd);
      }
      if ((bitField0 & 0x100) != 0) {
        boolean boldValue = bold;
        // A bool is one value byte after its tag; fields 12 to 15 have one-byte tags, giving 2
        // bytes each.
        size += ProtoWriter.computeTagSize(12) + 1;
      }
      if ((bitField0 & 0x200) != 0) {
        boolean italicValue = italic;
        size += ProtoWriter.computeTagSize(13) + 1;
      }
      if ((bitField0 & 0x400) != 0) {
        boolean underlineValue = underline;
        size += ProtoWriter.computeTagSize(14) + 1;
      }
      if ((bitField0 & 0x800) != 0) {
        boolean visibleValue = visible;
        size += ProtoWriter.computeTagSize(15) + 1;
      }
      if ((bitField0 & 0x1000) != 0) {
        boolean singleLineValue = singleLine;
        // From field 16 on, the tag value 16 << 3 = 128 needs a two-byte varint, so singleLine,
        // ellipsize and clickable each cost 3 bytes.
        size += ProtoWriter.computeTagSize(16) + 1;
      }
      if ((bitField0 & 0x2000) != 0) {
        boolean ellipsizeValue = ellipsize;
        size += ProtoWriter.computeTagSize(17) + 1;
      }
      if (secondaryColor != null) {
        size += ProtoWriter.computeMessageSize(18, secondaryColor);
      }
      if ((bitField0 & 0x4000) != 0) {
        boolean clickableValue = clickable;
        size += ProtoWriter.computeTagSize(19) + 1;
      }
      return size;
    }

    /**
     * Reads into this instance without clearing it first: set scalars are overwritten, nested
     * messages are read into existing objects, and items are appended.
     */
    @Override
    public ProtoMessage mergeFrom(ProtoReader input) {
      return parseFields(input);
    }

    private BaselineTextViewProto$BaselineTextViewArgs parseFields(ProtoReader input) {
      while (true) {
        int tag = input.readTag();
        // Each tag is field number << 3 | wire type, so 10 is field 1 length-delimited, 37 is
        // field 4 fixed 32-bit, 40 is field 5 varint and 152 is field 19 varint; a tag of 0 ends
        // parsing.
        switch (tag) {
          case 0: return this;
          case 10: {
            text = input.readString();
            bitField0 |= 0x1;
            break;
          }
          case 18: {
            // An existing color object is reused, so a second field-2 occurrence is read into the
            // same instance instead of replacing it.
            if (backgroundColor == null) {
              backgroundColor = new AttributesProto$Color();
            }
            input.readMessage(backgroundColor);
            break;
          }
          case 26: {
            label = input.readString();
            bitField0 |= 0x2;
            break;
          }
          case 37: {
            textSize = input.readFloat();
            bitField0 |= 0x4;
            break;
          }
          case 40: {
            textStyle = input.readSInt32();
            bitField0 |= 0x8;
            break;
          }
          case 48: {
            int temp = input.readInt32();
            // Only the gravity values 0, 1 and 2 are accepted.
            switch (temp) {
              case 0:
              case 1:
              case 2:
                gravity = temp;
                bitField0 |= 0x10;
                break;
              // Any other gravity value is read and dropped, leaving both gravity and bit 0x10 as
              // they were.
              default:
                break;
            }
            break;
          }
          case 58: {
            if (viewArgs == null) {
              viewArgs = new AttributesProto$ViewArgs();
            }
            input.readMessage(viewArgs);
            break;
          }
          case 66: {
            // The loop below reads arrayLength messages, consuming the tag between consecutive
            // ones but not after the last, so arrayLength counts the run of consecutive field-8
            // entries starting at the current one.
            int arrayLength = ProtoWireFormat.getRepeatedFieldArrayLength(input, 66);
            int i = items == null ? 0 : items.length;
            // New items are appended to the existing array. With 2 items already held and a run of
            // 3, newArray has 5 slots: slots 0 and 1 are copied, slots 2 and 3 are read in the
            // loop, and slot 4 is read after it.
            ComponentMessage[] newArray = new ComponentMessage[i + arrayLength];
            if (i != 0) {
              System.arraycopy(items, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ComponentMessage();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Deserialize the last element.
            newArray[i] = new ComponentMessage();
            input.readMessage(newArray[i]);
            items = newArray;
            break;
          }
          case 72: {
            paddingStart = input.readInt32();
            bitField0 |= 0x20;
            break;
          }
          case 80: {
            paddingTop = input.readInt32();
            bitField0 |= 0x40;
            break;
          }
          case 88: {
            paddingEnd = input.readInt32();
            bitField0 |= 0x80;
            break;
          }
          case 96: {
            bold = input.readBool();
            bitField0 |= 0x100;
            break;
          }
          case 104: {
            italic = input.readBool();
            bitField0 |= 0x200;
            break;
          }
          case 112: {
            underline = input.readBool();
            bitField0 |= 0x400;
            break;
          }
          case 120: {
            visible = input.readBool();
            bitField0 |= 0x800;
            break;
          }
          case 128: {
            singleLine = input.readBool();
            bitField0 |= 0x1000;
            break;
          }
          case 136: {
            ellipsize = input.readBool();
            bitField0 |= 0x2000;
            break;
          }
          case 146: {
            if (secondaryColor == null) {
              secondaryColor = new AttributesProto$Color();
            }
            input.readMessage(secondaryColor);
            break;
          }
          case 152: {
            clickable = input.readBool();
            bitField0 |= 0x4000;
            break;
          }
          default: {
            // Tags not listed above go to the superclass; when it declines to store one, parsing
            // stops and returns the message as read so far.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    private static final BaselineTextViewProto$BaselineTextViewArgs[] emptyArray = new BaselineTextViewProto$BaselineTextViewArgs[0];
}
