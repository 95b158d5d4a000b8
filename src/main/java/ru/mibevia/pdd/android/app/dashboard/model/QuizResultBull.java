/*
 * A bull listing produced from a quiz result, carrying the common DashboardBull fields plus firm
 * and model ids. It is an immutable value that travels between components as a Parcelable. Its
 * CREATOR comes from a shared BullCreator built with argument 0.
 */
package ru.mibevia.pdd.android.app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import bullcreators.BullCreator;

@Keep
public final class QuizResultBull implements DashboardBull {

  private final String id;
  private final String label;
  private final String price;
  private final String photoUrl;
  private final int year;
  private final String url;
  /**
   * The firm and model ids are not part of DashboardBull, so callers need the concrete type to
   * read them through getFirmId and getModelId.
   */
  private final int firmId;
  private final int modelId;


  public QuizResultBull(String id, String label, String price, String photoUrl, int year,
                        String url, int firmId, int modelId) {
    this.id = id;
    this.label = label;
    this.price = price;
    this.photoUrl = photoUrl;
    this.year = year;
    this.url = url;
    this.firmId = firmId;
    this.modelId = modelId;
  }


  @Override
  public int describeContents() {
    return 0;
  }


  public final int getFirmId() {
    return this.firmId;
  }


  @Override
  public String getId() {
    return this.id;
  }


  @Override
  public String getLabel() {
    return this.label;
  }


  public final int getModelId() {
    return this.modelId;
  }


  @Override
  public String getPhotoUrl() {
    return this.photoUrl;
  }


  @Override
  public String getPrice() {
    return this.price;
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
   * The reading side must consume values in exactly this order: id, label, price and photoUrl as
   * strings, then year, then url, then the two ids. This differs from RecommendBull, which writes
   * year before photoUrl.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(this.id);
    out.writeString(this.label);
    out.writeString(this.price);
    out.writeString(this.photoUrl);
    out.writeInt(this.year);
    out.writeString(this.url);
    out.writeInt(this.firmId);
    out.writeInt(this.modelId);
  }


  /**
   * Built with argument 0, while RecommendBull builds its creator with 2. The argument is the only
   * thing that separates the two creators here.
   */
  public static final Parcelable.Creator<QuizResultBull> CREATOR = new BullCreator(0);

}
