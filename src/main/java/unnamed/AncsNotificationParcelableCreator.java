/*
 * Rebuilds an AncsNotificationParcelable from a parcel of tagged fields: two ints, six strings and
 * four bytes. They are read until the header's end offset and then passed to the constructor in id
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.AncsNotificationParcelable;

public final class AncsNotificationParcelableCreator implements Parcelable.Creator {
    
  @Override
  public Object[] newArray(int len) {
    return new AncsNotificationParcelable[len];
  }

  @Override
  public Object createFromParcel(Parcel p) {
    int e = ParcelHelper.readHeader(p);
    int n = 0;
    int ti = 0;
    String t = null;
    String st = null;
    String m = null;
    String d = null;
    String pa = null;
    String na = null;
    byte b11 = 0;
    byte c = 0;
    byte co = 0;
    byte f = 0;
    
    while (p.dataPosition() < e) {
      int h = p.readInt();
      // Ids 1 to 12 map in order onto the constructor's twelve arguments. A repeated id overwrites
      // the earlier value, and any other id is skipped rather than causing a failure.
      switch (0xFFFF & h) {
        case 1: { n = ParcelHelper.readInt(p, h); break; }
        case 2: { ti = ParcelHelper.readInt(p, h); break; }
        case 3: { t = ParcelHelper.readString(p, h); break; }
        case 4: { st = ParcelHelper.readString(p, h); break; }
        case 5: { m = ParcelHelper.readString(p, h); break; }
        case 6: { d = ParcelHelper.readString(p, h); break; }
        case 7: { pa = ParcelHelper.readString(p, h); break; }
        case 8: { na = ParcelHelper.readString(p, h); break; }
        case 9: { b11 = ParcelHelper.readByte(p, h); break; }
        case 10: { c = ParcelHelper.readByte(p, h); break; }
        case 11: { co = ParcelHelper.readByte(p, h); break; }
        case 12: { f = ParcelHelper.readByte(p, h); break; }
        default: ParcelHelper.skipUnknownField(p, h);
      }
    }
    
    // A position past e means the last field claimed more bytes than the payload holds.
    if (p.dataPosition() != e) {
        throw new ParcelOverreadException("Overread allowed size end=" + e, p);
    }
    
    return new AncsNotificationParcelable(n, ti, t, st, m, d, pa, na, b11, c, co, f);
  }
}
