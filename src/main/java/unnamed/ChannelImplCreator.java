/*
 * Rebuilds a ChannelImpl from tagged parcel fields, an int and three strings, read until the
 * header's end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.ChannelImpl;

public final class ChannelImplCreator implements Parcelable.Creator {
  
  @Override
  public Object[] newArray(int len) {
    return new ChannelImpl[len];
  }

  @Override
  public Object createFromParcel(Parcel p) {
    String pa = null;
    int e = ParcelHelper.readHeader(p);
    String t = null;
    int i = 0;
    String n = null;
    
    while (p.dataPosition() < e) {
      int h = p.readInt();
      switch (0xFFFF & h) {
        case 1: { i = ParcelHelper.readInt(p, h); break; }
        case 2: { t = ParcelHelper.readString(p, h); break; }
        case 3: { n = ParcelHelper.readString(p, h); break; }
        // Id 4 fills pa, the last constructor argument, even though pa is declared first, because
        // the constructor follows id order.
        case 4: { pa = ParcelHelper.readString(p, h); break; }
        default: ParcelHelper.skipUnknownField(p, h);
      }
    }
    
    if (p.dataPosition() != e) {
        throw new ParcelOverreadException("Overread allowed size end=" + e, p);
    }
    
    // Strings whose ids never appear reach the constructor as null.
    return new ChannelImpl(i, t, n, pa);
  }
}
