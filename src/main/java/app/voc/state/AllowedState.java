/*
 * Immutable parcelable VocState holding a button text, a hint, the entered text, and expanded and
 * complete flags. equals, hashCode and toString cover all five fields. writeToParcel writes them
 * in a fixed order: the three strings, then the two booleans as ints.
 */
package app.voc.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.dictionary.select.TypedParcelCreator;

import app.format.DataClassUtils;

import app.util.HashUtils;

import xq.j;

public final class AllowedState
  implements VocState
{
  public static final Parcelable.Creator<AllowedState> CREATOR = new TypedParcelCreator(4);
  
  public final String buttonText;
  
  public final String hint;
  
  public final boolean isComplete;
  
  public final boolean isExpanded;
  
  public final String text;
  
  public AllowedState(String buttonText, String hint, String text, boolean isExpanded, boolean isComplete)
  {
    j.e(buttonText, "buttonText");
    j.e(hint, "hint");
    j.e(text, "text");
    this.buttonText = buttonText;
    this.hint = hint;
    this.text = text;
    this.isExpanded = isExpanded;
    this.isComplete = isComplete;
  }
  
  /**
   * Builds a modified copy in which buttonText and hint always come from source. Each set bit in
   * mask keeps the source value instead of the argument: 0x4 for text, 0x8 for isExpanded and 0x10
   * for isComplete. Example: mask 0x18 with text "abc" keeps both of source's flags but sets text
   * to "abc".
   */
  public static AllowedState copy(AllowedState source, String text, boolean isExpanded, boolean isComplete, int mask)
  {
    String buttonText = source.buttonText;
    String hint = source.hint;
    if ((mask & 0x4) != 0) {
      text = source.text;
    }
    if ((mask & 0x8) != 0) {
      isExpanded = source.isExpanded;
    }
    boolean complete;
    if ((mask & 0x10) != 0) {
      complete = source.isComplete;
    } else {
      complete = isComplete;
    }
    j.e(buttonText, "buttonText");
    j.e(hint, "hint");
    j.e(text, "text");
    return new AllowedState(buttonText, hint, text, isExpanded, complete);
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
    if (!(o instanceof AllowedState)) {
      return false;
    }
    AllowedState other = (AllowedState)o;
    if (!j.a(buttonText, other.buttonText)) {
      return false;
    }
    if (!j.a(hint, other.hint)) {
      return false;
    }
    if (!j.a(text, other.text)) {
      return false;
    }
    if (isExpanded != other.isExpanded) {
      return false;
    }
    return isComplete == other.isComplete;
  }
  
  public final int hashCode()
  {
    // Chains buttonText, hint, text and isExpanded through the HashUtils and DataClassUtils
    // helpers with 31 as the step, in the order equals compares them, then adds isComplete's hash.
    return Boolean.hashCode(isComplete) + DataClassUtils.combineBoolean(HashUtils.combine(HashUtils.combine(buttonText.hashCode() * 31, 31, hint), 31, text), 31, isExpanded);
  }
  
  public final String toString()
  {
    String buttonText = this.buttonText;
    String hint = this.hint;
    String text = this.text;
    boolean expanded = isExpanded;
    boolean complete = isComplete;
    StringBuilder builder = new StringBuilder("Allowed(buttonText=");
    builder.append(buttonText);
    builder.append(", hint=");
    builder.append(hint);
    builder.append(", text=");
    builder.append(text);
    builder.append(", isExpanded=");
    builder.append(expanded);
    builder.append(", isComplete=");
    builder.append(complete);
    builder.append(")");
    return builder.toString();
  }
  
  public final void writeToParcel(Parcel dest, int flags)
  {
    j.e(dest, "dest");
    dest.writeString(buttonText);
    dest.writeString(hint);
    dest.writeString(text);
    // Booleans go out as 1 or 0, and a reader must take the five values back in exactly this
    // order.
    dest.writeInt(isExpanded ? 1 : 0);
    dest.writeInt(isComplete ? 1 : 0);
  }
}
