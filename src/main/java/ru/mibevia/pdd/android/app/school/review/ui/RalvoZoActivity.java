/*
 * Hosts the school review screen. onCreate reads two flags from the launching intent, binds the
 * layout, and sets up the toolbar, options menu and sending dialog. It then hands all of these to
 * one RalvoZoController, which drives the screen from then on. The controller gets two interactors
 * tied to this activity's lifecycle: PapersInteractor2 running on the "db" background executor,
 * and a plain one on the default executor. The toolbar's home button is routed to the controller's
 * cancel path.
 */
package ru.mibevia.pdd.android.app.school.review.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.norlavia.android.alrevio.dialog.DialogController;
import com.norlavia.android.alrevio.dialog.MessageDialog;
import com.norlavia.android.alrevio.interact.Interactor;
import com.norlavia.android.alrevio.menu.OptionsMenu;
import com.norlavia.android.alrevio.widget.toolbar.ToolbarWidgetImpl;
import com.norlavia.android.bg.BackgroundExecutors;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;
import ru.mibevia.pdd.android.app.core.mvp.activity.MvpActivity;
import ru.mibevia.pdd.android.app.core.toolbar.ToolbarHost;
import ru.mibevia.pdd.android.app.databinding.RalvoZoActivityBinding;
import ru.mibevia.pdd.android.app.papers.interact.PapersInteractor;
import ru.mibevia.pdd.android.app.papers.interact.PapersInteractor2;
import ru.mibevia.pdd.android.app.papers.interact.RalvoZoAdStateRepository;
import ru.mibevia.pdd.android.app.profile.interact.ProfileInteractor;
import ru.mibevia.pdd.android.app.school.review.controller.RalvoZoController;

public class RalvoZoActivity extends MvpActivity {
    /**
     * Set once in onCreate; onOptionsItemSelected relies on it for the home button.
     */
    private RalvoZoController reviewController;

    /**
     * Builds the launch intent; onCreate reads both flags back under the same extra keys, so a key
     * must be changed in both places together.
     */
    public static Intent createIntent(Context context, boolean isRecommended, boolean isReviewUpdating) {
        Intent intent = new Intent(context, RalvoZoActivity.class);
        intent.putExtra("extra_recommend_school", isRecommended);
        intent.putExtra("extra_is_review_updating", isReviewUpdating);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras default to false, so an intent not built by createIntent passes false for
        // both flags.
        final boolean isRecommended =
                getIntent().getBooleanExtra("extra_recommend_school", false);
        final boolean isReviewUpdating =
                getIntent().getBooleanExtra("extra_is_review_updating", false);

        RalvoZoActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.school_review_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        new ToolbarHost.ToolbarConfigurator(toolbar, this)
                .withStyle(Integer.valueOf(1))
                .apply();
        new ToolbarWidgetImpl(toolbar, this).showHomeButton(true);
        // The menu is registered with the host here and is also passed to the controller below.
        OptionsMenu homeOptionsMenu = new OptionsMenu(R.menu.school_review_menu);
        optionsMenuHost().add(homeOptionsMenu);

        // Shows the school_review_sending message; when it appears is up to the controller.
        DialogController dialogs = new DialogController(dialogRegistry(),
                new MessageDialog(this, R.string.school_review_sending));
        RalvoZoView ralvoZoView = new RalvoZoView(binding.rateContent, binding.theoryRatingBar,
                binding.practiceRatingBar, binding.administrationRatingBar,
                binding.rateRalvoZoEditText, binding.mainScroll);
        // Combines profile, papers and review-state services from the App registry, with work run
        // on the "db" executor and bound to this lifecycle.
        PapersInteractor2 ralvoZoInteractor = new PapersInteractor2(
                App.get(ProfileInteractor.class), App.get(PapersInteractor.class),
                App.get(RalvoZoAdStateRepository.class),
                new Interactor(App.getNamed(BackgroundExecutors.class, "db"), getLifecycle()));
        reviewController = new RalvoZoController(homeOptionsMenu, ralvoZoView,
                stateRegistry(), ralvoZoInteractor,
                new Interactor(BackgroundExecutors.getDefault(), getLifecycle()), dialogs,
                activityRouter(), getLifecycle(), App.get(AnalyticsTracker.class),
                toaster(), isRecommended, isReviewUpdating);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes to the controller's cancel handling instead of the default up navigation, and
        // returning true marks the event handled.
        if (item.getItemId() == android.R.id.home) {
            reviewController.onCancel();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
