/*
 * Rebuilds a ChannelReceiveFileResponse from a parcel holding two tagged ints, ids 1 and 2, read
 * until the header's end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.ChannelReceiveFileResponse;

public final class ChannelReceiveFileResponseCreator implements Parcelable.Creator {
  
  @Override
  public Object[] newArray(int len) {
    return new ChannelReceiveFileResponse[len];
  }

  @Override
  public Object createFromParcel(Parcel p) {
    int e = ParcelHelper.readHeader(p);
    int n = 0;
    int v = 0;
    
    while (p.dataPosition() < e) {
      int h = p.readInt();
      switch (0xFFFF & h) {
        case 1: { n = ParcelHelper.readInt(p, h); break; }
        case 2: { v = ParcelHelper.readInt(p, h); break; }
        // Other ids are skipped, and a missing id leaves its int at 0, so an empty payload yields
        // (0, 0).
        default: ParcelHelper.skipUnknownField(p, h);
      }
    }
    
    if (p.dataPosition() != e) {
        throw new ParcelOverreadException("Overread allowed size end=" + e, p);
    }
    
    return new ChannelReceiveFileResponse(n, v);
  }
}
