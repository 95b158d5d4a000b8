/*
 * Parcelable state for one step: its id, title, position (stepNumber out of stepsCount) and its
 * VocOptionsState. copy replaces only the options and takes every other field from the source.
 * equals, hashCode and toString cover all five fields.
 */
package app.voc.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.dictionary.select.TypedParcelCreator;

import app.util.HashUtils;

import xq.j;

public final class VocStepState implements Parcelable {
   public static final Creator<VocStepState> CREATOR = new TypedParcelCreator(9);
   public final VocOptionsState options;
   public final int stepId;
   /**
    * The constructor stores any pair of numbers as given; nothing here checks stepNumber against
    * stepsCount.
    */
   public final int stepNumber;
   public final int stepsCount;
   public final String title;

   public VocStepState(int stepId, String title, int stepNumber, int stepsCount, VocOptionsState options) {
      j.e(title, "title");
      j.e(options, "options");
      this.stepId = stepId;
      this.title = title;
      this.stepNumber = stepNumber;
      this.stepsCount = stepsCount;
      this.options = options;
   }

   /**
    * options is passed straight through, so the new step shares that VocOptionsState object rather
    * than a copy of it.
    */
   public static VocStepState copy(VocStepState source, VocOptionsState options) {
      int stepId = source.stepId;
      String title = source.title;
      int stepNumber = source.stepNumber;
      int stepsCount = source.stepsCount;
      j.e(title, "title");
      return new VocStepState(stepId, title, stepNumber, stepsCount, options);
   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof VocStepState)) {
         return false;
      } else {
         VocStepState other = (VocStepState)o;
         if (this.stepId != other.stepId) {
            return false;
         } else if (!j.a(this.title, other.title)) {
            return false;
         } else if (this.stepNumber != other.stepNumber) {
            return false;
         } else if (this.stepsCount != other.stepsCount) {
            return false;
         } else {
            return j.a(this.options, other.options);
         }
      }
   }

   public int hashCode() {
      // Chains stepId, title, stepNumber and stepsCount with 31 as the step via HashUtils, then
      // adds the options' hash, which recurses into VocOptionsState.hashCode.
      return this.options.hashCode() + HashUtils.combineInt(this.stepsCount, HashUtils.combineInt(this.stepNumber, HashUtils.combine(Integer.hashCode(this.stepId) * 31, 31, this.title), 31), 31);
   }

   public String toString() {
      int stepId = this.stepId;
      String title = this.title;
      int stepNumber = this.stepNumber;
      int stepsCount = this.stepsCount;
      VocOptionsState options = this.options;
      StringBuilder builder = new StringBuilder("VocStepState(stepId=");
      builder.append(stepId);
      builder.append(", title=");
      builder.append(title);
      builder.append(", stepNumber=");
      builder.append(stepNumber);
      builder.append(", stepsCount=");
      builder.append(stepsCount);
      builder.append(", options=");
      builder.append(options);
      builder.append(")");
      return builder.toString();
   }

   public void writeToParcel(Parcel dest, int flags) {
      j.e(dest, "dest");
      dest.writeInt(this.stepId);
      dest.writeString(this.title);
      dest.writeInt(this.stepNumber);
      dest.writeInt(this.stepsCount);
      // Options are written inline through their own writeToParcel rather than writeParcelable, so
      // no class name comes before them. A reader must read them as VocOptionsState fields
      // directly after stepsCount.
      this.options.writeToParcel(dest, flags);
   }
}
