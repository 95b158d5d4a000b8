/*
 * Common contract for parcelable bulletins: each exposes a numeric id.
 */
package app.bulletin2;

import android.os.Parcelable;

public interface Bulletin extends Parcelable {
    long getId();
}
