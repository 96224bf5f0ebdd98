/*
 * Rebuilds a ChannelSendFileResponse from two tagged ints, id 1 into n and id 2 into v, read until
 * the header's end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.ChannelSendFileResponse;

public final class ChannelSendFileResponseCreator implements Parcelable.Creator {
  
  @Override
  public Object[] newArray(int len) {
    return new ChannelSendFileResponse[len];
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
        default: ParcelHelper.skipUnknownField(p, h);
      }
    }
    
    // If the position passes e, a field read ran beyond the payload, so an exception is thrown in
    // place of the response.
    if (p.dataPosition() != e) {
        throw new ParcelOverreadException("Overread allowed size end=" + e, p);
    }
    
    return new ChannelSendFileResponse(n, v);
  }
  
}
