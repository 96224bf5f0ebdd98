/*
 * Holds the state of a unit converter: a label, two doubles named ratio and offset, from and to
 * units, and a repeated list of unit categories. Scalars record presence in presenceBits (0x1
 * label, 0x2 ratio, 0x4 offset), and both parsing and the setters set these bits. Nested messages
 * count as present when non-null. Fields are written in number order 1 to 6, and b() mirrors
 * a(nyv) so the size matches.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.nyu;
import unnamed.nyv;
import unnamed.nyw;
import unnamed.nyx;
import unnamed.nzh;
import unnamed.nzo;

public final class UnitConverterProto$UnitConverterData
    extends nyx<UnitConverterProto$UnitConverterData> {

  private String label;

  private double ratio;

  public UnitConverterProto$Unit fromUnit;

  private double offset;

  public UnitConverterProto$Unit toUnit;

  public UnitConverterProto$UnitsCategory[] categories;

  // Bit flags recording which optional fields have been set.
  private int presenceBits;

  public UnitConverterProto$UnitConverterData() {
    reset();
  }

  private UnitConverterProto$UnitConverterData reset() {
    presenceBits = 0x0;
    label = "";
    ratio = 0.0;
    fromUnit = null;
    offset = 0.0;
    toUnit = null;
    // Categories default to the shared empty array from UnitsCategory, so a fresh instance writes
    // no field 6.
    categories = UnitConverterProto$UnitsCategory.getEmptyArray();
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  public String getLabel() {
    return label;
  }

  /**
   * Throws NullPointerException on null before changing anything. Otherwise it sets bit 0x1, so
   * even an empty label is written.
   */
  public UnitConverterProto$UnitConverterData setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.label = value;
    presenceBits |= 0x1;
    return this;
  }

  public double getRatio() {
    return ratio;
  }

  /**
   * Any double is accepted. Setting the bit means the value is written even when it equals the
   * default 0.0.
   */
  public UnitConverterProto$UnitConverterData setRatio(double value) {
    this.ratio = value;
    presenceBits |= 0x2;
    return this;
  }

  public double getOffset() {
    return offset;
  }

  public UnitConverterProto$UnitConverterData setOffset(double value) {
    this.offset = value;
    presenceBits |= 0x4;
    return this;
  }

  @Override
  public void a(nyv output)
          throws nyw {
    if ((presenceBits & 0x1) != 0) {
      output.a(1, this.label);
    }
    if ((presenceBits & 0x2) != 0) {
      output.a(2, this.ratio);
    }
    // fromUnit is field 3, which sits between ratio (field 2) and offset (field 4), so the write
    // order mixes scalars and messages.
    if (this.fromUnit != null) {
      output.b(3, this.fromUnit);
    }
    if ((presenceBits & 0x4) != 0) {
      output.a(4, this.offset);
    }
    if (this.toUnit != null) {
      output.b(5, this.toUnit);
    }
    // Null category entries are skipped, both here and in b(), so the two counts stay equal.
    if (this.categories != null && this.categories.length > 0) {
      for (int i = 0; i < this.categories.length; ++i) {
        UnitConverterProto$UnitsCategory element = this.categories[i];
        if (element != null) {
          output.b(6, element);
        }
      }
    }
    super.a(output);
  }

  @Override
  protected int b() {
    int size = super.b();
    if ((presenceBits & 0x1) != 0) {
      size += nyv.b(1, this.label);
    }
    // Ratio and offset are fixed 64-bit doubles, so each costs its tag size from nyv.h plus 8
    // bytes.
    if ((presenceBits & 0x2) != 0) {
      size += nyv.h(2);
      size += 8;
    }
    if (this.fromUnit != null) {
      size += nyv.d(3, this.fromUnit);
    }
    if ((presenceBits & 0x4) != 0) {
      size += nyv.h(4);
      size += 8;
    }
    if (this.toUnit != null) {
      size += nyv.d(5, this.toUnit);
    }
    if (this.categories != null && this.categories.length > 0) {
      for (int i = 0; i < this.categories.length; ++i) {
        UnitConverterProto$UnitsCategory element = this.categories[i];
        if (element != null) {
          size += nyv.d(6, element);
        }
      }
    }
    return size;
  }

  private UnitConverterProto$UnitConverterData mergeFrom(nyu input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          {
            this.label = input.j();
            presenceBits |= 0x1;
            break;
          }
        // Tag 17 is field 2 and tag 33 is field 4, both 64-bit. Tags 26 and 42 are the
        // length-delimited units, and tag 50 holds the categories.
        case 17:
          {
            this.ratio = input.b();
            presenceBits |= 0x2;
            break;
          }
        case 26:
          {
            if (this.fromUnit == null) {
              this.fromUnit = new UnitConverterProto$Unit();
            }
            input.a(this.fromUnit);
            break;
          }
        case 33:
          {
            this.offset = input.b();
            presenceBits |= 0x4;
            break;
          }
        case 42:
          {
            if (this.toUnit == null) {
              this.toUnit = new UnitConverterProto$Unit();
            }
            input.a(this.toUnit);
            break;
          }
        case 50:
          {
            // Reads the run of consecutive repeated entries and appends them to the array.
            int arrayLength = nzo.b(input, 50);
            // Worked example: with no categories held and a run of one, newArray has length 1. The
            // loop body never runs, and the single entry is read after the loop without reading
            // the next tag.
            int i = this.categories == null ? 0 : this.categories.length;
            UnitConverterProto$UnitsCategory[] newArray =
                new UnitConverterProto$UnitsCategory[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.categories, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new UnitConverterProto$UnitsCategory();
              input.a(newArray[i]);
              input.a();
            }
            newArray[i] = new UnitConverterProto$UnitsCategory();
            input.a(newArray[i]);
            this.categories = newArray;
            break;
          }
        default:
          {
            if (!super.a(input, tag)) {
              return this;
            }
          }
      }
    }
  }

  @Override
  public nzh a(nyu input) {
    return this.mergeFrom(input);
  }
}
