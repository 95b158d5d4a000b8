/*
 * A topic with an id, name, question count and a nullable passed flag, carried across Android
 * Parcels. Because passed is a Boolean object, it has three states: true, false and unknown
 * (null). equals, hashCode and writeToParcel each handle the null case explicitly. Parcel writes
 * follow the field order, and the creator has to read them back the same way.
 */
package app.lesson.model;

import a0.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import school.data.ParcelCreator;

import xq.Intrinsics;

public final class LessonTheme implements Parcelable {

  public static final Parcelable.Creator<LessonTheme> CREATOR = new ParcelCreator(17);

  public final int id;

  public final String name;

  public final int questionCount;

  /**
   * Null means no pass result. It is kept apart from false in equality and in the parcel.
   */
  public final Boolean passed;

  public LessonTheme(int id, String name, int questionCount, Boolean passed) {
    Intrinsics.e(name, "name");
    this.id = id;
    this.name = name;
    this.questionCount = questionCount;
    this.passed = passed;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LessonTheme)) {
      return false;
    }
    LessonTheme lessonTheme = (LessonTheme) obj;
    if (id != lessonTheme.id) {
      return false;
    }
    if (!Intrinsics.a(name, lessonTheme.name)) {
      return false;
    }
    if (questionCount != lessonTheme.questionCount) {
      return false;
    }
    if (!Intrinsics.a(passed, lessonTheme.passed)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Chains id, then name, then questionCount through the HashUtils steps with multiplier 31.
    // passed is added last.
    int c = HashUtils.hashStep(Integer.hashCode(id) * 31, 31, name);
    int a = HashUtils.hashIntStep(questionCount, c, 31);
    Boolean bool = passed;
    // A null passed adds 0, so the hash stays defined when no result is known.
    int hashCode = bool == null ? 0 : bool.hashCode();
    return a + hashCode;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LessonTheme(id=");
    sb.append(id);
    sb.append(", name=");
    sb.append(name);
    sb.append(", questionCount=");
    sb.append(questionCount);
    sb.append(", passed=");
    sb.append(passed);
    sb.append(')');
    // Prints passed as "null" when it is unknown.
    return sb.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.e(parcel, "dest");
    parcel.writeInt(id);
    parcel.writeString(name);
    parcel.writeInt(questionCount);
    Boolean bool = passed;
    // Writes one int for null and two for a value: null gives 0, true gives 1,1, and false gives
    // 1,0. A reader must check the first int before reading a second.
    if (bool == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }
  }
}
