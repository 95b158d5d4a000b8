package app.dictionary.select;

import android.os.Parcelable;

// marker interface
public interface ParcelableItem extends Parcelable {}
