/*
 * Common type for the parcelable states held in VocOptionsState.openOption.
 */
package app.voc.state;

import android.os.Parcelable;

public abstract interface VocState
  extends Parcelable
{}
