/*
 * Rebuilds a wearable Asset from a parcel of tagged fields: an int, a byte array, a string and two
 * nested parcelables, read until the header's end offset.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.Asset;

public final class AssetCreator implements Parcelable.Creator {
  
  @Override
  public Object[] newArray(int len) {
    return new Asset[len];
  }

  @Override
  public Object createFromParcel(Parcel p) {
    Uri u = null;
    int e = ParcelHelper.readHeader(p);
    int n = 0;
    ParcelFileDescriptor pf = null;
    String dig = null;
    byte[] b = null;
    
    while (p.dataPosition() < e) {
      int h = p.readInt();
      switch (0xFFFF & h) {
        case 1: { n = ParcelHelper.readInt(p, h); break; }
        case 2: { b = ParcelHelper.readByteArray(p, h); break; }
        case 3: { dig = ParcelHelper.readString(p, h); break; }
        // Nested objects are read with their own platform CREATOR: the file descriptor for id 4
        // and the Uri for id 5.
        case 4: { pf = ParcelHelper.readParcelable(p, h, ParcelFileDescriptor.CREATOR); break; }
        case 5: { u = ParcelHelper.readParcelable(p, h, Uri.CREATOR); break; }
        default: ParcelHelper.skipUnknownField(p, h);
      }
    }
    
    if (p.dataPosition() != e) {
        throw new ParcelOverreadException("Overread allowed size end=" + e, p);
    }
    
    // The constructor takes the fields in id order 1 to 5, not in the order the locals are
    // declared.
    return new Asset(n, b, dig, pf, u);
  }
}
