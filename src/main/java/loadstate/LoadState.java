/*
 * Marker type for the load states that can be written to an Android Parcel.
 */
package loadstate;

import android.os.Parcelable;

public interface LoadState extends Parcelable {
}
