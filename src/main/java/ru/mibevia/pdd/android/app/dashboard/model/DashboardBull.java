/*
 * The fields every dashboard bull listing exposes, shared by the quiz-result and recommendation
 * kinds.
 */
package ru.mibevia.pdd.android.app.dashboard.model;

import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public interface DashboardBull extends Parcelable {

  String getId();

  String getLabel();

  String getPrice();

  String getPhotoUrl();

  int getYear();

  String getUrl();
}
