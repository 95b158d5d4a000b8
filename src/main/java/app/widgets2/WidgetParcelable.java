/*
 * Common Parcelable supertype implemented by ModelWidget and EmptyModelWidget.
 */
package app.widgets2;

import android.os.Parcelable;

public interface WidgetParcelable extends Parcelable {
}
