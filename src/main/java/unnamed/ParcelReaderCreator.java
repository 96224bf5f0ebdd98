/*
 * A Parcelable creator whose parsing is done entirely by the ParcelDataEntity constructor; it also
 * supplies the typed array for that class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelReaderCreator implements Parcelable.Creator {
  
  @Override
  public Object createFromParcel(Parcel p) {
    return new ParcelDataEntity(p);
  }

  @Override
  public Object[] newArray(int n) {
    return new ParcelDataEntity[n];
  }
}
