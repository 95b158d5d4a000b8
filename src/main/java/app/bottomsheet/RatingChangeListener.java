/*
 * Forwards each rating change, whether made by the user or by code, to ratingHandler; fromUser is
 * ignored.
 */
package app.bottomsheet;

import android.widget.RatingBar;

import app.dashboard.MultiActionFunction;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
  public final MultiActionFunction ratingHandler;

  public RatingChangeListener(MultiActionFunction ratingHandler) {
    this.ratingHandler = ratingHandler;
  }

  @Override
  public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    ratingHandler.invoke(rating);
  }
}
