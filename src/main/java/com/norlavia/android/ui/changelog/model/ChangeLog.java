/*
 * Parcelable, Serializable entry for one app version in the changelog: a version code and text, an
 * optional header with a major flag, and its list of VersionChanges. compareTo orders entries by
 * descending version code, and getMajorVersionChanges filters the list. The Parcel constructor
 * reads the fields in the exact order writeToParcel writes them.
 */
package com.norlavia.android.ui.changelog.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class ChangeLog implements Serializable, Comparable<ChangeLog>, Parcelable {

  private final int versionCode;
  private final String versionText;
  private final String header;
  private final boolean isMajorHeader;
  private final List<VersionChanges> versionChanges;

  public ChangeLog(int versionCode, String versionText, String header, boolean isMajorHeader,
                   List<VersionChanges> versionChanges) {
    this.versionCode = versionCode;
    this.versionText = versionText;
    this.header = header;
    this.isMajorHeader = isMajorHeader;
    this.versionChanges = versionChanges;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public List<VersionChanges> getMajorVersionChanges() {
    // Sized to the full list as an upper bound. The major items keep their order, and a list with
    // no major items yields an empty result.
    ArrayList<VersionChanges> majorItems = new ArrayList<>(versionChanges.size());
    for (VersionChanges versionChanges : versionChanges) {
      if (versionChanges.isMajor()) {
        majorItems.add(versionChanges);
      }
    }

    return majorItems;
  }

  public List<VersionChanges> getVersionChanges() {
    return versionChanges;
  }

  public int getVersionCode() {
    return versionCode;
  }

  public String getVersionHeader() {
    return header;
  }

  public String getVersionText() {
    return versionText;
  }

  public boolean isMajorHeader() {
    return isMajorHeader;
  }

  public ChangeLog returnNoHeaderLog() {
    // The copy drops the header and the major flag but shares the same versionChanges list object
    // rather than a copy.
    return new ChangeLog(versionCode, versionText, null, false, versionChanges);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.versionCode);
    dest.writeString(this.versionText);
    dest.writeString(this.header);
    dest.writeByte(this.isMajorHeader ? (byte) 1 : (byte) 0);
    dest.writeTypedList(this.versionChanges);
  }

  @Override
  public int compareTo(ChangeLog another) {
    // The reversed subtraction sorts newest first: this at 3 against another at 5 returns 2, so
    // version 5 comes before 3.
    return another.getVersionCode() - this.getVersionCode();
  }

  /**
   * Must read in writeToParcel's order, since swapping any two reads would misassign fields; the
   * byte maps back to true for any nonzero value.
   */
  public ChangeLog(Parcel in) {
    this.versionCode = in.readInt();
    this.versionText = in.readString();
    this.header = in.readString();
    this.isMajorHeader = in.readByte() != 0;
    this.versionChanges = in.createTypedArrayList(VersionChanges.CREATOR);
  }

  public static final Parcelable.Creator<ChangeLog> CREATOR = new Parcelable.Creator<ChangeLog>() {
    @Override
    public ChangeLog createFromParcel(Parcel source) {
      return new ChangeLog(source);
    }

    @Override
    public ChangeLog[] newArray(int size) {
      return new ChangeLog[size];
    }
  };
}
