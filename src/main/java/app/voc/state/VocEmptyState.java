/*
 * Stateless singleton VocState with no fields; it has no equals of its own, so equality is
 * identity and INSTANCE serves as the shared value.
 */
package app.voc.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.dictionary.select.TypedParcelCreator;

import xq.j;

public final class VocEmptyState
  implements VocState
{
  public static final VocEmptyState INSTANCE = new VocEmptyState();
  public static final Parcelable.Creator<VocEmptyState> CREATOR = new TypedParcelCreator(5);
  
  public final int describeContents()
  {
    return 0;
  }
  
  public final void writeToParcel(Parcel dest, int flags)
  {
    j.e(dest, "dest");
    // The parcel body is only the fixed int 1.
    dest.writeInt(1);
  }
}
