/*
 * Failure result screen: shows the mistake count out of the total from the launching intent, a
 * button to the mistake list and a retry button. onCreate builds the layout, toolbar, router and
 * message sender and reads the exit policy; onResume then decides whether retry opens
 * FavoriteSplashActivity or the subscription screen, from whether the feature rules allow the
 * current session state. Back presses show an exit dialog while the policy is enabled and the app
 * state forbids exit. onBackPressed and onResume use fields set in onCreate, so they rely on it
 * having run.
 */
package ru.mibevia.pdd.android.app.favorite.ui;

import navigation.Router;

import exitdialog.ExitDialog;
import exitdialog.ExitDialogPolicy;

import exitpolicy.ExitPolicyProvider;

import state.StateSource;

import locator.ServiceLocator;

import callbacks.ActivityCallback;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import injection.Injector;

import component.AppComponent;

import features.FeatureAccess;

import messages.MessageSender;

import notice.Notice;

import noticestyle.NoticeStyle;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.FavoriteResultFailActivityBinding;

import base.BaseActivity;

import session.SessionHolder;

import settings.SettingsHolder;

import toolbar.ToolbarConfig;

import toolbarsetup.ToolbarController;

public class FavoriteResultFailActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Looked up from the service locator when the activity object is created, before onCreate;
     * onCreate reads the exit policy from it.
     */
    public final ExitPolicyProvider resultFactory = ServiceLocator.get(ExitPolicyProvider.class);

    public final AppComponent appComponent = Injector.component;

    public final SettingsHolder settingsHolder = ServiceLocator.get(SettingsHolder.class);

    public final FeatureAccess featureFlags = ServiceLocator.get(FeatureAccess.class);

    public FavoriteResultFailActivityBinding binding;

    public ExitDialogPolicy exitDialogPolicy;

    public Router router;

    public SessionHolder sessionHolder;

    public MessageSender messageSender;

    @Override
    public final void onBackPressed() {
        // exitDialogPolicy is set in onCreate. When the policy is enabled and the app state
        // forbids exit, the dialog is shown and the activity stays; otherwise default back
        // handling closes it.
        if (exitDialogPolicy.isEnabled() && !appComponent.getAppState().exitAllowed) {
            new ExitDialog().f0(B(), null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        messageSender = appComponent.getMessageSenders().create();

        binding = (FavoriteResultFailActivityBinding) DataBindingUtil.setContentView(this, R.layout.favorite_result_fail_activity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ToolbarConfig toolbarConfig = new ToolbarConfig(toolbar, this);
        toolbarConfig.mode = 1;
        ToolbarController toolbarCompound = new ToolbarController(toolbarConfig);
        toolbarCompound.setNavigationCallback(new ActivityCallback(6, this));

        // Router and session holder are kept in fields because the retry listener built in
        // onResume uses them.
        router = new Router(m());
        sessionHolder = settingsHolder.sessionHolder;
        exitDialogPolicy = resultFactory.getPolicy();

        binding.showMistakesButton.setOnClickListener(v -> {
            Intent intent = FavoriteMistakeListActivity.newIntent(this);
            startActivity(intent);
        });

        // Both extras default to -1 when missing. Example: CORRECT_COUNT 7 and COMMON_COUNT 10
        // give mistakes = 3; with both missing, mistakes is 0 and commonCount is -1.
        int correctCount = getIntent().getIntExtra("CORRECT_COUNT", -1);
        int commonCount = getIntent().getIntExtra("COMMON_COUNT", -1);
        int mistakes = commonCount - correctCount;

        // Each plural string is chosen by its count and formatted with it, then the two are joined
        // with no separator added here, so with 3 mistakes and 10 questions the mistakes phrase
        // comes first.
        String errors = getResources().getQuantityString(2131755011, mistakes, mistakes);
        String questions = getResources().getQuantityString(2131755012, commonCount, commonCount);
        binding.errorsText.setText(errors + questions);

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Computed on each resume, so the button text and its action follow the session state at
        // that moment, not the state when the screen was created.
        boolean needSubscription = !featureFlags.repository.getRules().isAvailable(((StateSource) sessionHolder.state).getValue());

        binding.retryButton.setText(
                needSubscription ? 2131886513 : 2131886511
        );

        // The listener is replaced on each resume and captures needSubscription from that pass.
        // Either branch starts the next screen and then finishes this one, so retry never returns
        // here.
        binding.retryButton.setOnClickListener(view -> {
            if (needSubscription) {
                router.openSubscription();
            } else {
                startActivity(new Intent(this, FavoriteSplashActivity.class));
            }
            finish();
        });

        // Sent on every resume, not only the first, so returning to this screen shows the notice
        // again.
        messageSender.show(new Notice(2131886709, null, NoticeStyle.NORMAL, 4));
    }

}
