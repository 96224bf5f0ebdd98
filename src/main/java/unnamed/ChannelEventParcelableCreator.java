/*
 * Rebuilds a ChannelEventParcelable from tagged parcel fields: a nested ChannelImpl and four ints.
 * They are read until the header's end offset and handed to the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.ChannelEventParcelable;
import com.google.android.gms.wearable.internal.ChannelImpl;

public final class ChannelEventParcelableCreator implements Parcelable.Creator {
  
  @Override
  public Object[] newArray(int len) {
    return new ChannelEventParcelable[len];
  }

  @Override
  public Object createFromParcel(Parcel p) {
    int e = ParcelHelper.readHeader(p);
    int i = 0;
    ChannelImpl c = null;
    int d = 0;
    int v = 0;
    int i1 = 0;
    
    while (p.dataPosition() < e) {
      int h = p.readInt();
      switch (0xFFFF & h) {
        case 1: { i = ParcelHelper.readInt(p, h); break; }
        // The channel is parsed by ChannelImpl.CREATOR. If id 2 is missing, c stays null.
        case 2: { c = ParcelHelper.readParcelable(p, h, ChannelImpl.CREATOR); break; }
        case 3: { d = ParcelHelper.readInt(p, h); break; }
        case 4: { v = ParcelHelper.readInt(p, h); break; }
        case 5: { i1 = ParcelHelper.readInt(p, h); break; }
        default: ParcelHelper.skipUnknownField(p, h);
      }
    }
    
    // Landing past e means a field consumed more than the payload, so nothing is built.
    if (p.dataPosition() != e) {
        throw new ParcelOverreadException("Overread allowed size end=" + e, p);
    }
    
    return new ChannelEventParcelable(i, c, d, v, i1);
  }
}
