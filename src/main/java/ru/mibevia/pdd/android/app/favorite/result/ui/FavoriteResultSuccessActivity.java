/*
 * Shows the success result of a favorites run in the same container layout the failure screen
 * uses: a fixed image, title and no-errors text, one button with the to-papers label, and the
 * secondary button hidden. onCreate assigns analytics and rateController; onResume and
 * onBackPressed need them and throw if they are unset. Pressing back may open a RateAppDialog
 * instead of leaving.
 */
package ru.mibevia.pdd.android.app.favorite.result.ui;

import app.dictionary.ui.ActionClickListener2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.di2.AppComponent;

import app.ui.theme.AppComponents;

import app.dispatch2.Analytics;

import app.delegates2.Component;

import app.delegates2.ScopeRegistry;

import runtime.Intrinsics;

import app.base.BaseActivity;

import app.di3.AnalyticsContainerDelegate;

import app.ratedialog.RatePromptState;

import app.ratedialog.RateAppDialog;

import ui.toolbar.ToolbarHolder;

import exam.ExamUiListener;

import routing.ActivityRouter;

import router.ResultRouter;

import analytics.event.ScreenEvent;

import ru.mibevia.pdd.android.app.R;

public final class FavoriteResultSuccessActivity extends BaseActivity {

    public final AppComponents resultViewModel;
    public RatePromptState rateController;
    public final AppComponent appScope;
    public AnalyticsContainerDelegate analytics;

    /**
     * Takes the view-model component from ScopeRegistry and stores appXScope as appScope; a null
     * appXScope makes construction throw.
     */
    public FavoriteResultSuccessActivity() {
        super();

        Component viewModelComponent = ScopeRegistry.resolve(AppComponents.class);
        Intrinsics.checkNotNullExpressionValue(viewModelComponent, "get(...)");
        this.resultViewModel = (AppComponents)viewModelComponent;
        AppComponent appXScope = io.sentry.config.ConfigValue.appXScope;
        if (appXScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        } else {
            this.appScope = appXScope;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.favorite_result_container);

        // appXScope is read again here instead of using appScope; all setup sits in the else
        // branch, so a null scope stops onCreate right after the layout is set.
        AppComponent appXScope = io.sentry.config.ConfigValue.appXScope;
        if (appXScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        } else {
            this.analytics = appXScope.getAnalyticsDependencies().getAnalyticsComponent();

            View toolbarView = this.findViewById(R.id.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(...)");

            Toolbar toolbar = (Toolbar)toolbarView;
            Analytics toolbarUtils = new Analytics(toolbar, 10, this);
            toolbarUtils.mode = 1;
            (new ToolbarHolder(toolbarUtils)).setListener(new ExamUiListener(25, this));
            ActivityRouter activityRouter = this.activityRouter();
            Intrinsics.checkNotNullExpressionValue(activityRouter, "activityRouter(...)");
            final ResultRouter router = new ResultRouter(activityRouter);
            // rateController must be set here before shouldShowRateDialog can run on a back press.
            this.rateController = this.resultViewModel.getStore();

            ((ImageView) this.findViewById(R.id.image)).setImageResource(R.drawable.training_result_component_success_foreground);
            ((TextView)this.findViewById(R.id.title)).setText(R.string.training_result_core_success_title);
            ((TextView)this.findViewById(R.id.errors_text)).setText(R.string.result_without_errors);

            Button primaryButton = (Button)this.findViewById(R.id.primary_button);
            primaryButton.setText(R.string.favorite_result_to_papers);
            // Unlike the failure screen, the primary button carries the to-papers label, and no
            // mistakes button exists here.
            primaryButton.setOnClickListener(new ActionClickListener2(router, 18, this));

            View secondaryButton = this.findViewById(R.id.secondary_button);
            Intrinsics.checkNotNullExpressionValue(secondaryButton, "findViewById(...)");
            // 8 is View.GONE, so the secondary button takes no space in the layout and no retry is
            // offered.
            secondaryButton.setVisibility(8);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsContainerDelegate analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        // The same screen resource as on the failure screen is tracked on every resume.
        analytics.track(new ScreenEvent(R.string.ga_screen_favorite_result, null, 126));
    }

    @Override
    public final void onBackPressed() {
        // When the dialog shows, the return keeps the activity open; the next back press checks
        // again.
        if (this.shouldShowRateDialog()) {
            (new RateAppDialog()).show(this.getSupportFragmentManager(), null);
            return;
        }

        super.onBackPressed();
    }

    /**
     * True only when a prompt is due and getSessionNpsResolver().resolved is false; throws if
     * called before onCreate has set rateController.
     */
    public final boolean shouldShowRateDialog() {
        RatePromptState rateController = this.rateController;
        if (rateController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rateController");
            throw null;
        } else {
            return rateController.shouldShowRatePrompt() && !this.appScope.getSessionNpsResolver().resolved;
        }
    }

    public static final int defaultValue = 0;
}
