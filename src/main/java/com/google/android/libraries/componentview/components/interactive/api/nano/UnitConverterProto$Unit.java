/*
 * Describes one unit with a name, a symbol and three doubles, read from and written to the
 * protocol buffer wire format. Each field is optional and has its own presenceBits bit, from 0x1
 * for name to 0x10 for symbol. mergeFrom sets the fields and their bits. a(nyv) and b() check the
 * same bits in the same order, so the computed size matches the bytes written.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.nyu;
import unnamed.nyv;
import unnamed.nyw;
import unnamed.nyx;
import unnamed.nze;
import unnamed.nzh;

public final class UnitConverterProto$Unit extends nyx<UnitConverterProto$Unit> {

  /**
   * Shared zero-length array, created lazily with double-checked locking on nze.c. Reset methods
   * in this package use it as the default for repeated Unit fields.
   */
  private static volatile UnitConverterProto$Unit[] emptyArrayCache;

  public static UnitConverterProto$Unit[] getEmptyArray() {
    if (emptyArrayCache == null) {
      synchronized (nze.c) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new UnitConverterProto$Unit[0];
        }
      }
    }
    return emptyArrayCache;
  }

  private String name;

  private double multiplier;

  private double factor;

  private double offset;

  private String symbol;

  // Bit flags recording which optional fields have been set.
  private int presenceBits;

  public UnitConverterProto$Unit() {
    reset();
  }

  private UnitConverterProto$Unit reset() {
    presenceBits = 0x0;
    name = "";
    multiplier = 0.0;
    factor = 0.0;
    offset = 0.0;
    symbol = "";
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  public String getName() {
    return name;
  }

  public double getFactor() {
    return factor;
  }

  public double getOffset() {
    return offset;
  }

  public double getMultiplier() {
    return multiplier;
  }

  @Override
  public void a(nyv output) throws nyw {
    if ((presenceBits & 0x1) != 0) {
      output.a(1, this.name);
    }
    if ((presenceBits & 0x2) != 0) {
      // Field numbers do not follow declaration order: factor is field 2, offset is field 3 and
      // multiplier is field 4, with bits 0x2, 0x4 and 0x8.
      output.a(2, this.factor);
    }
    if ((presenceBits & 0x4) != 0) {
      output.a(3, this.offset);
    }
    if ((presenceBits & 0x8) != 0) {
      output.a(4, this.multiplier);
    }
    if ((presenceBits & 0x10) != 0) {
      output.a(5, this.symbol);
    }
    super.a(output);
  }

  @Override
  protected int b() {
    int size = super.b();
    if ((presenceBits & 0x1) != 0) {
      size += nyv.b(1, this.name);
    }
    if ((presenceBits & 0x2) != 0) {
      // A double costs its tag size from nyv.h plus a fixed 8 bytes, so with a one-byte tag the
      // field takes 9 bytes.
      size += nyv.h(2);
      size += 8;
    }
    if ((presenceBits & 0x4) != 0) {
      size += nyv.h(3);
      size += 8;
    }
    if ((presenceBits & 0x8) != 0) {
      size += nyv.h(4);
      size += 8;
    }
    if ((presenceBits & 0x10) != 0) {
      size += nyv.b(5, this.symbol);
    }
    return size;
  }

  private UnitConverterProto$Unit mergeFrom(nyu input) {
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
        // Tags 17, 25 and 33 are fields 2, 3 and 4 with the 64-bit wire type, which matches the 8
        // bytes counted in b().
        case 17:
          {
            this.factor = input.b();
            presenceBits |= 0x2;
            break;
          }
        case 25:
          {
            this.offset = input.b();
            presenceBits |= 0x4;
            break;
          }
        case 33:
          {
            this.multiplier = input.b();
            presenceBits |= 0x8;
            break;
          }
        case 42:
          {
            this.symbol = input.j();
            presenceBits |= 0x10;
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
    return mergeFrom(input);
  }
}
