/*
 * Logs analytics for the quiz result screen. The constructor fixes a one-entry source map, keyed
 * by a resource string and valued by the quiz source. The overridden j callback reports a screen
 * event with that map, and logTooFewBulls reports which location level was available.
 * logBullSelected and logModelSearch build their own key/value maps and funnel them through
 * logEvent. logEvent adds the session id and the price/year bounds before tracking.
 */
package ru.mibevia.pdd.quiz.result.ui;

import android.content.res.Resources;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;

import checks.ParamChecks;

import filter.PriceFilter;

import sessionid.SessionIdStorage;

import java.util.Map;

import analytics.event.AnalyticsEvent;

import tracking.AnalyticsTracker;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.quiz.result.data.model.BullQuizCar;
import ru.mibevia.pdd.quiz.result.data.model.ModelSearchParams;

import location.UserLocationRepository;

import geo.UserLocation;

import maps.MapFactory;

import pairs.KeyValuePair;

import mapping.PairMaps;

import quizsource.QuizSource;

import events.EventData;

public final class QuizResultAnalyticsController implements DefaultLifecycleObserver {
  public final SessionIdStorage sessionIdStorage;
  public final UserLocationRepository userLocationRepository;
  public final AnalyticsTracker analyticsTracker;
  /**
   * Built once in the constructor from the resources and quiz source it was given. It is shared by
   * the screen event and the too-few-bulls event.
   */
  public final Map<String, String> sourceParams;

  public QuizResultAnalyticsController(
      final SessionIdStorage sessionIdStorage,
      final UserLocationRepository userLocationRepository,
      final AnalyticsTracker analytics,
      final v_2 lifecycle,
      final Resources resources,
      final QuizSource quizSource
  ) {
    ParamChecks.checkNotNullParameter(sessionIdStorage, "sessionIdStorage");
    ParamChecks.checkNotNullParameter(userLocationRepository, "userLocationRepository");
    ParamChecks.checkNotNullParameter(analytics, "analytics");
    this.sessionIdStorage = sessionIdStorage;
    this.userLocationRepository = userLocationRepository;
    this.analyticsTracker = analytics;
    // Only the key comes from resources. The value is quizSource.value as passed in, so a null
    // source value is stored as null.
    this.sourceParams = MapFactory.of(new KeyValuePair(
        resources.getString(R.string.quiz_extra_source),
        quizSource.value
    ));
    lifecycle.a(this);
  }

  /**
   * Each invocation tracks a new screen event carrying the same sourceParams map.
   */
  @Override
  public void j(final LifecycleOwner owner) {
    AnalyticsEvent event = new AnalyticsEvent(
        R.string.quiz_ga_quiz_result_screen,
        this.sourceParams
    );

    analyticsTracker.track(event);
  }

  public final void logTooFewBulls() {
    final UserLocation location = this.userLocationRepository.currentLocation;
    int labelRes = R.string.quiz_result_bulls_by_default_label;
    // The label reports the most specific location field present, with city taking precedence over
    // region. For example, a location with a null city and a non-null region gives the region
    // label. A null location, or one with neither field, keeps the default label.
    if (location != null) {
      if (location.city != null) {
        labelRes = R.string.quiz_result_bulls_by_city_label;
      } else if (location.region != null) {
        labelRes = R.string.quiz_result_bulls_by_region_label;
      }
    }
    Map<String, String> params = sourceParams;
    EventData eventData = new EventData(
        Integer.valueOf(R.string.quiz_category),
        Integer.valueOf(R.string.quiz_result_bulls_too_few_action),
        Integer.valueOf(labelRes),
        params,
        null,
        null,
        240
    );

    this.analyticsTracker.track(eventData);
  }

  /**
   * The bull's model id is turned into a string, while price and bull id are used as returned. The
   * price filter is passed along unchanged and may be null.
   */
  public final void logBullSelected(
      int action,
      BullQuizCar bull,
      PriceFilter priceFilter
  ) {
    ParamChecks.checkNotNullParameter(bull, "bull");
    Map<String, String> params = PairMaps.toMap(
        new KeyValuePair[]{
            new KeyValuePair("model_id", String.valueOf(bull.getModelId())),
            new KeyValuePair("price", bull.getPrice()),
            new KeyValuePair("bull_id", bull.getBullId())
        }
    );
    this.logEvent(action, params, priceFilter);
  }

  public final void logModelSearch(int action, ModelSearchParams params) {
    // A null params object yields the literal string "null" for both entries, because
    // String.valueOf receives a null Integer. The same object is also passed as the price filter,
    // so its price and year bounds appear in the event as well.
    Map<String, String> paramsMap = PairMaps.toMap(
        new KeyValuePair[]{
            new KeyValuePair("model_id", String.valueOf(params != null ? Integer.valueOf(params.getModelId()) : null)),
            new KeyValuePair("generation_number", String.valueOf(params != null ? Integer.valueOf(params.getGenerationNumber()) : null))
        }
    );
    this.logEvent(action, paramsMap, params);
  }

  /**
   * The action is a string resource id that becomes the event's action.
   */
  public final void logEvent(
      final int action,
      //noinspection rawtypes
      final Map additionalParams,
      final PriceFilter priceFilter
  ) {
    // Each bound becomes "null" when the filter is null. The putAll below runs afterwards, so an
    // additional entry with one of these keys would replace the base value.
    Map<String, String> params = PairMaps.toMap(
        new KeyValuePair[]{
            new KeyValuePair("session_id", this.sessionIdStorage.sessionId),
            new KeyValuePair("min_price", String.valueOf(priceFilter != null ? priceFilter.getMinPrice() : null)),
            new KeyValuePair("max_price", String.valueOf(priceFilter != null ? priceFilter.getMaxPrice() : null)),
            new KeyValuePair("min_year", String.valueOf(priceFilter != null ? priceFilter.getMinYear() : null)),
            new KeyValuePair("max_year", String.valueOf(priceFilter != null ? priceFilter.getMaxYear() : null))
        }
    );
    //noinspection unchecked
    params.putAll(additionalParams);
    // Unlike logTooFewBulls, no label resource is given; all context travels in the params map.
    EventData event = new EventData(
        Integer.valueOf(R.string.quiz_category),
        Integer.valueOf(action),
        null,
        params,
        null,
        null,
        244
    );
    this.analyticsTracker.track(event);
  }
}
