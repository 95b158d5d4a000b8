/*
 * Marker type for parcelable button targets; it declares no methods of its own.
 */
package app.bulletin2;

import android.os.Parcelable;

public interface Link extends Parcelable {
}
