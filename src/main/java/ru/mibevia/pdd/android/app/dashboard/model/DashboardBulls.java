/*
 * A parcelable group of dashboard bulls together with their search parameters and a count of
 * additional bulls beyond the list.
 */
package ru.mibevia.pdd.android.app.dashboard.model;

import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import ru.mibevia.pdd.quiz.result.data.model.BullSearchParams;

@Keep
public interface DashboardBulls extends Parcelable {

  List<DashboardBull> getBulls();

  BullSearchParams getSearchParams();

  int getBullsAdditionalCount();

  DashboardBulls truncate(int limit);
}
