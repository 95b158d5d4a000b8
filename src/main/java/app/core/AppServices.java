/*
 * Bundles unrelated service implementations in one class. An instance handles profile-install
 * results, diagnostics, boolean parsing, bitmap release, window insets, handler creation, widget
 * keys, the clock and a pass-through question order, while get() chooses what to provide from the
 * type given at construction. Of the static helpers, only enqueue and awaitNext share state:
 * RangeCallback's static queue and condition. enqueue inserts a timeout into a 1-based min-heap
 * and wakes waiters, and awaitNext reads the same heap to hand back due entries. The remaining
 * statics map API or survey models into UI state, intents, paths and filters.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import answers.AnswerSelector;

import app.bulletin.Bulletin;
import app.bulletin.EmptyBulletin;
import app.bulletin.ui.BulletinWidget;
import app.bulletin.ui.RecommendationWidgetState;
import app.dispatch2.ZenbebexDatabaseHolder;
import app.events.CountPolicy;
import app.events.ItemKeyProvider;
import app.holder.HandlerFactory;
import app.holder.RequestHandler;
import app.parsing.JsonParser;
import app.recommendations2.RecommendedBulletin;
import app.recommendations2.RecommendedBulletinInfo;
import app.screen.ScreenUtils;
import androidx.core.view.WindowInsetsCompat;
import app.voc.state.AllowedState;
import app.voc.state.VocEmptyState;
import app.voc.state.VocOptionState;
import app.voc.state.VocOptionsState;
import app.voc.state.VocState;
import app.voc.state.VocStepState;

import checks.NullChecks;

import kotlin.collections.CollectionsKt;
import collections.ListUtils;
import collections.IterableHelpers;

import com.norlavia.android.survey.data.voc.VocModel;
import com.norlavia.android.survey.data.voc.VocStep;

import components.SharedComponent;

import filter.SearchFilter;


import installation.ProfileResultListener;

import io.sentry.android.core.g0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener;
import com.google.android.material.internal.ViewUtils.RelativePadding;


import pooling.ResourceReleaser;

import priority.EventPriority;

import profiling.DiagnosticsListener;

import provision.InstanceProvider;

import question.model.QuestionItem;

import result.presenter.MistakesResultHelper;

import ru.mibevia.pdd.feature.core.nordevex.parser.NordevexParseException;
import ru.mibevia.pdd.theme.result.infra.ui.MelveVoActivity;

import scheduling.JobFlag;

import api2.ApiSearchParams;
import api2.ApiSearchParamsPrice;
import api2.ApiSearchParamsYear;

import api.SignedRequest;

import theme.ThemeInfo;

import timeouts.RangeCallback;

import timing.TimeSource;

import kotlin.Pair;

import ui.widget.Widget;

import watchdog.WatchdogThread;

import app.core.Worker;
import work.WorkerConfig;
import work.WorkerLimits;
import work.WorkerSpec;

public final class AppServices implements InstanceProvider, DiagnosticsListener, AnswerSelector, CountPolicy, HandlerFactory, TimeSource, JsonParser, OnApplyWindowInsetsListener, ProfileResultListener, ResourceReleaser, ItemKeyProvider {
    public static AppServices defaultInstance;
    public static AppServices fallbackInstance;
    /**
     * Selects what get() provides: 26 yields a SharedComponent, and any other value yields the
     * transport scheduler's default config.
     */
    public final int type;

    @Override // ProfileResultListener
    public void onProfileResult(int resultCode, Object error) {
        String message;
        // Maps the installer's result code to its constant name; 9 and any unknown code give an
        // empty message.
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // For codes 6, 7 and 8 the error argument is cast to Throwable and logged through g0_2.d
        // with the message, so it must be a Throwable there or a ClassCastException follows; every
        // other code logs only the message via Log.d and ignores error.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            g0_2.d("ProfileInstaller", message, (Throwable) error);
        } else {
            Log.d("ProfileInstaller", message);
        }
    }

    /**
     * Accepts only the exact lowercase strings "true" and "false"; anything else, including "True"
     * or surrounding spaces, throws NordevexParseException. A null rawValue throws
     * NullPointerException.
     */
    @Override
    public Object parse(String rawValue) {
        if (rawValue.equals("true")) {
            return true;
        }
        if (rawValue.equals("false")) {
            return false;
        }
        throw new NordevexParseException(rawValue);
    }

    /**
     * Casts and recycles; a recycled bitmap's pixels are released, so it must not be drawn
     * afterwards.
     */
    @Override
    public void recycleBitmap(Object bitmap) {
        ((Bitmap) bitmap).recycle();
    }

    public AppServices(int type) {
        this.type = type;
    }

    /** Answer order as stored (type 8): the question is shown unchanged. */
    @Override
    public QuestionItem shuffleSessionQuestion(QuestionItem question) {
        NullChecks.requireParameter(question, "question");
        return question;
    }

    /** Answer order as stored (type 8): the shown number is the position itself. */
    @Override
    public int getDisplayNumber(long questionId, int position) {
        return position;
    }

    /**
     * The holder is ignored; an instance built this way has type 26 and so always provides a
     * SharedComponent from get().
     */
    public AppServices(ZenbebexDatabaseHolder zenbebexDatabaseHolder) {
        this(26);
    }

    @Override // DiagnosticsListener
    public void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Adds the system-window insets to the padding recorded in viewPadding and applies the result.
     * Bottom gets the bottom inset, start gets the left inset in left-to-right layouts and the
     * right inset in right-to-left ones (layout direction 1), end gets the other side, and top
     * stays as recorded. For example, LTR with left 10, right 20, recorded start 4 and end 6 gives
     * start 14 and end 26.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets, RelativePadding viewPadding) {
        int bottom = viewPadding.bottom;
        bottom += windowInsets.getSystemWindowInsetBottom();
        // The sums are written back into viewPadding, so a later call with the same object starts
        // from these enlarged values.
        viewPadding.bottom = bottom;
        boolean isRtl = view.getLayoutDirection() == 1;
        int left = windowInsets.getSystemWindowInsetLeft();
        int right = windowInsets.getSystemWindowInsetRight();
        int start = (isRtl ? right : left) + viewPadding.start;
        viewPadding.start = start;
        // From here on, left holds the end-side inset: right in LTR, left itself in RTL.
        if (!isRtl) {
            left = right;
        }
        int end = viewPadding.end + left;
        viewPadding.end = end;
        view.setPaddingRelative(start, viewPadding.top, end, bottom);
        return windowInsets;
    }

    /**
     * Each call returns a new SignedRequest.
     */
    @Override
    public RequestHandler createHandler() {
        return new SignedRequest();
    }

    /**
     * A bound bulletin widget is keyed by a Bulletin with a 1-based position, so index 0 gives 1.
     * An unbound bulletin widget, or any other widget type, gives null. Every recommendation state
     * widget shares the single EmptyBulletin.EMPTY key.
     */
    @Override
    public Object getItemKey(Widget widget) {
        NullChecks.requireParameter(widget, "widget");
        if (widget instanceof BulletinWidget) {
            RecommendedBulletinInfo bulletinInfo = ((BulletinWidget) widget).boundModel;
            if (bulletinInfo != null) {
                RecommendedBulletin bulletin = bulletinInfo.bulletin;
                return new Bulletin(bulletin.title, bulletinInfo.index + 1, bulletin.id);
            }
            return null;
        }
        if (widget instanceof RecommendationWidgetState) {
            return EmptyBulletin.EMPTY;
        }
        return null;
    }

    /**
     * elapsedRealtime keeps counting through deep sleep and is unaffected by wall-clock changes.
     */
    @Override
    public long elapsedRealtimeMillis() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 26:
                SharedComponent component = SharedComponent.create();
                // A null from SharedComponent.create() throws NullPointerException with this
                // message instead of being returned.
                java.util.Objects.requireNonNull(component, "Cannot return null from a non-@Nullable @Provides method");
                return component;
            default:
                // The scheduler's default settings, from the transport runtime: DEFAULT retries
                // after 30 s, HIGHEST after 1 s, VERY_LOW after a day and only on an idle device;
                // each waits at most a day.
                return com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.getDefault(new com.google.android.datatransport.runtime.time.WallTimeClock());
        }
    }

    /**
     * Splits the config into a spec (name, scope, settings, credentials) and limits (age, bytes,
     * items); the credentials go to the worker as well. Each call creates a new single-thread
     * executor, so each worker runs its tasks one at a time.
     */
    public Worker createWorker(WorkerConfig config) {
        return new Worker(new WorkerSpec(config.name, config.scope, config.settings, config.credentials), config.listener, new WorkerLimits(config.maxAge, config.maxBytes, config.maxItems), config.logger, config.credentials, Executors.newSingleThreadExecutor());
    }

    /**
     * No clamping: the current time is ignored and the total is returned as is.
     */
    @Override
    public int clampCount(long now, int totalCount) {
        return totalCount;
    }

    /**
     * Computes the timeout's absolute firing time in System.nanoTime units and inserts it into the
     * shared heap. nanos is a relative timeout, with 0 meaning none, and hasDeadline says whether
     * the callback's own deadline applies.
     */
    public static final void enqueue(RangeCallback time, long nanos, boolean hasDeadline) {
        MistakesResultHelper queue = RangeCallback.queue;
        // The first call creates the idle sentinel and starts one daemon watchdog thread, which
        // never keeps the JVM alive on its own. Later calls skip this because the sentinel is then
        // non-null.
        if (RangeCallback.idleSentinel == null) {
            RangeCallback.idleSentinel = new RangeCallback();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long now = System.nanoTime();
        // With both limits, the earlier one wins: now 1000, nanos 500 and deadline 1200 give
        // min(500, 200) + 1000 = 1200.
        if (nanos != 0 && hasDeadline) {
            time.time = Math.min(nanos, time.deadlineNanoTime() - now) + now;
        } else if (nanos != 0) {
            time.time = now + nanos;
        } else {
            // With neither a timeout nor a deadline there is nothing to schedule, and the call
            // fails with AssertionError.
            if (!hasDeadline) {
                throw new AssertionError();
            }
            time.time = time.deadlineNanoTime();
        }
        MistakesResultHelper heap = RangeCallback.queue;
        // value counts the entries; slot 0 is unused and the root is slot 1, so the new entry's
        // index equals the new count.
        int i = heap.value + 1;
        heap.value = i;
        RangeCallback[] items = (RangeCallback[]) heap.target;
        // When the index reaches the array length the array doubles; for example, the eighth entry
        // in a length-8 array triggers a copy into a length-16 array.
        if (i == items.length) {
            RangeCallback[] grown = new RangeCallback[i * 2];
            kotlin.collections.ArraysKt.copyInto(items, grown, 0, 0, items.length);
            heap.target = grown;
        }
        // siftUp places the entry by firing time, and index 1 afterwards means it is now the root,
        // the earliest timeout.
        heap.siftUp(i, time);
        // the watchdog only needs waking when the new entry became the earliest one
        if (time.index == 1) {
            RangeCallback.condition.signal();
        }
    }

    /**
     * Returns the timeout to fire, the idle sentinel when the queue stayed empty for the whole
     * idle period, or null when it only waited and the caller should call again.
     */
    public static RangeCallback awaitNext() throws InterruptedException {
        MistakesResultHelper queue = RangeCallback.queue;
        // Slot 1 is the heap root, the earliest timeout, or null when the heap is empty.
        RangeCallback timeout = ((RangeCallback[]) queue.target)[1];
        if (timeout == null) {
            long startNanos = System.nanoTime();
            RangeCallback.condition.await(RangeCallback.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            // Returns null if an entry arrived during the wait or the wait ended before the full
            // idle time passed. Only a full idle wait that leaves the heap empty yields the
            // sentinel.
            if (((RangeCallback[]) queue.target)[1] != null || System.nanoTime() - startNanos < RangeCallback.idleTimeoutNanos) {
                return null;
            }
            return RangeCallback.idleSentinel;
        }
        long now = System.nanoTime();
        long waitNanos = timeout.time - now;
        // A due root is removed and marked state 2 before it is returned, so the same entry is not
        // handed out twice.
        if (waitNanos <= 0) {
            queue.remove(timeout);
            timeout.state = 2;
            return timeout;
        }
        // Waits until the root is due or a signal arrives for a new earlier root, then returns
        // null so the caller re-reads a heap whose root may have changed.
        RangeCallback.condition.await(waitNanos, TimeUnit.NANOSECONDS);
        return null;
    }

    /**
     * Builds one open straight segment from (x0, y0) to (x1, y1).
     */
    public static Path linePath(float x0, float y0, float x1, float y1) {
        Path path = new Path();
        path.moveTo(x0, y0);
        path.lineTo(x1, y1);
        return path;
    }

    /**
     * Produces one step state per step in ascending getOrder, each numbered by its 1-based
     * position among all steps. For example, orders 5 and 2 give the order-2 step position 1 of 2
     * and the other step 2 of 2.
     */
    public static ArrayList mapSteps(VocModel model, SupportHelpers supportHelpers) {
        NullChecks.requireParameter(model, "model");
        Iterable sortedSteps = IterableHelpers.sortWith(model.getSteps(), java.util.Comparator.comparingInt(step -> ((VocStep) step).getOrder()));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedSteps, 10));
        int i = 0;
        for (Object obj : sortedSteps) {
            int i2 = i + 1;
            // Guards against the int counter wrapping past Integer.MAX_VALUE.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            VocStep step = (VocStep) obj;
            int size = model.getSteps().size();
            int id = step.getId();
            String title = step.getTitle();
            boolean multiselectAllowed = step.getMultiselectAllowed();
            List options = step.getOptions();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
            Iterator it = options.iterator();
            while (it.hasNext()) {
                // Every option starts unselected.
                arrayList2.add(new VocOptionState((String) it.next(), false));
            }
            // A step without an open option gets the shared empty state. Otherwise a missing
            // button text or hint becomes an empty string, the third value starts empty and both
            // flags start false.
            VocState openOption = VocEmptyState.INSTANCE;
            if (step.getOpenOptionAllowed()) {
                String text = step.getOpenOptionButtonText();
                if (text == null) {
                    text = "";
                }
                String helperText = step.getOpenOptionHint();
                if (helperText == null) {
                    helperText = "";
                }
                openOption = new AllowedState(text, helperText, "", false, false);
            }
            arrayList.add(new VocStepState(id, title, i2, size, new VocOptionsState(multiselectAllowed, arrayList2, openOption, false)));
            i = i2;
        }
        return arrayList;
    }

    /**
     * Puts the counts, the pass and recommendation flags and the theme fields into the intent as
     * extras under fixed keys; themeInfo must be non-null because its fields are read directly.
     */
    public static Intent melveVoIntent(Context context, boolean isPassed, int commonQuestionCount, int errorCount, boolean enableRecommendations, ThemeInfo themeInfo) {
        NullChecks.requireParameter(context, "context");
        Intent intent = new Intent(context, MelveVoActivity.class);
        intent.putExtras(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("ERROR_COUNT", Integer.valueOf(errorCount)), new Pair("COMMON_COUNT", Integer.valueOf(commonQuestionCount)), new Pair("PASSED", Boolean.valueOf(isPassed)), new Pair("EXTRA_ENABLE_RECOMMENDATIONS", Boolean.valueOf(enableRecommendations)), new Pair("THEME_ID", themeInfo.themeId), new Pair("IS_DISTANCE_LEARNING", themeInfo.isDistanceLearning), new Pair("IS_UPDATED_QUESTION_THEME", themeInfo.isUpdatedQuestionTheme), new Pair("IS_FULL_THEME", themeInfo.isFullTheme), new Pair("THEME_NAME", themeInfo.themeName), new Pair("THEME_ORDER", themeInfo.themeOrder)}));
        ScreenUtils.putStartTimeExtra(intent);
        return intent;
    }

    /**
     * Flattens the API search params into a SearchFilter. A missing price or year object leaves
     * both of its bounds null, and a missing frame-type list becomes an empty list, so the filter
     * never receives null for frame types.
     */
    public static SearchFilter mapTheme(ApiSearchParams apiSearchParams) {
        ApiSearchParamsPrice apiSearchParamsPrice = apiSearchParams.price;
        Integer priceMin = apiSearchParamsPrice != null ? apiSearchParamsPrice.min : null;
        ApiSearchParamsPrice apiSearchParamsPrice2 = apiSearchParams.price;
        Integer priceMax = apiSearchParamsPrice2 != null ? apiSearchParamsPrice2.max : null;
        ApiSearchParamsYear apiSearchParamsYear = apiSearchParams.year;
        Integer yearMin = apiSearchParamsYear != null ? apiSearchParamsYear.min : null;
        ApiSearchParamsYear apiSearchParamsYear2 = apiSearchParams.year;
        Integer yearMax = apiSearchParamsYear2 != null ? apiSearchParamsYear2.max : null;
        List<Long> list = apiSearchParams.autoFrameType;
        List frameTypes = list != null ? IterableHelpers.toList(list) : null;
        return new SearchFilter(apiSearchParams.firmId, apiSearchParams.modelId, apiSearchParams.generationNumber, priceMin, priceMax, yearMin, yearMax, frameTypes == null ? kotlin.collections.CollectionsKt.emptyList() : frameTypes);
    }
}
