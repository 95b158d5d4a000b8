/*
 * Drives the settings screen: it resolves stores from the app scope, fills the views from saved
 * preferences and the signed-in profile, wires each click and toggle to the listener classes in
 * this package, and shows a rating with a vote count. setup must run once before anything else,
 * since it creates scoreStore and binds the views; start later rebinds only the profile block. The
 * rating comes from preferences when one is stored and otherwise from a bundled JSON resource. A
 * network fetch then refreshes it, and the result reaches showScore through clearStatsListener.
 */
package app.settings;

import account.AccountStore;

import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import app.analytics5.Analytic;
import app.analytics6.ErrorTrackerFactory;
import app.core.ProxyHolder;
import app.core2.TypedDelegate;
import app.delegates.TaggedDelegate;
import app.di10.AuthComponent;
import app.di3.AnalyticsContainerDelegate;
import app.dictionary.ui.ActionClickListener2;
import app.dispatch2.Analytics;
import app.parsing.JsonParser;
import app.migration3.ProfileCache;
import app.model.serializers.GooglePlayScore;
import app.paper.ActivityHost;
import app.provider.ContextHolder;
import app.queue.ConnectivityChecker;
import app.quiz2.NetworkStatus;
import app.settings3.AppPreferences;
import app.shared.SlotHolder;
import app.sync.DelegatingAdapter;
import app.sync.DrivingCategoryListener;
import app.sync.DrivingCategoryViews;
import app.sync2.ResultSyncManager;
import app.tasks.AppServices;
import app.ui.binding.PreferencesHolder;

import category.CategoryInteractor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import packages.PackageChecker;

import profile.model.SiteUser;

import kotlin.reflect.KProperty;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.network.interact.DromAutoScoreFetcher;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;

import lottie.cache.ContextHelper;
import decoration.DecorationSpec;

import app.delegates2.ScopeRegistry;

import answers.AnswerShuffleStorage;

import sync.session.UserSessionManager;

public final class SettingsPresenter {
    public final SettingsActivity activity;
    public final AccountStore accountStore;
    public final AnswerShuffleStorage shuffleStore;
    public final Analytic analytics;
    public final NetworkStatus networkStatus;
    public final ContextHelper messenger;
    public final DelegatingAdapter siteLink;
    public final CategoryInteractor featureState;
    public final JsonParser jsonParser;
    /**
     * Action-1 listener: it shows and dismisses the clear-stats progress dialog, and setup
     * registers it under key 24.
     */
    public final ClearStatsDialogListener clearStatsErrorListener;
    /**
     * Action-0 listener: it passes a fetched score to showScore, and setup registers it under key
     * 28, the key the score fetch runs on.
     */
    public final ClearStatsDialogListener clearStatsListener;
    public final ProxyHolder connectivity;
    public final ConnectivityChecker profileRepository;
    public final ContextHolder scoreViews;
    /**
     * Not final: it stays null until setup creates it, so execute and addListener must not run
     * before setup.
     */
    public DecorationSpec scoreStore;
    public final AppPreferences prefsStore;
    public final PreferencesHolder preferences;
    public final ProfileCache mistakesPrefs;
    public final Analytics router;
    public final UserSessionManager statsStore;
    public final SlotHolder navigator;
    public final Resources resources;
    public final ResultSyncManager sessionStore;
    public final DrivingCategoryViews views;
    public final PackageChecker packageChecker;

