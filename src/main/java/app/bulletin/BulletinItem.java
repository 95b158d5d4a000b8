/*
 * Common Parcelable supertype of Bulletin and EmptyBulletin.
 */
package app.bulletin;

import android.os.Parcelable;

public interface BulletinItem extends Parcelable {
}
