/*
 * Groups units under a named category with a double weight, optional header and footer units, and
 * a repeated list of units. name and weight use presenceBits 0x1 and 0x2, while header, footer and
 * units count as present when non-null or non-empty. mergeFrom appends each run of field 5 entries
 * to units. a(nyv) writes fields 1 to 5 in order, and b() sums the same pieces.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.nyu;
import unnamed.nyv;
import unnamed.nyw;
import unnamed.nyx;
import unnamed.nze;
import unnamed.nzh;
import unnamed.nzo;

public final class UnitConverterProto$UnitsCategory extends nyx<UnitConverterProto$UnitsCategory> {

  /**
   * Zero-length array shared by every empty categories field. The volatile read plus the recheck
   * under the lock ensure that only one instance is published.
   */
  private static volatile UnitConverterProto$UnitsCategory[] emptyArrayCache;

  public static UnitConverterProto$UnitsCategory[] getEmptyArray() {
    if (emptyArrayCache == null) {
      synchronized (nze.c) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new UnitConverterProto$UnitsCategory[0];
        }
      }
    }
    return emptyArrayCache;
  }

  private String name;

  public UnitConverterProto$Unit header;

  private double weight;

  public UnitConverterProto$Unit footer;

  public UnitConverterProto$Unit[] units;

  // Bit flags recording which optional fields have been set.
  private int presenceBits;

  public UnitConverterProto$UnitsCategory() {
    reset();
  }

  private UnitConverterProto$UnitsCategory reset() {
    presenceBits = 0x0;
    name = "";
    header = null;
    weight = 0.0;
    footer = null;
    // units starts as Unit's shared empty array, so a fresh category writes no field 5.
    units = UnitConverterProto$Unit.getEmptyArray();
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  public String getName() {
    return name;
  }

  public double getWeight() {
    return weight;
  }

  @Override
  public void a(nyv output)
          throws nyw {
    if ((presenceBits & 0x1) != 0) {
      output.a(1, this.name);
    }
    if (this.header != null) {
      output.b(2, this.header);
    }
    // weight is written as field 3 only when parsing has set bit 0x2. There is no setter, so a
    // value of 0.0 read from the stream still round-trips.
    if ((presenceBits & 0x2) != 0) {
      output.a(3, this.weight);
    }
    if (this.footer != null) {
      output.b(4, this.footer);
    }
    if (this.units != null && this.units.length > 0) {
      for (int i = 0; i < this.units.length; ++i) {
        UnitConverterProto$Unit element = this.units[i];
        if (element != null) {
          output.b(5, element);
        }
      }
    }
    super.a(output);
  }

  @Override
  protected int b() {
    int size = super.b();
    if ((presenceBits & 0x1) != 0) {
      size += nyv.b(1, this.name);
    }
    if (this.header != null) {
      size += nyv.d(2, this.header);
    }
    // Tag size plus 8 bytes, the fixed width of a double, matching tag 25 read in mergeFrom.
    if ((presenceBits & 0x2) != 0) {
      size += nyv.h(3);
      size += 8;
    }
    if (this.footer != null) {
      size += nyv.d(4, this.footer);
    }
    if (this.units != null && this.units.length > 0) {
      for (int i = 0; i < this.units.length; ++i) {
        UnitConverterProto$Unit element = this.units[i];
        if (element != null) {
          size += nyv.d(5, element);
        }
      }
    }
    return size;
  }

  private UnitConverterProto$UnitsCategory mergeFrom(nyu input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          {
            this.name = input.j();
            presenceBits |= 0x1;
            break;
          }
        case 18:
          {
            // header and footer are created on first use and merged into afterwards, so repeated
            // fields 2 or 4 combine rather than replace.
            if (this.header == null) {
              this.header = new UnitConverterProto$Unit();
            }
            input.a(this.header);
            break;
          }
        case 25:
          {
            this.weight = input.b();
            presenceBits |= 0x2;
            break;
          }
        case 34:
          {
            if (this.footer == null) {
              this.footer = new UnitConverterProto$Unit();
            }
            input.a(this.footer);
            break;
          }
        case 42:
          {
            // Reads the run of consecutive repeated entries and appends them to the array.
            int arrayLength = nzo.b(input, 42);
            // Worked example: with one unit held and a run of two, newArray has length 3. Index 0
            // is copied, index 1 is read and followed by reading the next tag, and index 2 is read
            // last.
            int i = this.units == null ? 0 : this.units.length;
            UnitConverterProto$Unit[] newArray = new UnitConverterProto$Unit[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.units, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = new UnitConverterProto$Unit();
              input.a(newArray[i]);
              input.a();
            }
            newArray[i] = new UnitConverterProto$Unit();
            input.a(newArray[i]);
            this.units = newArray;
            break;
          }
        default:
          {
            // Other tags go to the superclass; a false result returns the category as parsed so
            // far.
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
