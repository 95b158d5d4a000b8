/*
 * Parcelable state for one step's options. It records whether several options may be selected,
 * holds the list of VocOptionState entries and the open-option VocState, and says whether the step
 * can be submitted. copy rebuilds it with a new open option and submit flag and always keeps
 * multiselectAllowed. writeToParcel flattens the list into a count followed by each option's
 * fields.
 */
package app.voc.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.dictionary.select.TypedParcelCreator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import xq.j;

public final class VocOptionsState implements Parcelable {
   public static final Creator<VocOptionsState> CREATOR = new TypedParcelCreator(7);
   public final boolean canSubmit;
   public final boolean multiselectAllowed;
   /**
    * writeToParcel casts each element to VocOptionState, so an element of any other type makes it
    * throw ClassCastException.
    */
   public final List options;
   public final VocState openOption;

   public VocOptionsState(boolean multiselectAllowed, List options, VocState openOption, boolean canSubmit) {
      j.e(openOption, "openOption");
      this.multiselectAllowed = multiselectAllowed;
      this.options = options;
      this.openOption = openOption;
      this.canSubmit = canSubmit;
   }

   /**
    * With mask bit 2 set, the list argument is ignored and source.options is reused; otherwise the
    * list is taken as given. openOption and canSubmit always come from the arguments.
    */
   public static VocOptionsState copy(VocOptionsState source, ArrayList list, VocState openOption, boolean canSubmit, int mask) {
      boolean multiselect = source.multiselectAllowed;
      List options = list;
      if ((mask & 2) != 0) {
         options = source.options;
      }

      j.e(openOption, "openOption");
      return new VocOptionsState(multiselect, options, openOption, canSubmit);
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof VocOptionsState)) {
         return false;
      } else {
         VocOptionsState other = (VocOptionsState)o;
         if (this.multiselectAllowed != other.multiselectAllowed) {
            return false;
         } else if (!j.a(this.options, other.options)) {
            return false;
         } else if (!j.a(this.openOption, other.openOption)) {
            return false;
         } else {
            return this.canSubmit == other.canSubmit;
         }
      }
   }

   public int hashCode() {
      // Combines multiselectAllowed, options, openOption and canSubmit in that order with a factor
      // of 31, matching the fields equals compares.
      return Boolean.hashCode(this.canSubmit) + (this.openOption.hashCode() + (this.options.hashCode() + Boolean.hashCode(this.multiselectAllowed) * 31) * 31) * 31;
   }

   public String toString() {
      boolean multiselect = this.multiselectAllowed;
      List options = this.options;
      VocState open = this.openOption;
      boolean submit = this.canSubmit;
      StringBuilder builder = new StringBuilder("VocOptionsState(multiselectAllowed=");
      builder.append(multiselect);
      builder.append(", options=");
      builder.append(options);
      builder.append(", openOption=");
      builder.append(open);
      builder.append(", canSubmit=");
      builder.append(submit);
      builder.append(")");
      return builder.toString();
   }

   public void writeToParcel(Parcel dest, int flags) {
      j.e(dest, "dest");
      dest.writeInt(this.multiselectAllowed ? 1 : 0);
      List options = this.options;
      // The count comes first so a reader knows how many option records follow, since no per-item
      // tag is written.
      dest.writeInt(options.size());

      Iterator iterator;
      for(iterator = options.iterator(); iterator.hasNext(); ((VocOptionState)iterator.next()).writeToParcel(dest, flags)) {
      }

      // The open option can be any VocState, so it goes through writeParcelable, which records its
      // class name, unlike the options above.
      dest.writeParcelable(this.openOption, flags);
      dest.writeInt(this.canSubmit ? 1 : 0);
   }
}
