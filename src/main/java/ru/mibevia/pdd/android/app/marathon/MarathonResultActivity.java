/*
 * Shows the result of a finished marathon. It reads the correct-answer count from the launching
 * intent and fills a ResultViews holder with the result views. It wires two click listeners and
 * creates dialog switchers for saving the nickname and rating the app. onCreate first registers
 * the screen under the "marathon_result" key and installs an empty menu. It then hands all these
 * objects to a MarathonResultScreen, which is not kept after onCreate. onResume tracks the screen
 * view.
 */
package ru.mibevia.pdd.android.app.marathon;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;
import androidx.appcompat.widget.u_2;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.base.DelegateAdapter;

import app.di2.AppComponent;

import di3.DependencyProvider;

import tracking.ErrorTracker;

import app.dispatch2.Analytics;
import app.dispatch2.SwitchHolder;

import app.marathon.listeners.MarathonResultClickListener;

import app.menu.ImageChooser;

import app.metrics2.MetricsHandler;

import app.profile.ProfileComponent;

import app.sync3.PurchaseHolder;

import quiz.QuizProgress;

import app.ratedialog.RateAppDialog;

import app.delegates2.ScopeRegistry;

import app.di7.ComponentHolder;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.MarathonResultActivityBinding;

import marathon.ui.MarathonResultScreen;
import screens.ResultViews;

import app.ui.theme.AppComponents;

import calribex.presenter.EventBus;

import tracking.ScreenTracker;

public class MarathonResultActivity extends BaseActivity {

    public static final int RESULT_DEFAULT = 0;

    /**
     * These lookups run during field initialisation, before onCreate, so the scopes they read must
     * already exist when the activity is created.
     */
    public final AppComponents marathonStore = (AppComponents) ScopeRegistry.resolve(AppComponents.class);
    public final ProfileComponent sessionHolder = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);

    public final AppComponent appComponent = io.sentry.config.ConfigValue.appXScope;
    public final ComponentHolder resultEvents = appComponent.getDeviceComponent();
    public final ScreenTracker screenTracker = appComponent.getAnalyticsDependencies().getScreenTracker();

    /**
     * The two listeners differ only in their second argument, 0 or 1; each is bound to one of the
     * two buttons in the result views below.
     */
    public final MarathonResultClickListener firstClickListener = new MarathonResultClickListener(this, 0);
    public final MarathonResultClickListener secondClickListener = new MarathonResultClickListener(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final MarathonResultActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.marathon_result_activity);


        // Navigator and analytics registration both use the same "marathon_result" key, so
        // renaming it in only one place would separate them.
        resultEvents.getNavigator().createForActivity("marathon_result", this, this, this.d);
        resultEvents.getAnalytics().trackEvent("marathon_result", this, this.d);

        final Toolbar toolbar = findViewById(R.id.toolbar);

        final Analytics toolbarController = new Analytics(toolbar, 10, this);
        // This screen uses toolbar mode 1, while the start and rating screens use mode 0; it is
        // set before setUp() so the set-up step reads it.
        toolbarController.mode = 1;
        toolbarController.setUp();

        final ResultViews resultViews = new ResultViews(
            binding.correctQuestionsCount,
            binding.correctCountTitle,
            binding.errors,
            binding.marathonTop.findViewById(R.id.marathon_top_button),
            binding.nickRoot,
            binding.nick,
            binding.withoutErrors,
            binding.ratingLoadingView,
            binding.topPlace
        );

        // Listeners are attached only after ResultViews has been built, because the buttons are
        // taken from that holder.
        resultViews.firstButton.setOnClickListener(this.firstClickListener);
        resultViews.secondButton.setOnClickListener(this.secondClickListener);

        // The pre-measure listener lets the adaptive layout react before the root widget is
        // measured; the start screen uses the same wiring.
        binding.widgetRoot.setPreMeasureListener(new DelegateAdapter(binding.adaptiveLayout));
        EventBus themeComponent = new EventBus(marathonStore.errorReporter, this.d);

        // Pairs the dialog registry with a progress holder labelled with the saving-nickname
        // string, for use while a nickname is being saved.
        final SwitchHolder switcher = new SwitchHolder(
            this.dialogRegistry(),
            new PurchaseHolder(this, 20, this.getString(R.string.saving_nickname))
        );

        // A second switcher opens the rate-app dialog through the fragment manager and back
        // navigator, with 11 and false as its fixed settings.
        final SwitchHolder ratingSwitcher = new SwitchHolder(this.getSupportFragmentManager(), new RateAppDialog(), this.backNavigator(), 11, false);
        final u_2 androidNickDialog;
        // The nickname dialog gets a result caller keyed "CHANGE_NICKNAME", so its answer comes
        // back under that key.
        androidNickDialog = new u_2(this, this.getResultCaller("CHANGE_NICKNAME"), this.dialogRegistry());

        // The same menu instance is installed on the menu helper and passed to the result screen,
        // so changes the screen makes to it show in the toolbar.
        final e0_2 menu = new e0_2(R.menu.empty);
        obtainMenuHelper().setMenu(menu);

        final ErrorTracker errorTracker = ((DependencyProvider) ScopeRegistry.resolve(DependencyProvider.class)).errorTracker;

        // If the intent carries no CORRECT_COUNT extra, the screen starts from 0 correct answers.
        new MarathonResultScreen(
            getIntent().getIntExtra("CORRECT_COUNT", 0),
            resultViews,
            themeComponent,
            new ImageChooser(marathonStore.errorReporter, marathonStore.taskQueue, this.d, new QuizProgress()),
            switcher,
            androidNickDialog,
            new MetricsHandler(marathonStore.errorReporter, this.d),
            sessionHolder.prefsManager,
            this.getContextHolder(),
            this.d,
            marathonStore.getStore(),
            ratingSwitcher,
            getBackButtonController(),
            menu,
            this.screenTracker,
            appComponent.getSessionNpsResolver()
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Tracking runs on every resume, so each return to this screen is counted.
        screenTracker.trackScreen(R.string.ga_screen_marathon_result);
    }
}
