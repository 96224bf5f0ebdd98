/*
 * Rebuilds a ConnectionConfiguration from ten tagged fields of ints, strings and booleans. They
 * are read until the header's end offset and passed to the constructor in id order 1 to 10.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.ConnectionConfiguration;

public final class ConnectionConfigurationCreator implements Parcelable.Creator {
  
  @Override
  public Object[] newArray(int len) {
    return new ConnectionConfiguration[len];
  }

  @Override
  public Object createFromParcel(Parcel p) {
    String label = null;
    boolean b = false;
    int e = ParcelHelper.readHeader(p);
    String peerId = null;
    boolean b1 = false;
    boolean b2 = false;
    int r = 0;
    int t = 0;
    String a = null;
    String n = null;
    int v = 0;
    
    while (p.dataPosition() < e) {
      int h = p.readInt();
      // Locals are declared out of id order, so check the case labels: id 6 fills b2, id 7 fills
      // b1 and id 9 fills b.
      switch (0xFFFF & h) {
        case 1: { v = ParcelHelper.readInt(p, h); break; }
        case 2: { n = ParcelHelper.readString(p, h); break; }
        case 3: { a = ParcelHelper.readString(p, h); break; }
        case 4: { t = ParcelHelper.readInt(p, h); break; }
        case 5: { r = ParcelHelper.readInt(p, h); break; }
        case 6: { b2 = ParcelHelper.readBoolean(p, h); break; }
        case 7: { b1 = ParcelHelper.readBoolean(p, h); break; }
        case 8: { peerId = ParcelHelper.readString(p, h); break; }
        case 9: { b = ParcelHelper.readBoolean(p, h); break; }
        case 10: { label = ParcelHelper.readString(p, h); break; }
        default: ParcelHelper.skipUnknownField(p, h);
      }
    }
    
    if (p.dataPosition() != e) {
        throw new ParcelOverreadException("Overread allowed size end=" + e, p);
    }
    
    // Swapping two arguments of the same type here, such as b2 and b1 or n and a, still compiles
    // but silently exchanges fields.
    return new ConnectionConfiguration(v, n, a, t, r, b2, b1, peerId, b, label);
  }
  
}
