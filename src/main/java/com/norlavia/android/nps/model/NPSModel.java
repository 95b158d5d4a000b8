/*
 * Holds the texts of one survey prompt: its slug, title, negative and positive vote labels and
 * review prompt. It can be passed between Android components as a Parcelable. writeToParcel stores
 * the five strings in a fixed order. The Parcel constructor reads them back in that same order, so
 * any field added to one side must be added at the same position in the other.
 */
package com.norlavia.android.nps.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import npscreators.NPSModelCreator;

@Keep
public final class NPSModel implements Parcelable {

  private final String slug;
  private final String title;
  private final String negativeVoteText;
  private final String positiveVoteText;
  private final String reviewText;


  public NPSModel(final String slug, final String title, final String negativeVoteText,
                  final String positiveVoteText, final String reviewText) {
    this.slug = slug;
    this.title = title;
    this.negativeVoteText = negativeVoteText;
    this.positiveVoteText = positiveVoteText;
    this.reviewText = reviewText;
  }


  public NPSModel(final Parcel parcel) {
    // Java evaluates arguments left to right, so the five reads run in the same order as the five
    // writes in writeToParcel. A slug written as null comes back as "" here, not as null.
    this(readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel),
        readStringOrEmpty(parcel), readStringOrEmpty(parcel));
  }


  /**
   * Turns a null string read from the parcel into "", so a model rebuilt from a parcel never holds
   * null texts even if the written one did.
   */
  private static String readStringOrEmpty(final Parcel parcel) {
    final String value = parcel.readString();
    return (value == null) ? "" : value;
  }


  @Override
  public int describeContents() {
    return 0;
  }


  public final String getNegativeVoteText() {
    return this.negativeVoteText;
  }


  public final String getPositiveVoteText() {
    return this.positiveVoteText;
  }


  public final String getReviewText() {
    return this.reviewText;
  }


  public final String getSlug() {
    return this.slug;
  }


  public final String getTitle() {
    return this.title;
  }


  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    parcel.writeString(this.slug);
    parcel.writeString(this.title);
    parcel.writeString(this.negativeVoteText);
    parcel.writeString(this.positiveVoteText);
    parcel.writeString(this.reviewText);
  }


  public static final NPSModelCreator CREATOR = new NPSModelCreator();

}
