/*
 * Rate-the-app dialog built on app.rateapp.RateAppDialog: it inflates a layout with bad and good
 * buttons, tracks shown, closed and rating events, and acts on the chosen outcome. Negative, later
 * and positive each reset the launch count and clear the show flag in preferences; negative and
 * positive also track the rating. Positive starts the in-app review flow when the store, client
 * and token allow it, and otherwise opens the app's store page. Dismissal opens the feedback
 * screen.
 */
package app.ratedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import app.adapters.ListenerAdapter;
import app.analytics2.AnalyticsPriority;
import app.base.BaseActivity;
import app.coroutine.HintAction;
import app.di2.AppComponent;
import alert.DialogParams;
import di.DialogBuilder;
import app.analytics2.AnalyticsEvent;
import app.executors.CallbackExecutor;
import app.inappreview.InAppReviewRepository;
import app.listeners.HintCompleteListener;
import routing.ActivityRouter;
import app.review.ReviewService;
import io.sentry.internal.debugmeta.c_2;
import app.reviewinfo.ReviewResultReceiver;
import app.reviewinfo.ReviewToken;
import app.reviewinfo.ReviewTokenImpl;
import app.reviewmanager.ReviewClient;
import app.reviewtasks.ReviewExecutors;
import app.reviewtasks.ReviewTask;
import app.reviewtasks.ReviewTaskSource;
import app.delegates2.ScopeRegistry;
import app.store.AppInfo;
import app.store.KnownApps;
import app.store.PlayStoreSource;
import app.storeconfig.StoreSourceProvider;
import app.support.SharedFunctions;
import app.di3.AnalyticsContainerDelegate;
import app.ui.theme.AppComponents;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import io.sentry.hints.i;

import java.util.HashMap;

import ru.mibevia.pdd.android.app.feedback.FeedbackActivity;

import xq.Intrinsics;

public class RateAppDialog extends app.rateapp.RateAppDialog {
    public final AppComponents appConfig;
    public final AppComponent sentryOptions;
    public final ReviewService reviewService;
    public final AnalyticsContainerDelegate analytics;
    public RatePromptState storage;

    public RateAppDialog() {
        super();
        // Dependencies are resolved when the fragment is constructed, so the registry and the
        // config scope must be ready by then.
        Object component = ScopeRegistry.resolve(AppComponents.class);
        this.appConfig = (AppComponents)component;
        this.sentryOptions = io.sentry.config.ConfigValue.appXScope;
        component = ScopeRegistry.resolve(ReviewService.class);
        this.reviewService = (ReviewService)component;
        this.analytics = this.sentryOptions.getAnalyticsDependencies().getAnalytics();
        // storage may be reassigned later: getPrefs fetches it again from appConfig whenever it is
        // null.
        this.storage = this.appConfig.getStore();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Integer action = ru.mibevia.pdd.android.app.R.string.ga_rate_app_dialog_shown;
        Integer category = ru.mibevia.pdd.android.app.R.string.ga_rate_app;
        // When the dialog has a tag, it goes into the event's seventh argument; otherwise that
        // slot is null.
        String s = this.getTag();
        if(s == null) {
            AnalyticsEvent event = new AnalyticsEvent(category, action, null, new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL);
            this.analytics.track(event);
        }
        else {
            AnalyticsEvent event = new AnalyticsEvent(category, action, null, new HashMap(), null, null, s, null, null, null, AnalyticsPriority.NORMAL);
            this.analytics.track(event);
        }
        // Records on the session NPS resolver that this dialog was shown.
        this.sentryOptions.getSessionNpsResolver().dialogShown = true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The closed event is sent on every destroy, including destroys after a rating choice.
        AnalyticsEvent event = new AnalyticsEvent(ru.mibevia.pdd.android.app.R.string.ga_rate_app, ru.mibevia.pdd.android.app.R.string.ga_rate_app_dialog_closed, null, new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL);
        this.analytics.track(event);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(this.requireContext()).inflate(ru.mibevia.pdd.android.app.R.layout.rateapp_dialog, null);
        // Both buttons send their clicks to this object.
        view.findViewById(ru.mibevia.pdd.android.app.R.id.bad).setOnClickListener(this);
        view.findViewById(ru.mibevia.pdd.android.app.R.id.good).setOnClickListener(this);
        DialogBuilder builder = new DialogBuilder(0, this.requireContext());
        builder.setView(view);
        DialogParams params = builder.params;
        // The dialog is cancelable with this object as cancel listener, so a back press reaches
        // its cancel handling.
        params.cancelable = true;
        params.onCancelListener = this;
        return builder.create();
    }

    @Override
    public final RatePromptState getPrefs() {
        // Fetches again only when storage is null; a non-null value is kept for later calls.
        if(this.storage == null) {
            this.storage = this.appConfig.getStore();
        }
        return this.storage;
    }

    @Override
    public final Drawable getLogoDrawable() {
        return this.requireContext().getDrawable(ru.mibevia.pdd.android.app.R.drawable.img_begging);
    }

