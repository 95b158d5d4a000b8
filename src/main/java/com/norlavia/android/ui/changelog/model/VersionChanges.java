/*
 * Parcelable, Serializable single changelog line holding its text and a flag marking it major,
 * which ChangeLog.getMajorVersionChanges filters on.
 */
package com.norlavia.android.ui.changelog.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class VersionChanges implements Serializable, Parcelable {

  private final String text;
  private final boolean isMajor;

  public VersionChanges(String text, boolean isMajor) {
    this.text = text;
    this.isMajor = isMajor;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getText() {
    return text;
  }

  public boolean isMajor() {
    return isMajor;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.text);
    // The boolean travels as one byte, 1 or 0, matching the readByte check in the Parcel
    // constructor.
    dest.writeByte(this.isMajor ? (byte) 1 : (byte) 0);
  }

  public VersionChanges(Parcel in) {
    // Reads the text and then the flag, the same order in which writeToParcel writes them.
    this.text = in.readString();
    this.isMajor = in.readByte() != 0;
  }

  /**
   * ChangeLog's createTypedArrayList uses this CREATOR to rebuild each element.
   */
  public static final Parcelable.Creator<VersionChanges> CREATOR = new Parcelable.Creator<VersionChanges>() {
    @Override
    public VersionChanges createFromParcel(Parcel source) {
      return new VersionChanges(source);
    }

    @Override
    public VersionChanges[] newArray(int size) {
      return new VersionChanges[size];
    }
  };

}
