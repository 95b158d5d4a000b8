/*
 * Common Parcelable supertype for the survey question classes; it declares no members of its own.
 */
package app.survey2;

import android.os.Parcelable;

public interface Question2 extends Parcelable {

}
