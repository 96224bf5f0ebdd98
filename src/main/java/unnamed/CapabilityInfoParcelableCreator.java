/*
 * Rebuilds a CapabilityInfoParcelable from tagged parcel fields: an int, a name and a typed list
 * of nodes, read until the header's end offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wearable.internal.CapabilityInfoParcelable;
import com.google.android.gms.wearable.internal.NodeParcelable;

import java.util.ArrayList;

public final class CapabilityInfoParcelableCreator implements Parcelable.Creator {
  
  @Override
  public Object[] newArray(int len) {
    return new CapabilityInfoParcelable[len];
  }

  @Override
  public Object createFromParcel(Parcel p) {
    ArrayList nodes = null;
    int e = ParcelHelper.readHeader(p);
    int v = 0;
    String n = null;
    
    while (p.dataPosition() < e) {
      int h = p.readInt();
      switch (0xFFFF & h) {
        case 1: { v = ParcelHelper.readInt(p, h); break; }
        case 2: { n = ParcelHelper.readString(p, h); break; }
        // Each list element is built by NodeParcelable.CREATOR. If id 3 is absent, nodes stays
        // null rather than becoming an empty list.
        case 3: { nodes = ParcelHelper.readTypedList(p, h, NodeParcelable.CREATOR); break; }
        default: ParcelHelper.skipUnknownField(p, h);
      }
    }
    
    if (p.dataPosition() != e) {
        throw new ParcelOverreadException("Overread allowed size end=" + e, p);
    }
    
    return new CapabilityInfoParcelable(v, n, nodes);
  }
}
