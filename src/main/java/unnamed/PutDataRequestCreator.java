/*
 * Rebuilds a PutDataRequest from tagged parcel fields: an int, a Uri, a Bundle and a byte array,
 * read until the header's end offset.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.PutDataRequest;

public final class PutDataRequestCreator implements Parcelable.Creator {
  
  @Override
  public Object[] newArray(int len) {
    return new PutDataRequest[len];
  }

  @Override
  public Object createFromParcel(Parcel p) {
    int e = ParcelHelper.readHeader(p);
    Bundle b = null;
    Uri u = null;
    int v = 0;
    byte[] b1 = null;
    
    while (p.dataPosition() < e) {
      int h = p.readInt();
      // No case handles id 3, so such a field is skipped. Ids 4 and 5 fill the bundle and the byte
      // array.
      switch (0xFFFF & h) {
        case 1: { v = ParcelHelper.readInt(p, h); break; }
        case 2: { u = ParcelHelper.readParcelable(p, h, Uri.CREATOR); break; }
        case 4: { b = ParcelHelper.readBundle(p, h); break; }
        case 5: { b1 = ParcelHelper.readByteArray(p, h); break; }
        default: ParcelHelper.skipUnknownField(p, h);
      }
    }
    
    if (p.dataPosition() != e) {
        throw new ParcelOverreadException("Overread allowed size end=" + e, p);
    }
    
    // Arguments are ordered v, u, b, b1, matching ids 1, 2, 4 and 5.
    return new PutDataRequest(v, u, b, b1);
  }
}