    public SettingsPresenter(SettingsActivity settingsActivity, DrivingCategoryViews drivingCategoryViews, ContextHolder contextHolder, DelegatingAdapter delegatingAdapter, CategoryInteractor categoryInteractor, PreferencesHolder prefsHelper, AnswerShuffleStorage shuffleStore2, ProfileCache mistakesPrefs2, ContextHelper messenger2, AnalyticsContainerDelegate analytics2, AccountStore accountStore2, NetworkStatus networkStatus2, Analytics router2, SlotHolder navigator2, Resources resources2, JsonParser jsonParser2) {
        this.activity = settingsActivity;
        this.views = drivingCategoryViews;
        this.scoreViews = contextHolder;
        this.siteLink = delegatingAdapter;
        this.featureState = categoryInteractor;
        this.preferences = prefsHelper;
        this.shuffleStore = shuffleStore2;
        this.mistakesPrefs = mistakesPrefs2;
        this.messenger = messenger2;
        this.analytics = analytics2;
        this.accountStore = accountStore2;
        this.networkStatus = networkStatus2;
        this.router = router2;
        this.navigator = navigator2;
        this.resources = resources2;
        this.jsonParser = jsonParser2;
        // These four come from the app-wide scope rather than from the constructor arguments, and
        // AuthComponent is resolved once for each field.
        this.prefsStore = io.sentry.config.ConfigValue.appXScope.authHolder.appPreferences();
        this.profileRepository = ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).authStorage;
        this.statsStore = ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).authManager;
        this.sessionStore = ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession();
        // Both listeners are built here so that setup registers these same instances.
        this.clearStatsListener = new ClearStatsDialogListener(this, 0);
        this.clearStatsErrorListener = new ClearStatsDialogListener(this, 1);
        this.connectivity = new ProxyHolder(12, (ConnectivityManager) settingsActivity.getSystemService(ConnectivityManager.class));
        this.packageChecker = new PackageChecker(1, settingsActivity);
    }

    public final void bindProfile() {
        // A null session user means signed out; the details block is then hidden and nothing else
        // is bound.
        SiteUser userProfile = (SiteUser) this.profileRepository.sessionUser;
        DrivingCategoryViews drivingCategoryViews = this.views;
        if (userProfile != null) {
            List<String> list = userProfile.phones;
            String str = userProfile.login;
            drivingCategoryViews.setDetailsVisible(true);
            TextView textView = drivingCategoryViews.topShadowCaption;
            // The caption shows the login, or the numeric id when the login is null or empty.
            if (str != null && !str.isEmpty()) {
                textView.setText(str);
            } else {
                textView.setText(String.valueOf(userProfile.id));
            }
            // The info line joins the non-empty parts only.
            String separator = "";
            StringBuilder builder = new StringBuilder();
            // The parts are the login, the first phone (an empty string when there are no phones)
            // and the email. phones is read without a null check, so it must be non-null. For
            // example, login L, phones [P1, P2] and a null email give the text "L, P1".
            for (String part : Arrays.asList(str, !list.isEmpty() ? list.get(0) : "", userProfile.email)) {
                // TextUtils.isEmpty treats null and empty alike, so a missing part is skipped and
                // the separator goes only between kept parts.
                if (!TextUtils.isEmpty(part)) {
                    builder.append(separator);
                    builder.append(part);
                    separator = ", ";
                }
            }
            drivingCategoryViews.progressText.setText(builder.toString());
            return;
        }
        drivingCategoryViews.setDetailsVisible(false);
    }

    public final void setup() {
        this.scoreStore = new DecorationSpec(AppServices.getInstance());
        // The navigator's third slot gets an action-1 callback, which clears statistics and the
        // account when run.
        this.navigator.third = new SettingsActionCallback(this, 1);
        // Details start visible only when the profile repository reports a connection; bindProfile
        // at the end of setup then sets the final state from the session user.
        this.views.setDetailsVisible(this.profileRepository.isConnected());
        RadioGroup radioGroup = this.views.selectionGroup;
        AppPreferences appPreferences = this.prefsStore;
        int paperCategory = appPreferences.getPaperCategory2();
        TypedDelegate votesDelegate = appPreferences.dromAutoVotes$delegate;
        if (paperCategory != -1) {
            // A saved category of -1 leaves the group unchecked; 1 checks cd_category, while 0 and
            // any other value check ab_category.
            radioGroup.check(paperCategory != 0 ? paperCategory != 1 ? R.id.ab_category : R.id.cd_category : R.id.ab_category);
        }
        // Defaults when nothing is saved: confirm-answer is off and the mistakes hint is on. These
        // are the keys SettingsToggleListener writes.
        boolean confirmAnswer = this.preferences.prefs.getBoolean("should_confirm_answer_tag", false);
        boolean isShuffleEnabled = this.shuffleStore.isEnabled();
        boolean mistakesHint = this.mistakesPrefs.prefs.getBoolean("mistakes_hint_key", true);
        this.views.switchT.setChecked(confirmAnswer);
        this.views.switchST.setChecked(isShuffleEnabled);
        this.views.switchD.setChecked(mistakesHint);
        String str = "3.42.0";
        int parseInt = Integer.parseInt("197");
        Resources resources2 = this.activity.getResources();
        int versionRes = R.string.settings_app_version;
        // The version line fills settings_app_version with a fixed name and a build number parsed
        // from a constant string.
        this.views.welcomeText.setText(resources2.getString(versionRes, new Object[]{str, Integer.valueOf(parseInt)}));
        DrivingCategoryViews drivingCategoryViews = this.views;
        drivingCategoryViews.themeTitle.setOnClickListener(new SettingsClickListener(this, 5));
        drivingCategoryViews.questionCounter.setOnClickListener(new SettingsClickListener(this, 6));
        drivingCategoryViews.themeTitleName.setOnClickListener(new SettingsClickListener(this, 7));
        drivingCategoryViews.themeSubtitle.setOnClickListener(new SettingsClickListener(this, 8));
        drivingCategoryViews.themeSubtitleShort.setOnClickListener(new SettingsClickListener(this, 9));
        drivingCategoryViews.optionLabelT.setOnClickListener(new SettingsClickListener(this, 1));
        drivingCategoryViews.optionLabelST.setOnClickListener(new SettingsClickListener(this, 2));
        drivingCategoryViews.optionLabelD.setOnClickListener(new SettingsClickListener(this, 3));
        // Each toggle row passes its SettingsToggleListener (actions 0, 1 and 2) to
        // ActionClickListener2, together with the views and a kind number.
        drivingCategoryViews.optionsTopShadow.setOnClickListener(new ActionClickListener2(drivingCategoryViews, 11, new SettingsToggleListener(this, 0)));
        drivingCategoryViews.switchControlT.setOnClickListener(new ActionClickListener2(drivingCategoryViews, 12, new SettingsToggleListener(this, 1)));
        drivingCategoryViews.switchControlST.setOnClickListener(new ActionClickListener2(drivingCategoryViews, 10, new SettingsToggleListener(this, 2)));
        // Category changes go to DrivingCategoryListener, which receives this presenter wrapped in
        // an ActivityHost, plus the views.
        radioGroup.setOnCheckedChangeListener(new DrivingCategoryListener(new ActivityHost(13, this), this.views));
        ((View) this.siteLink.target).setOnClickListener(new SettingsClickListener(this, 0));
        // Here the installed state only picks the button label; the click handler checks again
        // when the button is pressed.
        boolean isInstalled = this.packageChecker.isInstalled("ru.norlavia.dromfilter");
        ContextHolder contextHolder = this.scoreViews;
        ((Button) contextHolder.second).setText(isInstalled ? R.string.settings_open : R.string.settings_install);
        ((Button) contextHolder.second).setOnClickListener(new SettingsClickListener(this, 4));
        bindProfile();
        KProperty[] properties = AppPreferences.propertyDelegates;
        // A stored vote count of -1 means no score has been saved; any other value shows the
        // stored score and votes.
        if (((Number) votesDelegate.getValue(appPreferences, properties[4])).intValue() != -1) {
            showScore(((Number) appPreferences.dromAutoScore$delegate.getValue(appPreferences, properties[3])).floatValue(), ((Number) votesDelegate.getValue(appPreferences, properties[4])).intValue());
        } else {
            // No stored score yet: fall back to the bundled one.
            InputStream openRawResource = this.resources.openRawResource(R.raw.dromautoscore);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            try {
                while (true) {
                    // Copies the raw resource in 1024-byte chunks until read returns -1.
                    int read = openRawResource.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                byteArrayOutputStream.close();
                openRawResource.close();
            } catch (IOException exception) {
                ((ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class)).composite.report(exception);
            }
            String json = byteArrayOutputStream.toString();
            try {
                // A parse failure is swallowed, leaving the rating views as they were.
                GooglePlayScore scoreResponse = (GooglePlayScore) this.jsonParser.parse(json);
                showScore(scoreResponse.score, scoreResponse.votes);
            } catch (Exception unused) {
            }
        }
        // The fresh score is fetched only when a network connection is available; offline, the
        // stored or bundled score stays on screen.
        if (this.connectivity.isNetworkAvailable()) {
            this.scoreStore.execute(new DromAutoScoreFetcher(), 28);
        }
        // Listeners are keyed by task: 28 is the score fetch started above, and 24 routes to the
        // progress-dialog listener.
        this.scoreStore.addListener(28, this.clearStatsListener);
        this.scoreStore.addListener(24, this.clearStatsErrorListener);
    }

    /**
     * Screen lifecycle (SettingsActivity forwards onStart/onResume/onPause/onStop): on start the profile
     * block is bound again, so a login or logout made on another screen shows when the user returns.
     */
    public final void start() {
        bindProfile();
    }

    /** Nothing to resume: the score request runs from setup and reports through its listeners. */
    public final void resume() {
    }

    /** Nothing to pause: the presenter holds no running work of its own. */
    public final void pause() {
    }

    /** Nothing to stop: the score listeners are removed in the activity's onDestroy. */
    public final void stop() {
    }

    public final void showScore(double score, int votes) {
        ContextHolder contextHolder = this.scoreViews;
        ((RatingBar) contextHolder.third).setRating((float) score);
        ((TextView) contextHolder.first).setText(((TaggedDelegate) contextHolder.fourth).getPluralString(R.plurals.settings_mark_count, votes, Integer.valueOf(votes)));
    }
}
