/*
 * An id and name pair that can be passed through an Android Parcel. equals, hashCode and toString
 * all use both fields. writeToParcel writes id and then name, and the creator must read them back
 * in that same order.
 */
package app.lesson.model;

import a0.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import school.data.ParcelCreator;

import xq.Intrinsics;

public final class LessonRule implements Parcelable {

  /**
   * Android finds this static field by the name CREATOR when it rebuilds a LessonRule from a
   * Parcel.
   */
  public static final Parcelable.Creator<LessonRule> CREATOR = new ParcelCreator(16);

  public final int id;

  public final String name;

  public LessonRule(int id, String name) {
    Intrinsics.e(name, "name");
    this.id = id;
    this.name = name;
  }

  @Override
  public final int describeContents() {
    // Returns 0 because no file descriptors are written into the parcel.
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LessonRule)) {
      return false;
    }
    LessonRule lessonRule = (LessonRule) obj;
    if (id != lessonRule.id) {
      return false;
    }
    if (!Intrinsics.a(name, lessonRule.name)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Gives 31 * id + name.hashCode(). For example, id 2 with a name hash of 5 gives 62 + 5 = 67,
    // so equal objects get equal hashes.
    int hashCode = Integer.hashCode(id) * 31;
    return name.hashCode() + hashCode;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LessonRule(id=");
    sb.append(id);
    sb.append(", name=");
    return HashUtils.appendAndClose(sb, name, ')');
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.e(parcel, "dest");
    // The field order here is the wire format. Reordering these writes breaks reading of parcels
    // written before the change.
    parcel.writeInt(id);
    parcel.writeString(name);
  }
}
