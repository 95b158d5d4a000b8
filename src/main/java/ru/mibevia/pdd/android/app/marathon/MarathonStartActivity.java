/*
 * Shows the marathon start screen. onCreate wires one click listener to the start button and
 * another to the leaderboard button, then builds the toolbar title from the stored question
 * category. onResume records a screen view on each return to the foreground.
 */
package ru.mibevia.pdd.android.app.marathon;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.base.DelegateAdapter;

import app.di3.AppDependencies;

import app.dispatch2.Analytics;

import app.marathon.listeners.MarathonStartClickListener;

import app.profile.ProfileComponent;

import app.delegates2.ScopeRegistry;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.databinding.StartMarathonActivityBinding;

import app.settings3.AppPreferences;

import text.Strings;

import toolbar.ToolbarController;

public class MarathonStartActivity extends BaseActivity {
    public static final int DEFAULT_TAB = 0;

    /**
     * Both dependencies are resolved during field initialisation, before onCreate reads the stored
     * category from settingsHolder.
     */
    public final AppDependencies analytics = io.sentry.config.ConfigValue.appXScope.getAnalyticsDependencies();
    public final ProfileComponent settingsHolder = (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final StartMarathonActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.start_marathon_activity);

        // The root widget notifies the adaptive layout before measuring, the same wiring the
        // result screen uses.
        binding.widgetRoot.setPreMeasureListener(new DelegateAdapter(binding.adaptiveLayout));

        // Listeners of one class are told apart only by their index: 0 for the start button, 1 for
        // the leaderboard button inside the included top block.
        binding.startMarathon.setOnClickListener(
            new MarathonStartClickListener(this, 0)
        );

        binding.marathonTop.findViewById(R.id.marathon_top_button).setOnClickListener(
            new MarathonStartClickListener(this, 1)
        );

        final Toolbar toolbarView = findViewById(R.id.toolbar);

        // Unlike the other two marathon screens, this one wraps the configured controller in a
        // ToolbarController to set the title.
        final Analytics controller = new Analytics(toolbarView, 10, this);
        controller.mode = 0;

        final ToolbarController toolbarController = new ToolbarController(controller);

        final Resources resources = this.getResources();
        // The category is read once in onCreate, so a category changed elsewhere shows only after
        // the activity is recreated.
        final int category = ((AppPreferences) this.settingsHolder.prefsManager.preferences).getCategory();
        String title = resources.getString(R.string.marathon_top_toolbar_title);
        final String categoryAb = resources.getString(R.string.category_ab);
        final String categoryCd = resources.getString(R.string.category_cd);
        // Only the two known categories get appended to the title
        if (category == 0) {
            // For category 0 the title becomes the toolbar title string, one space, then the
            // category_ab string; for category 1 the category_cd string is appended instead.
            title = Strings.join(title, " ", categoryAb);
        } else if (category == 1) {
            title = Strings.join(title, " ", categoryCd);
        }

        // For any category other than 0 or 1, the toolbar shows the bare title string.
        toolbarController.setTitle(title);
    }

    @Override
    public final void onResume() {
        super.onResume();

        analytics.getScreenTracker().trackScreen(R.string.ga_screen_marathon_start);
    }
}
