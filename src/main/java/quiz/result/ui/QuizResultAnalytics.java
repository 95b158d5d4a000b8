/*
 * Builds and sends the quiz result screen's analytics events. The constructor stores its
 * collaborators, builds the source params, sets up two lazily read label strings, and registers
 * itself on the given lifecycle, so onStart logs a screen event each time that lifecycle starts.
 * logModelOpen adds model fields and the card number, then passes them to logEvent, which adds the
 * session id and the price, year and frame-type filters.
 */
package quiz.result.ui;

import android.content.res.Resources;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch2.Analytics;
import analytics.event.AnalyticsEvent;
import analytics.event.ScreenEvent;
import geo.UserLocation;
import quiz.result.model.SearchParams;
import quizdata.QuizSource;
import session.SessionIdStorage;
import store.ValueStore;

import ru.mibevia.pdd.android.app.R;

public final class QuizResultAnalytics implements DefaultLifecycleObserver {
    public final SessionIdStorage sessionIdStorage;
    public final ValueStore userLocationRepository;
    public final Analytics analytics;
    public final Resources resources;
    public final Map sourceParams;
    public final Object numberListLabel;
    public final Object currentStepLabel;

    public QuizResultAnalytics(SessionIdStorage sessionIdStorage, ValueStore userLocationRepository, Analytics analytics,
            Lifecycle lifecycle, Resources resources, QuizSource source) {
        Intrinsics.checkNotNullParameter(sessionIdStorage, "sessionIdStorage");
        Intrinsics.checkNotNullParameter(userLocationRepository, "userLocationRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.sessionIdStorage = sessionIdStorage;
        this.userLocationRepository = userLocationRepository;
        this.analytics = analytics;
        this.resources = resources;
        // sourceParams has a single entry, keyed by the quiz_extra_source string, holding the
        // source's value. The retry event, logBullsLabel, onStart and the load listener all reuse
        // it.
        String string = resources.getString(R.string.quiz_extra_source);
        String sourceValue = source.value;
        this.sourceParams = jq.u_2.U(new Pair(string, sourceValue));
        // With NONE the lazies take no lock, so they are meant to be read from one thread. Each
        // string is fetched from resources on first use.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.numberListLabel = kotlin.LazyKt.lazy(mode, new QuizResultLabelProvider(this, 0));
        this.currentStepLabel = kotlin.LazyKt.lazy(mode, new QuizResultLabelProvider(this, 1));
        // Registration comes last, after every field is set, because the lifecycle can call the
        // observer back as soon as it is added.
        lifecycle.addObserver(this);
    }

    public final void logModelOpen(int i, int i2, SearchParams filterParams) {
        // String.valueOf turns a missing value into the text null, so with no filter params both
        // model_id and generation_number are logged as "null".
        String modelId = String.valueOf(filterParams != null ? filterParams.modelId : null);
        Pair modelPair = new Pair("model_id", modelId);
        Integer generationNumber = filterParams != null ? filterParams.generationNumber : null;
        Pair[] pairs = new Pair[2];
        pairs[0] = modelPair;
        pairs[1] = new Pair("generation_number", String.valueOf(generationNumber));
        Map map = jq.u_2.W(pairs);
        // The card number goes in under the number-list label, so the first card logs "1". The
        // event label is always the model label, whichever action i names.
        map.put((String) ((Lazy) this.numberListLabel).getValue(), String.valueOf(i2));
        logEvent(i, R.string.quiz_open_drom_model_label, map, filterParams);
    }

    public final void logEvent(int i, Integer num, Map map, SearchParams filterParams) {
        String sessionId = this.sessionIdStorage.sessionId;
        Pair sessionPair = new Pair("session_id", sessionId);
        Pair minPrice = new Pair("min_price", String.valueOf(filterParams != null ? filterParams.minPrice : null));
        Pair maxPrice = new Pair("max_price", String.valueOf(filterParams != null ? filterParams.maxPrice : null));
        Pair minYear = new Pair("min_year", String.valueOf(filterParams != null ? filterParams.minYear : null));
        Pair maxYear = new Pair("max_year", String.valueOf(filterParams != null ? filterParams.maxYear : null));
        // frame_type is the list's own string form, or "null" when the params or the list are
        // missing. The four price and year values follow the same rule.
        List frameTypes = filterParams != null ? filterParams.frameType : null;
        Pair[] pairs = new Pair[6];
        pairs[0] = sessionPair;
        pairs[1] = minPrice;
        pairs[2] = maxPrice;
        pairs[3] = minYear;
        pairs[4] = maxYear;
        pairs[5] = new Pair("frame_type", String.valueOf(frameTypes));
        LinkedHashMap linkedHashMap = jq.u_2.X(jq.u_2.W(pairs), map);
        this.analytics.log(new AnalyticsEvent(Integer.valueOf(R.string.quiz_category), Integer.valueOf(i), num, linkedHashMap, null,
                null, 240));
    }

    public final void logBullsLabel() {
        Integer category = R.string.quiz_category;
        Integer action = R.string.quiz_result_bulls_too_few_action;
        UserLocation location = (UserLocation) this.userLocationRepository.value;
        int label = R.string.quiz_result_bulls_by_default_label;
        // City wins over region. A location with a city logs the city label, one with only a
        // region logs the region label, and no location or neither field gives the default.
        if (location != null) {
            if (location.city != null) {
                label = R.string.quiz_result_bulls_by_city_label;
            } else if (location.region != null) {
                label = R.string.quiz_result_bulls_by_region_label;
            }
        }
        Integer labelValue = label;
        Map params = this.sourceParams;
        this.analytics.log(new AnalyticsEvent(category, action, labelValue, params, null, null, 240));
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.analytics.log(new ScreenEvent(R.string.quiz_ga_quiz_result_screen, this.sourceParams, 94));
    }
}
