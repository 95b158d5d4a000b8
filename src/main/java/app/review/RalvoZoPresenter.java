/*
 * Holds the school review being edited, keeps it saved, and sends it through background tasks. The
 * constructor loads the cached review and sets up two saved-state properties, the started review
 * draft and a city id. It then subscribes the send and price-update tasks to RalvoZoCallback
 * instances, starts a profile fetch and finally observes the lifecycle. setRate changes one mark
 * and saves it right away, while onDestroy decides whether an unfinished review should be queued
 * for sending. The callbacks and this class share currentReview, and both may replace it.
 */
package app.review;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analytics5.Analytic;
import app.chatbot2.TaskRouter;
import app.core2.TypedDelegate;
import app.dashboard.MultiActionFunction;
import dialog.DialogState;
import lottie.cache.ContextHelper;
import app.fetching.ProfileFetchTask;
import app.holder.ComponentHolder;
import app.interop.HttpClient;
import app.loading.ProfileLoader;
import app.profile.ProfileResultCallback;
import subscriptions.TaskSubscription;
import app.regionsearch.TaskRunner;
import app.requests.ProfileRequest;
import app.reviews.RalvoZo;
import app.scheduling.SchedulerDelegate;
import app.state.StateHolder;
import app.provider.ContextHolder;
import app.support.ServiceHolder;
import analytics.event.AnalyticsEvent;
import app.util.HashUtils;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import kotlin.reflect.KProperty;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

import savedstate2.BooleanPreference;
import savedstate2.RootSavedStateRegistry;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

public final class RalvoZoPresenter implements DefaultLifecycleObserver {
    /**
     * Index 0 refers to the started review draft and index 1 to cityId; these references are
     * passed as keys to the delegates, so their order must match the indexes used below.
     */
    public static final KProperty[] PROPERTIES = {new MutablePropertyReference1Impl(RalvoZoPresenter.class, "startedReviewDraftProperty", "getStartedReviewDraftProperty()Lru/mibevia/pdd/review/data/model/RalvoZo;", 0), HashUtils.mutableProperty(u_2.a, RalvoZoPresenter.class, "cityId", "getCityId()Ljava/lang/Integer;")};
    /**
     * The review shown and edited now; it starts as the cached review and is replaced by results
     * from the send and price tasks.
     */
    public RalvoZo currentReview;
    public StateHolder inputFilledOnce;
    /**
     * Optional; receives the review after a successful send.
     */
    public kotlin.jvm.functions.Function1 listener;
    /** The review request run after the profile fetch (TaskRouter kind 10); null when none is pending. */
    public reviewrequest.ReviewRequest reviewRequest;
    public final Analytic analytics;
    /**
     * Shown by the send task's end handler and dismissed when the send fails or succeeds.
     */
    public final DialogState draftStore;
    public final ContextHelper feedback;
    public final ComponentHolder repository;
    public final DialogState profileStore;
    /**
     * Scheduled when onDestroy stores a draft, and again when the price update reports an error.
     */
    public final SchedulerDelegate sendScheduler;
    public final ServiceHolder serviceSlot;
    /**
     * Backed by the started_review saved state; onDestroy compares the current review against it.
     */
    public final TypedDelegate startedReviewDelegate;
    public final SchedulerDelegate cityIdDelegate;

