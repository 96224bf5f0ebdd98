/*
 * Holds edit-text settings as a protocol buffer message and moves them to and from a binary
 * stream. Setters and readFrom store a value and set its bit in presenceBits. a(nyv) writes only
 * the fields whose bit is set, and b() must count exactly those fields under the same conditions
 * so that the computed size matches the bytes written. viewArgs carries no bit and is written
 * whenever non-null. Fields absent from parsed input keep their current values.
 */
package com.google.android.libraries.componentview.components.client.base.api.nano;

import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$ViewArgs;

import unnamed.ComponentArgs;
import unnamed.nyu;
import unnamed.nyv;
import unnamed.nyw;
import unnamed.nyx;
import unnamed.nyy;
import unnamed.nzh;

public final class EditTextProto$EditTextArgs extends nyx<EditTextProto$EditTextArgs> {
  public static final nyy<ComponentArgs, EditTextProto$EditTextArgs> TYPE = nyy.a(11, EditTextProto$EditTextArgs.class, 923059578L);
  private static final EditTextProto$EditTextArgs[] EMPTY_ARRAY = new EditTextProto$EditTextArgs[0];
  /**
   * Bits follow field order: 0x01 text, 0x02 inputType, 0x04 singleLine, 0x08 textColor, 0x10
   * textSize, 0x20 maxLength, 0x40 editable, 0x80 gravity, 0x100 lineSpacing, 0x200
   * lineSpacingMultiplier, 0x400 hint, 0x800 imeOptions, 0x1000 autoCorrect.
   */
  private int presenceBits;
  private 
String text;
  private 
int inputType;
  private 
boolean singleLine;
  private 
int textColor;
  private 
float textSize;
  private 
int maxLength;
  private 
boolean editable;
  private int gravity;
  private 
float lineSpacing;
  private 
float lineSpacingMultiplier;
  private 
String hint;
  private 
int imeOptions;
  private 
boolean autoCorrect;
  public AttributesProto$ViewArgs viewArgs;

  @Override
  public nzh a(nyu input) {
    return readFrom(input);
  }

  public 
String getText() {
    return text;
  }

  public EditTextProto$EditTextArgs setText(String value) {
    // Null is rejected before presenceBits is touched, so a failed call leaves the message
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    presenceBits |= 0x00000001;
    text = value;
    return this;
  }

  public 
int getInputType() {
    return inputType;
  }

  // The argument is ignored; the input type is always set to 3.
  public EditTextProto$EditTextArgs setInputType(int value) {
    presenceBits |= 0x00000002;
    inputType = 3;
    return this;
  }

  /**
   * singleLine, maxLength, lineSpacing, lineSpacingMultiplier and hint have no setter here, so
   * their bits are set only by readFrom.
   */
  public 
boolean isSingleLine() {
    return singleLine;
  }

  public 
int getTextColor() {
    return textColor;
  }

  public EditTextProto$EditTextArgs setTextColor(int value) {
    presenceBits |= 0x00000008;
    textColor = value;
    return this;
  }

  public 
float getTextSize() {
    return textSize;
  }

  public EditTextProto$EditTextArgs setTextSize(float value) {
    presenceBits |= 0x00000010;
    textSize = value;
    return this;
  }

  public 
int getMaxLength() {
    return maxLength;
  }

  /**
   * This is the only presence query in this class; it lets callers tell an explicit maxLength of 0
   * from an unset one.
   */
  public boolean hasMaxLength() {
    return (presenceBits & 0x00000020) != 0;
  }

  public 
boolean isEditable() {
    return editable;
  }

  // The argument is ignored; the flag is always set to true.
  public EditTextProto$EditTextArgs setEditable(boolean value) {
    presenceBits |= 0x00000040;
    editable = true;
    return this;
  }

  public int getGravity() {
    return gravity;
  }

  // The argument is ignored; the gravity is always set to 2.
  public EditTextProto$EditTextArgs setGravity(int value) {
    presenceBits |= 0x00000080;
    gravity = 2;
    return this;
  }

  public 
float getLineSpacing() {
    return lineSpacing;
  }

  public 
float getLineSpacingMultiplier() {
    return lineSpacingMultiplier;
  }

  public 
String getHint() {
    return hint;
  }

  public 
int getImeOptions() {
    return imeOptions;
  }

  public EditTextProto$EditTextArgs setImeOptions(int value) {
    presenceBits |= 0x00000800;
    imeOptions = value;
    return this;
  }

  public 
boolean isAutoCorrect() {
    return autoCorrect;
  }

  // The argument is ignored; the flag is always set to true.
  public EditTextProto$EditTextArgs setAutoCorrect(boolean value) {
    presenceBits |= 0x00001000;
    autoCorrect = true;
    return this;
  }

  public EditTextProto$EditTextArgs() {
    text = "";
    inputType = 0;
    singleLine = false;
    textColor = 0;
    textSize = 0;
    maxLength = 0;
    editable = false;
    gravity = 0;
    lineSpacing = 0;
    // lineSpacingMultiplier defaults to 1 rather than 0, and text and hint start non-null.
    lineSpacingMultiplier = 1;
    hint = "";
    imeOptions = 0;
    autoCorrect = false;
    viewArgs = null;
    // cachedSize starts at -1, a value no serialized size can take.
    cachedSize = -1;
  }

