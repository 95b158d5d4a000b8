/*
 * Marker for dashboard banner descriptors, which must be Parcelable to travel through a Parcel.
 */
package app.dashboard.events;

import android.os.Parcelable;

public interface DashboardBanner extends Parcelable {
}