    public RalvoZoPresenter(ComponentHolder repository, SchedulerDelegate sendScheduler, DialogState profileStore, HttpClient profileFetcher, ServiceHolder serviceSlot, Analytic analytics, DialogState draftStore, ContextHelper feedback, RootSavedStateRegistry stateRegistry, Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(repository, "ralvoZoRepository");
        Intrinsics.checkNotNullParameter(sendScheduler, "sendReviewScheduler");
        Intrinsics.checkNotNullParameter(profileFetcher, "profileFetcher");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.repository = repository;
        this.sendScheduler = sendScheduler;
        this.profileStore = profileStore;
        this.serviceSlot = serviceSlot;
        this.analytics = analytics;
        this.draftStore = draftStore;
        this.feedback = feedback;
        RalvoZo loadCachedReview = repository.loadCachedReview();
        this.currentReview = loadCachedReview;
        // A copy of the cached review is the initial value of the started review state
        RalvoZo startedReview = new RalvoZo(loadCachedReview.id, loadCachedReview.schoolId, loadCachedReview.schoolName, loadCachedReview.isRecommended, loadCachedReview.text, loadCachedReview.url, loadCachedReview.theoryMark, loadCachedReview.practiceMark, loadCachedReview.managementMark, loadCachedReview.price);
        KProperty[] properties = PROPERTIES;
        Intrinsics.checkNotNullParameter(properties[0], "property");
        // Delegate builders reject ArrayList types and point to listStateProperty instead; this
        // guard throws before the state is built.
        if (u_2.a(RalvoZo.class).equals(u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "started_review", ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        BooleanPreference startedReviewState = new ContextHolder(u_2.a(RalvoZo.class), "started_review", stateRegistry, startedReview).build();
        this.startedReviewDelegate = new TypedDelegate(26, startedReviewState);
        Intrinsics.checkNotNullParameter(properties[1], "property");
        if (u_2.a(Integer.class).equals(u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "cityId", ") Error: for ArrayList delegates use listStateProperty instead."));
        }
        // cityId has no initial value, so it starts as null.
        BooleanPreference cityIdState = new ContextHolder(u_2.a(Integer.class), "cityId", stateRegistry, null).build();
        this.cityIdDelegate = new SchedulerDelegate(2, cityIdState);
        TaskSubscription regionSearchBuilder = new TaskSubscription(serviceSlot, "send_school_review_key");
        regionSearchBuilder.endHandler = new RalvoZoCallback(this, 0);
        regionSearchBuilder.startHandler = new RalvoZoCallback(this, 1);
        regionSearchBuilder.valueHandler = new RalvoZoCallback(this, 2);
        // Subscribing under send_school_review_key routes that task's end, start and value events
        // to actions 0, 1 and 2.
        regionSearchBuilder.subscribe();
        TaskSubscription regionSearchBuilder2 = new TaskSubscription(serviceSlot, "update_review_price_key");
        regionSearchBuilder2.startHandler = new RalvoZoCallback(this, 3);
        regionSearchBuilder2.valueHandler = new RalvoZoCallback(this, 4);
        // The price update task reports only start and value events, to actions 3 and 4.
        regionSearchBuilder2.subscribe();
        TaskRouter taskRouter = new TaskRouter(10, this);
        ProfileLoader profileLoader = (ProfileLoader) profileFetcher.loader;
        // The profile fetch result goes through ProfileResultCallback to a TaskRouter of kind 10
        // that holds this presenter; the fetch starts right away on the loader's executor.
        profileLoader.callback = new ProfileResultCallback(profileFetcher, 2, taskRouter);
        ((TaskRunner) profileLoader.executor).execute(new ProfileFetchTask((ProfileRequest) profileLoader.request));
        // Registered last so that lifecycle callbacks see every field set.
        lifecycle.addObserver(this);
    }

    public final void saveAndTrackRate(RalvoZo review, int text, int rating) {
        this.repository.saveReview(review);
        // The rating is sent as its string form, so 4 becomes "4"; text is the string resource
        // naming the rated category.
        AnalyticsEvent event = new AnalyticsEvent(Integer.valueOf((int) R.string.review_review_ga_school_rate), Integer.valueOf(text), null, null, null, String.valueOf(rating), 188);
        Analytic analytic = this.analytics;
        analytic.track(event);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Only a review without text is considered; a review with text leaves the state and the
        // scheduler alone.
        String text = this.currentReview.text;
        if (text == null || text.length() == 0) {
            RalvoZo ralvoZo = this.currentReview;
            KProperty[] properties = PROPERTIES;
            KProperty property = properties[0];
            TypedDelegate delegate = this.startedReviewDelegate;
            // Nothing happens when the current review equals the stored draft.
            if (!Intrinsics.areEqual(ralvoZo, (RalvoZo) delegate.getValue(this, property))) {
                RalvoZo review = this.currentReview;
                // A review with no recommendation and no marks is not stored. For example, empty
                // text with all four fields null returns here, while the same review with
                // theoryMark 4 is stored as the draft and sending is scheduled.
                if (review.isRecommended == null && review.theoryMark == null && review.practiceMark == null && review.managementMark == null) {
                    return;
                }
                delegate.setValue(this, properties[0], review);
                this.sendScheduler.schedule();
            }
        }
    }

    /**
     * Category 0 sets the theory mark, 1 the practice mark and 2 the management mark, each saved
     * and tracked at once; any other category is ignored. Example: setRate(1, 5) sets practiceMark
     * to 5 and tracks review_ga_rate_practice with the label "5".
     */
    public final void setRate(int category, int rate) {
        switch (category) {
            case 0:
                RalvoZo ralvoZo = this.currentReview;
                ralvoZo.theoryMark = rate;
                saveAndTrackRate(ralvoZo, R.string.review_ga_rate_theory, rate);
                return;
            case 1:
                RalvoZo ralvoZo2 = this.currentReview;
                ralvoZo2.practiceMark = rate;
                saveAndTrackRate(ralvoZo2, R.string.review_ga_rate_practice, rate);
                return;
            case 2:
                RalvoZo ralvoZo3 = this.currentReview;
                ralvoZo3.managementMark = rate;
                saveAndTrackRate(ralvoZo3, R.string.review_ga_rate_administration, rate);
                return;
            default:
                return;
        }
    }
}
