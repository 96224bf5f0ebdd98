/*
 * Rebuilds an AmsEntityUpdateParcelable from tagged parcel fields, reading until the end offset
 * that the header gives.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.AmsEntityUpdateParcelable;

public final class AmsEntityUpdateParcelableCreator implements Parcelable.Creator {
  
  @Override
  public Object[] newArray(int len) {
    return new AmsEntityUpdateParcelable[len];
  }

  @Override
  public Object createFromParcel(Parcel p) {
    byte b1 = 0;
    int f = ParcelHelper.readHeader(p);
    String s = null;
    int v = 0;
    byte i1 = 0;
    
    while (p.dataPosition() < f) {
      int h = p.readInt();
      // Only the low 16 bits of h pick the field, so 0x00080003 means id 3. Unknown ids are
      // skipped, and absent ones keep the defaults set above.
      switch (0xFFFF & h) {
        case 1: { v = ParcelHelper.readInt(p, h); break; }
        case 2: { i1 = ParcelHelper.readByte(p, h); break; }
        case 3: { b1 = ParcelHelper.readByte(p, h); break; }
        case 4: { s = ParcelHelper.readString(p, h); break; }
        default: ParcelHelper.skipUnknownField(p, h);
      }
    }
    
    // Stopping anywhere other than exactly on the end means a field read ran past it, so the
    // parcel is rejected.
    if (p.dataPosition() != f) {
        throw new ParcelOverreadException("Overread allowed size end=" + f, p);
    }
    
    return new AmsEntityUpdateParcelable(v, i1, b1, s);
  }
}
