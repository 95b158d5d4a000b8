/*
 * Parcelable value that pairs an option's string with whether it is selected. copy keeps the value
 * and replaces only the selection flag. equals and hashCode compare both fields.
 */
package app.voc.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.dictionary.select.TypedParcelCreator;

import xq.j;

public final class VocOptionState
  implements Parcelable
{
  public static final Parcelable.Creator<VocOptionState> CREATOR = new TypedParcelCreator(6);
  public final boolean isSelected;
  public final String value;
  
  public VocOptionState(String value, boolean isSelected)
  {
    j.e(value, "value");
    this.value = value;
    this.isSelected = isSelected;
  }
  
  public static VocOptionState copy(VocOptionState source, boolean isSelected)
  {
    String value = source.value;
    j.e(value, "value");
    return new VocOptionState(value, isSelected);
  }
  
  public final int describeContents()
  {
    return 0;
  }
  
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VocOptionState)) {
      return false;
    }
    VocOptionState other = (VocOptionState)o;
    if (!j.a(value, other.value)) {
      return false;
    }
    return isSelected == other.isSelected;
  }
  
  public final int hashCode()
  {
    // Example: value "a" (hash 97) with isSelected true gives 1231 + 97 * 31 = 4238.
    return Boolean.hashCode(isSelected) + value.hashCode() * 31;
  }
  
  public final String toString()
  {
    String value = this.value;
    boolean selected = isSelected;
    StringBuilder builder = new StringBuilder("VocOptionState(value=");
    builder.append(value);
    builder.append(", isSelected=");
    builder.append(selected);
    builder.append(")");
    return builder.toString();
  }
  
  public final void writeToParcel(Parcel dest, int flags)
  {
    j.e(dest, "dest");
    dest.writeString(value);
    // The value comes first, then the flag as 1 or 0. VocOptionsState writes each option through
    // this method with no type marker, so a reader must follow this layout exactly.
    dest.writeInt(isSelected ? 1 : 0);
  }
}
