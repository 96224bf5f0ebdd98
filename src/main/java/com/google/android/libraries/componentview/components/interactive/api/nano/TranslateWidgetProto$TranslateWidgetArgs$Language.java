/*
 * Holds one language as two optional strings, a code and a name, and moves them to and from the
 * protocol buffer wire format. reset sets the defaults and mergeFrom fills fields from a stream.
 * a(nyv) writes only the fields whose presence bit is set, and b() sums the encoded size of those
 * same fields, so the two methods must stay in step.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.nyu;
import unnamed.nyv;
import unnamed.nyw;
import unnamed.nyx;
import unnamed.nze;
import unnamed.nzh;

public final class TranslateWidgetProto$TranslateWidgetArgs$Language
    extends nyx<TranslateWidgetProto$TranslateWidgetArgs$Language> {

  /**
   * Shared zero-length array, built lazily with a double check under a lock on nze.c, so that
   * reset methods in this package can default repeated Language fields without allocating.
   */
  private static volatile TranslateWidgetProto$TranslateWidgetArgs$Language[] emptyArrayCache;

  public static TranslateWidgetProto$TranslateWidgetArgs$Language[] getEmptyArray() {
    if (emptyArrayCache == null) {
      synchronized (nze.c) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new TranslateWidgetProto$TranslateWidgetArgs$Language[0];
        }
      }
    }
    return emptyArrayCache;
  }

  private String languageCode;

  private String languageName;

  // Bit flags recording which optional fields have been set.
  private int presenceBits;

  public TranslateWidgetProto$TranslateWidgetArgs$Language() {
    reset();
  }

  private TranslateWidgetProto$TranslateWidgetArgs$Language reset() {
    presenceBits = 0x0;
    languageCode = "";
    languageName = "";
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public void a(nyv output) throws nyw {
    // Bit 0x1 marks languageCode and 0x2 marks languageName; once parsing sets a bit, that string
    // is written even if it is empty.
    if ((presenceBits & 0x1) != 0) {
      output.a(1, this.languageCode);
    }
    if ((presenceBits & 0x2) != 0) {
      output.a(2, this.languageName);
    }
    super.a(output);
  }

  @Override
  protected int b() {
    int size = super.b();
    if ((presenceBits & 0x1) != 0) {
      size += nyv.b(1, this.languageCode);
    }
    if ((presenceBits & 0x2) != 0) {
      size += nyv.b(2, this.languageName);
    }
    return size;
  }

  private TranslateWidgetProto$TranslateWidgetArgs$Language mergeFrom(nyu input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        // A tag of 0 ends the merge. Tags 10 and 18 are fields 1 and 2 with the length-delimited
        // wire type, and each replaces any earlier value.
        case 0:
          return this;
        case 10:
          {
            this.languageCode = input.j();
            presenceBits |= 0x1;
            break;
          }
        case 18:
          {
            this.languageName = input.j();
            presenceBits |= 0x2;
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