    @Override
    public final void onRateDismissed() {
        // The host must be a BaseActivity, or the cast throws ClassCastException.
        BaseActivity activity = (BaseActivity)this.requireActivity();
        ActivityRouter navigator = activity.getNavigator();
        Context context = navigator.getContext();
        Intrinsics.e(context, "context");
        // The feedback screen is opened through the navigator, using the navigator's context for
        // the intent.
        Intent intent = new Intent(context, FeedbackActivity.class);
        navigator.getClass();
        navigator.startActivity(intent);
    }

    @Override
    public final void onRateNegative() {
        // Resets count_launches to 0, then writes false under IS_STILL_AVAILABLE_TO_SHOW, the key
        // RatePromptState.shouldShowRatePrompt needs to be true before it allows the prompt.
        this.storage.resetLaunchCount();
        SharedPreferences preferences = (SharedPreferences)this.storage.lock.b;
        preferences.edit().putBoolean("IS_STILL_AVAILABLE_TO_SHOW", false).apply();
        // Bad rating: the rate-app category, the rating action and the bad label; the base class
        // handling runs after tracking.
        AnalyticsEvent event = new AnalyticsEvent(ru.mibevia.pdd.android.app.R.string.ga_rate_app, ru.mibevia.pdd.android.app.R.string.ga_rate_app_dialog_rating, ru.mibevia.pdd.android.app.R.string.ga_rate_app_dialog_rating_bad, new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL);
        this.analytics.track(event);
        super.onRateNegative();
    }

    @Override
    public final void onRateLater() {
        // Later makes the same two writes but tracks no rating event.
        this.storage.resetLaunchCount();
        SharedPreferences preferences = (SharedPreferences)this.storage.lock.b;
        preferences.edit().putBoolean("IS_STILL_AVAILABLE_TO_SHOW", false).apply();
        super.onRateLater();
    }

    @Override
    public final void onRatePositive() {
        this.storage.resetLaunchCount();
        SharedPreferences preferences = (SharedPreferences)this.storage.lock.b;
        preferences.edit().putBoolean("IS_STILL_AVAILABLE_TO_SHOW", false).apply();
        // The good rating is tracked before choosing between the review flow and the store page.
        AnalyticsEvent event = new AnalyticsEvent(ru.mibevia.pdd.android.app.R.string.ga_rate_app, ru.mibevia.pdd.android.app.R.string.ga_rate_app_dialog_rating, ru.mibevia.pdd.android.app.R.string.ga_rate_app_dialog_rating_good, new HashMap(), null, null, null, null, null, null, AnalyticsPriority.NORMAL);
        this.analytics.track(event);
        InAppReviewRepository repository = this.reviewService.inAppReviewRepository;
        // In-app review is only offered for Play Store builds with a prepared review token.
        if(((StoreSourceProvider)repository.storeSourceProvider).getStoreSource() instanceof PlayStoreSource && ((ReviewClient)repository.availabilityClient).available() && (ReviewToken)repository.reviewToken != null) {
            // If any of the three checks fails, control skips this block and opens the store page
            // instead.
            Activity activity = this.requireActivity();
            Intrinsics.e(repository, "inAppReviewRepository");
            i hint = new i();
            ReviewToken reviewToken = (ReviewToken)repository.reviewToken;
            if(reviewToken == null) {
                return;
            }
            ReviewClient reviewClient = (ReviewClient)repository.reviewClient;
            reviewClient.getClass();
            ReviewTokenImpl token = (ReviewTokenImpl)reviewToken;
            ReviewTask task;
            // With skipFlow the task is already completed and no activity is started.
            if(token.skipFlow) {
                task = SharedFunctions.completedTask(null);
            }
            else {
                // The wrapper activity gets the confirmation intent, the current system UI
                // visibility and a result receiver holding the task source, whose task the
                // listeners then follow.
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", token.confirmationIntent);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                ReviewTaskSource source = new ReviewTaskSource();
                Handler handler = (Handler)reviewClient.handler;
                intent.putExtra("result_receiver", new ReviewResultReceiver(handler, source));
                activity.startActivity(intent);
                task = source.task;
            }
            // Both listeners use ReviewExecutors.defaultExecutor and share the same hint object.
            HintCompleteListener completeListener = new HintCompleteListener(10, hint);
            task.getClass();
            CallbackExecutor executor = ReviewExecutors.defaultExecutor;
            task.addCompleteListener(executor, completeListener);
            HintAction failureAction = new HintAction(2, hint);
            task.addFailureListener(executor, new ListenerAdapter(14, failureAction));
            // Returning here keeps the store page from also opening.
            return;
        }
        // Fallback: a store launcher built on the activity's navigator opens the store entry for
        // KnownApps.currentApp.
        c_2 storeLauncher = ((ReviewService)ScopeRegistry.resolve(ReviewService.class)).createStoreLauncher(((BaseActivity)this.requireActivity()).getNavigator());
        AppInfo app = KnownApps.currentApp;
        Intrinsics.e(app, "app");
        storeLauncher.launchIntent(app, null);
    }
}
