/*
 * Wraps a ComponentArgs context and a UnitConverterData payload as two optional nested messages,
 * fields 1 and 2. A field is present when it is non-null, so this class has no bit flags.
 * mergeFrom creates each message the first time it appears and merges later occurrences into it.
 * a(nyv) and b() skip nulls in the same way.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ComponentArgs;
import unnamed.nyu;
import unnamed.nyv;
import unnamed.nyw;
import unnamed.nyx;
import unnamed.nyy;
import unnamed.nzh;

public final class UnitConverterProto$UnitConverterArgs
    extends nyx<UnitConverterProto$UnitConverterArgs> {

  public static final nyy<ComponentArgs, UnitConverterProto$UnitConverterArgs> TYPE =
      nyy.a(11, UnitConverterProto$UnitConverterArgs.class, 934201378L);

  private static final UnitConverterProto$UnitConverterArgs[] EMPTY_ARRAY =
      new UnitConverterProto$UnitConverterArgs[0];

  public ComponentArgs context;

  public UnitConverterProto$UnitConverterData data;

  public UnitConverterProto$UnitConverterArgs() {
    reset();
  }

  private UnitConverterProto$UnitConverterArgs reset() {
    context = null;
    data = null;
    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public void a(nyv output)
          throws nyw {
    if (this.context != null) {
      output.b(1, this.context);
    }
    if (this.data != null) {
      output.b(2, this.data);
    }
    super.a(output);
  }

  @Override
  protected int b() {
    int size = super.b();
    if (this.context != null) {
      size += nyv.d(1, this.context);
    }
    if (this.data != null) {
      // b() must add exactly the nested sizes that a(nyv) writes, or the counted length would not
      // match the bytes produced.
      size += nyv.d(2, this.data);
    }
    return size;
  }

  private UnitConverterProto$UnitConverterArgs mergeFrom(nyu input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          {
            // Reusing an existing context lets several field 1 occurrences in one stream combine,
            // instead of the last one replacing the rest.
            if (this.context == null) {
              this.context = new ComponentArgs();
            }
            input.a(this.context);
            break;
          }
        case 18:
          {
            if (this.data == null) {
              this.data = new UnitConverterProto$UnitConverterData();
            }
            input.a(this.data);
            break;
          }
        default:
          {
            // Unrecognized tags go to the superclass; a false result ends the merge early with
            // what has been read.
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