  @Override
  public void a(nyv output) throws nyw {
    if ((presenceBits & 0x00000001) != 0) {
      output.a(1, text);
    }
    if ((presenceBits & 0x00000002) != 0) {
      output.a(2, inputType);
    }
    if ((presenceBits & 0x00000004) != 0) {
      output.a(3, singleLine);
    }
    if ((presenceBits & 0x00000008) != 0) {
      output.a(4, textColor);
    }
    if ((presenceBits & 0x00000010) != 0) {
      output.a(5, textSize);
    }
    if ((presenceBits & 0x00000020) != 0) {
      // Unlike the other ints, maxLength goes through output.c. b() pairs it with nyv.g and
      // readFrom pairs it with input.l, so these three must change together.
      output.c(6, maxLength);
    }
    if ((presenceBits & 0x00000040) != 0) {
      output.a(7, editable);
    }
    if ((presenceBits & 0x00000080) != 0) {
      output.a(8, gravity);
    }
    // Field 9 is unused; lineSpacing and lineSpacingMultiplier are fields 10 and 11.
    if ((presenceBits & 0x00000100) != 0) {
      output.a(10, lineSpacing);
    }
    if ((presenceBits & 0x00000200) != 0) {
      output.a(11, lineSpacingMultiplier);
    }
    if ((presenceBits & 0x00000400) != 0) {
      output.a(12, hint);
    }
    if ((presenceBits & 0x00000800) != 0) {
      output.a(13, imeOptions);
    }
    if ((presenceBits & 0x00001000) != 0) {
      output.a(14, autoCorrect);
    }
    if (viewArgs != null) {
      // viewArgs is field 15 and is written last, before the superclass output.
      output.b(15, viewArgs);
    }
    super.a(output);
  }

  @Override
  protected int b() {
    // Each branch mirrors one write in a(nyv) under the same condition. The +1 terms are one-byte
    // booleans and the +4 terms are four-byte floats.
    int size = super.b();
    if ((presenceBits & 0x00000001) != 0) {
      size += nyv.b(1, text);
    }
    if ((presenceBits & 0x00000002) != 0) {
      size += nyv.f(2, inputType);
    }
    if ((presenceBits & 0x00000004) != 0) {
      size += nyv.h(3) + 1;
    }
    if ((presenceBits & 0x00000008) != 0) {
      size += nyv.f(4, textColor);
    }
    if ((presenceBits & 0x00000010) != 0) {
      size += nyv.h(5) + 4;
    }
    if ((presenceBits & 0x00000020) != 0) {
      size += nyv.g(6, maxLength);
    }
    if ((presenceBits & 0x00000040) != 0) {
      size += nyv.h(7) + 1;
    }
    if ((presenceBits & 0x00000080) != 0) {
      size += nyv.f(8, gravity);
    }
    if ((presenceBits & 0x00000100) != 0) {
      size += nyv.h(10) + 4;
    }
    if ((presenceBits & 0x00000200) != 0) {
      size += nyv.h(11) + 4;
    }
    if ((presenceBits & 0x00000400) != 0) {
      size += nyv.b(12, hint);
    }
    if ((presenceBits & 0x00000800) != 0) {
      size += nyv.f(13, imeOptions);
    }
    if ((presenceBits & 0x00001000) != 0) {
      size += nyv.h(14) + 1;
    }
    if (viewArgs != null) {
      size += nyv.d(15, viewArgs);
    }
    return size;
  }

  private EditTextProto$EditTextArgs readFrom(nyu input) {
    while (true) {
      // Tags are (field << 3) | wire type. 45 = (5 << 3) | 5 and 85 = (10 << 3) | 5 are fixed
      // 32-bit floats, 48 = (6 << 3) | 0 is maxLength, and 122 = (15 << 3) | 2 is viewArgs.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Tags not listed go to the superclass; a false result stops parsing and returns what
          // has been read so far.
          if (!super.a(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // A repeated field 1 overwrites text, so the last occurrence wins.
          text = input.j();
          presenceBits |= 0x00000001;
          break;
        }
        case 16: {
          int value = input.f();
          // inputType keeps only 0 to 3; other values are dropped without setting the bit, so the
          // previous value stays. textColor (0 to 6), gravity (0 to 2) and imeOptions (0 to 2)
          // follow the same rule.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              inputType = value;
              presenceBits |= 0x00000002;
              break;
          }
          break;
        }
        case 24: {
          singleLine = input.i();
          presenceBits |= 0x00000004;
          break;
        }
        case 32: {
          int value = input.f();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              textColor = value;
              presenceBits |= 0x00000008;
              break;
          }
          break;
        }
        case 45: {
          textSize = input.c();
          presenceBits |= 0x00000010;
          break;
        }
        case 48: {
          maxLength = input.l();
          presenceBits |= 0x00000020;
          break;
        }
        case 56: {
          editable = input.i();
          presenceBits |= 0x00000040;
          break;
        }
        case 64: {
          int value = input.f();
          switch (value) {
            case 0:
            case 1:
            case 2:
              gravity = value;
              presenceBits |= 0x00000080;
              break;
          }
          break;
        }
        case 85: {
          // lineSpacing and lineSpacingMultiplier each take a four-byte float, matching the +4 in
          // b().
          lineSpacing = input.c();
          presenceBits |= 0x00000100;
          break;
        }
        case 93: {
          lineSpacingMultiplier = input.c();
          presenceBits |= 0x00000200;
          break;
        }
        case 98: {
          hint = input.j();
          presenceBits |= 0x00000400;
          break;
        }
        case 104: {
          int value = input.f();
          switch (value) {
            case 0:
            case 1:
            case 2:
              imeOptions = value;
              presenceBits |= 0x00000800;
              break;
          }
          break;
        }
        case 112: {
          autoCorrect = input.i();
          presenceBits |= 0x00001000;
          break;
        }
        case 122: {
          // Because an existing viewArgs is reused, a second field-15 entry is read into the same
          // object.
          if (viewArgs == null) {
            viewArgs = new AttributesProto$ViewArgs();
          }
          input.a(viewArgs);
          break;
        }
      }
    }
  }
}
