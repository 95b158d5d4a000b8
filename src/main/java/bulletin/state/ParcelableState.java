/*
 * Common Parcelable type for every list state, so a single saved-state property can hold any of
 * them.
 */
package bulletin.state;

import android.os.Parcelable;

public interface ParcelableState extends Parcelable {
}
