/*
 * Rebuilds a CloseChannelResponse from a parcel of two tagged ints read until the header's end
 * offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.CloseChannelResponse;

public final class CloseChannelResponseCreator implements Parcelable.Creator {
  
  @Override
  public Object[] newArray(int len) {
    return new CloseChannelResponse[len];
  }

  @Override
  public Object createFromParcel(Parcel p) {
    int e = ParcelHelper.readHeader(p);
    int n = 0;
    int v = 0;
    
    while (p.dataPosition() < e) {
      int h = p.readInt();
      // The mask keeps only the field id: for h = 0x00040002 it yields 2, which fills v.
      switch (0xFFFF & h) {
        case 1: { n = ParcelHelper.readInt(p, h); break; }
        case 2: { v = ParcelHelper.readInt(p, h); break; }
        default: ParcelHelper.skipUnknownField(p, h);
      }
    }
    
    if (p.dataPosition() != e) {
        throw new ParcelOverreadException("Overread allowed size end=" + e, p);
    }
    
    // Arguments follow id order, with id 1 first and id 2 second.
    return new CloseChannelResponse(n, v);
  }
}
