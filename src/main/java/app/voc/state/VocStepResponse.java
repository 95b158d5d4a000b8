/*
 * Answer record for one step: the step id, the selected option strings and an optional open-option
 * text. It is both Parcelable and Serializable. equals, hashCode and toString cover all three
 * fields, and openOption may be null.
 */
package app.voc.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.dictionary.select.TypedParcelCreator;

import app.format.DataClassUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xq.j;

public final class VocStepResponse
  implements Parcelable, Serializable
{
  public static final Parcelable.Creator<VocStepResponse> CREATOR = new TypedParcelCreator(8);
  /**
   * Can be null; hashCode maps null to 0.
   */
  public final String openOption;
  public final List selectedOptions;
  public final int stepId;
  
  /**
   * The list is kept by reference, so later changes the caller makes to it show up in equals,
   * hashCode and the parcel.
   */
  public VocStepResponse(int stepId, String openOption, ArrayList selectedOptions)
  {
    j.e(selectedOptions, "selectedOptions");
    this.stepId = stepId;
    this.selectedOptions = selectedOptions;
    this.openOption = openOption;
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
    if (!(o instanceof VocStepResponse)) {
      return false;
    }
    VocStepResponse other = (VocStepResponse)o;
    if (stepId != other.stepId) {
      return false;
    }
    if (!j.a(selectedOptions, other.selectedOptions)) {
      return false;
    }
    return j.a(openOption, other.openOption);
  }
  
  public final int hashCode()
  {
    // Example: stepId 2, an empty list (hash 1) and a null openOption give (1 + 2 * 31) * 31 + 0 =
    // 1953.
    int i = (selectedOptions.hashCode() + Integer.hashCode(stepId) * 31) * 31;
    String str = openOption;
    int openOptionHash;
    if (str == null) {
      openOptionHash = 0;
    } else {
      openOptionHash = str.hashCode();
    }
    return openOptionHash + i;
  }
  
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("VocStepResponse(stepId=");
    builder.append(stepId);
    builder.append(", selectedOptions=");
    builder.append(selectedOptions);
    builder.append(", openOption=");
    return DataClassUtils.finishBuilder(builder, openOption, ")");
  }
  
  public final void writeToParcel(Parcel dest, int flags)
  {
    j.e(dest, "dest");
    dest.writeInt(stepId);
    // A reader must take stepId, then the string list, then openOption, in this order.
    dest.writeStringList(selectedOptions);
    dest.writeString(openOption);
  }
}
