package quiz.result.ui;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.analytics2.AnalyticsEvent;
import app.dispatch2.Analytics;

import coroutines.CoroutineUtil;
import coroutines.flow.d0_2;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.mibevia.pdd.android.app.R;

/**
 * Reports each result row the user viewed (from the viewed-items flow) as a quiz analytics event,
 * while the view's scope lives.
 */
public final class ResultViewTracker {

    public final Analytics analytics;
    public final Resources resources;

    public ResultViewTracker(d0_2 viewedItems, LifecycleCoroutineScope scope, Analytics analytics, Resources resources) {
        this.analytics = analytics;
        this.resources = resources;
        CoroutineUtil.collectWithLifecycle(viewedItems, scope, (Function2<Object, Object, Object>) (item, continuation) -> {
            report(item);
            return Unit.INSTANCE;
        });
    }

    /** One viewed row: the quiz category's "models shown" action with the row as its label. */
    public void report(Object item) {
        analytics.log(new AnalyticsEvent(R.string.quiz_category, R.string.quiz_result_models_showed_action, null,
                Collections.singletonMap("item", String.valueOf(item)), null, null, null, null, null, null, 0xFF0));
    }
}
