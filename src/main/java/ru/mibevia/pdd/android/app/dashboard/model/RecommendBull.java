/*
 * A recommended bull listing carrying the common DashboardBull fields plus a recommendation type
 * string. It is an immutable value passed between components as a Parcelable. Its CREATOR is a
 * BullCreator built with argument 2.
 */
package ru.mibevia.pdd.android.app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import bullcreators.BullCreator;

@Keep
public final class RecommendBull implements DashboardBull {

  private final String id;
  private final String label;
  private final String price;
  private final int year;
  private final String photoUrl;
  private final String recommendationType;
  private final String url;


  public RecommendBull(String id, String label, String price, int year, String photoUrl,
                       String recommendationType, String url) {
    this.id = id;
    this.label = label;
    this.price = price;
    this.year = year;
    this.photoUrl = photoUrl;
    this.recommendationType = recommendationType;
    this.url = url;
  }


  @Override
  public int describeContents() {
    return 0;
  }


  @Override
  public String getId() {
    return this.id;
  }


  @Override
  public String getLabel() {
    return this.label;
  }


  @Override
  public String getPhotoUrl() {
    return this.photoUrl;
  }


  @Override
  public String getPrice() {
    return this.price;
  }


  public final String getRecommendationType() {
    return this.recommendationType;
  }


  @Override
  public String getUrl() {
    return this.url;
  }


  @Override
  public int getYear() {
    return this.year;
  }


  /**
   * The write order here is id, label and price, then year as an int, then photoUrl,
   * recommendationType and url. The creator must read in the same sequence. It is not
   * interchangeable with QuizResultBull's layout, which puts photoUrl before year.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.id);
    out.writeString(this.label);
    out.writeString(this.price);
    out.writeInt(this.year);
    out.writeString(this.photoUrl);
    out.writeString(this.recommendationType);
    out.writeString(this.url);
  }


  public static final Parcelable.Creator<RecommendBull> CREATOR = new BullCreator(2);

}
