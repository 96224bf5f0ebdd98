/*
 * Holds drop-down settings as a protocol buffer message and moves them to and from a binary
 * stream. Setters and readFrom store a value and set its bit in presenceBits. a(nyv) writes only
 * the fields whose bit is set, and b() must count exactly those same fields so that the computed
 * size matches the bytes written. options and viewArgs carry no bit and are written whenever
 * present.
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
import unnamed.nzo;

public final class DropDownProto$DropDownArgs extends nyx<DropDownProto$DropDownArgs> {
  public static final nyy<ComponentArgs, DropDownProto$DropDownArgs> TYPE =
      nyy.a(11, DropDownProto$DropDownArgs.class, 932834986L);
  private static final DropDownProto$DropDownArgs[] EMPTY_ARRAY = new DropDownProto$DropDownArgs[0];
  /**
   * Bits 0x01 to 0x40 mark index, mode, enabled, alignment, textScale, autoSelect and gravity, in
   * that order; a set bit writes the field even when it holds its default value.
   */
  private int presenceBits;
  public String[] options;
  private int index;
  private int mode;
  private boolean enabled;
  private int alignment;
  private float textScale;
  private boolean autoSelect;
  private int gravity;
  public AttributesProto$ViewArgs viewArgs;

  @Override
  public nzh a(nyu input) {
    // Fields absent from the input keep their current values, and parsed options are appended to
    // the existing array.
    return readFrom(input);
  }

  public int getIndex() {
    return index;
  }

  public DropDownProto$DropDownArgs setIndex(int value) {
    presenceBits |= 0x00000001;
    index = value;
    return this;
  }

  public int getMode() {
    return mode;
  }

  // The argument is ignored; the mode is always set to 2.
  public DropDownProto$DropDownArgs setMode(int value) {
    presenceBits |= 0x00000002;
    mode = 2;
    return this;
  }

  public boolean isEnabled() {
    return enabled;
  }

  // The argument is ignored; the flag is always set to true.
  public DropDownProto$DropDownArgs setEnabled(boolean value) {
    presenceBits |= 0x00000004;
    enabled = true;
    return this;
  }

  public int getAlignment() {
    return alignment;
  }

  public DropDownProto$DropDownArgs setAlignment(int value) {
    presenceBits |= 0x00000008;
    alignment = value;
    return this;
  }

  public float getTextScale() {
    return textScale;
  }

  public DropDownProto$DropDownArgs setTextScale(float value) {
    presenceBits |= 0x00000010;
    textScale = value;
    return this;
  }

  public boolean isAutoSelect() {
    return autoSelect;
  }

  // The argument is ignored; the flag is always set to true.
  public DropDownProto$DropDownArgs setAutoSelect(boolean value) {
    presenceBits |= 0x00000020;
    autoSelect = true;
    return this;
  }

  public int getGravity() {
    return gravity;
  }

  // The argument is ignored; the gravity is always set to 0.
  public DropDownProto$DropDownArgs setGravity(int value) {
    presenceBits |= 0x00000040;
    gravity = 0;
    return this;
  }

  public DropDownProto$DropDownArgs() {
    options = nzo.f;
    index = 0;
    mode = 0;
    enabled = false;
    alignment = 0;
    textScale = 0;
    autoSelect = false;
    gravity = 0;
    viewArgs = null;
    // cachedSize starts at -1, a value no serialized size can take.
    cachedSize = -1;
  }

  @Override
  public void a(nyv output) throws nyw {
    // Null option slots are skipped here and in b(), which keeps the written bytes and the
    // computed size in step.
    if (this.options != null && this.options.length > 0) {
      for (int i = 0; i < this.options.length; i++) {
        String element = this.options[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    if ((presenceBits & 0x00000001) != 0) {
      output.a(2, index);
    }
    if ((presenceBits & 0x00000002) != 0) {
      output.a(3, mode);
    }
    if ((presenceBits & 0x00000004) != 0) {
      output.a(4, enabled);
    }
    if ((presenceBits & 0x00000008) != 0) {
      output.a(5, alignment);
    }
    if ((presenceBits & 0x00000010) != 0) {
      output.a(6, textScale);
    }
    if ((presenceBits & 0x00000020) != 0) {
      output.a(8, autoSelect);
    }
    if ((presenceBits & 0x00000040) != 0) {
      output.a(9, gravity);
    }
    // Written as field 11 whenever non-null.
    if (viewArgs != null) {
      output.b(11, viewArgs);
    }
    super.a(output);
  }

  @Override
  protected int b() {
    int size = super.b();
    if (this.options != null && this.options.length > 0) {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < this.options.length; i++) {
        String element = this.options[i];
        if (element != null) {
          count++;
          dataSize += nyv.b(element);
        }
      }
      size += dataSize;
      // Each non-null option adds one tag byte, since tag 10 fits in a single byte; three options
      // add 3 bytes on top of their string sizes.
      size += 1 * count;
    }
    if ((presenceBits & 0x00000001) != 0) {
      size += nyv.f(2, index);
    }
    if ((presenceBits & 0x00000002) != 0) {
      size += nyv.f(3, mode);
    }
    if ((presenceBits & 0x00000004) != 0) {
      // The +1 is the one-byte boolean value; textScale below adds 4 for its fixed four-byte
      // float.
      size += nyv.h(4) + 1;
    }
    if ((presenceBits & 0x00000008) != 0) {
      size += nyv.f(5, alignment);
    }
    if ((presenceBits & 0x00000010) != 0) {
      size += nyv.h(6) + 4;
    }
    if ((presenceBits & 0x00000020) != 0) {
      size += nyv.h(8) + 1;
    }
    if ((presenceBits & 0x00000040) != 0) {
      size += nyv.f(9, gravity);
    }
    if (viewArgs != null) {
      size += nyv.d(11, viewArgs);
    }
    return size;
  }

  private DropDownProto$DropDownArgs readFrom(nyu input) {
    while (true) {
      // Tags are (field << 3) | wire type. For example, 53 = (6 << 3) | 5 is the float textScale
      // and 90 = (11 << 3) | 2 is viewArgs; 0 marks the end of input.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          // A false result from the superclass stops parsing and returns what has been read so
          // far.
          if (!super.a(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          int arrayLength =
              nzo.b(input, 10);
          // With 2 existing options and arrayLength 3, newArray has 5 slots: slots 0-1 are copied
          // and slots 2-4 are read from input.
          int i = this.options == null ? 0 : this.options.length;
          String[] newArray = new String[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.options, 0, newArray, 0, i);
          }
          // Between strings, input.a() (the call that yields each tag at the loop top) consumes
          // the tag ahead of the next string. The last string (slot 4 in that example) is read
          // after the loop, so the tag that follows it stays for the outer switch.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = input.j();
            input.a();
          }
          newArray[i] = input.j();
          this.options = newArray;
          break;
        }
        case 16: {
          index = input.f();
          presenceBits |= 0x00000001;
          break;
        }
        case 24: {
          int value = input.f();
          // Only 0 to 3 are kept; any other value is dropped without setting the bit, so mode
          // keeps its previous value. alignment (0 to 6) and gravity (0 to 2) follow the same
          // rule.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              mode = value;
              presenceBits |= 0x00000002;
              break;
          }
          break;
        }
        case 32: {
          enabled = input.i();
          presenceBits |= 0x00000004;
          break;
        }
        case 40: {
          int value = input.f();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              alignment = value;
              presenceBits |= 0x00000008;
              break;
          }
          break;
        }
        case 53: {
          textScale = input.c();
          presenceBits |= 0x00000010;
          break;
        }
        case 64: {
          autoSelect = input.i();
          presenceBits |= 0x00000020;
          break;
        }
        case 72: {
          int value = input.f();
          switch (value) {
            case 0:
            case 1:
            case 2:
              gravity = value;
              presenceBits |= 0x00000040;
              break;
          }
          break;
        }
        case 90: {
          // Because an existing instance is reused, a second field-11 entry is read into the same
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
