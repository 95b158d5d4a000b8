/*
 * Activity for the rules screen. It takes its dependencies from a Store resolved at construction,
 * then builds a router over the activity router and fragment manager. On a first show it opens
 * either a URL or a rule, depending on the launching intent's extras.
 */
package ru.mibevia.pdd.rules.ui;

import android.content.Intent;
import android.os.Bundle;

import app.dispatch2.Analytics;

import app.rules2.SectionMarker;

import androidx.fragment.app.FragmentManager;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import app.screen.ScreenUtils;

import app.base.BaseActivity;

import deps.RulesDependency;

import routing.ActivityRouter;

import app.di16.Store;

public final class RulesActivity extends BaseActivity implements SectionMarker {
    public final Store viewModel;
    public Analytics rulesRouter;

    public RulesActivity() {
        // Resolving in the constructor means viewModel is ready before onCreate, which reads its
        // providers.
        Component holder = ScopeRegistry.resolve(Store.class);
        viewModel = (Store) holder;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ru.mibevia.pdd.android.app.R.layout.rules_activity);
        // The rules component (app.di16.Store, registered in App and built by app.di10.ComponentFactory
        // kind 3) is what the rules screen needs from the app.
        RulesDependency rulesDependency = viewModel;
        ActivityRouter router = activityRouter();
        FragmentManager manager = getSupportFragmentManager();
        // Built after super.onCreate and setContentView, so the activity router and fragment
        // manager it receives are usable.
        rulesRouter = new Analytics(
                router, manager,
                viewModel.listenerProvider,
                viewModel.clockProvider
        );
        // The container is already filled after a recreation, because the fragment manager
        // restores it. Skipping the opening step then avoids stacking a second screen.
        if (getSupportFragmentManager().findFragmentById(ru.mibevia.pdd.android.app.R.id.rules_container) == null) {
            String str;
            Intent intent = getIntent();
            if (intent != null) {
                str = intent.getStringExtra("url_extra");
            } else {
                str = null;
            }
            // A URL extra takes precedence, and the rule id is read only when no URL was passed.
            if (str != null) {
                // the last argument marks which optional arguments keep their defaults
                Analytics.openUrl(rulesRouter, str, null, ScreenUtils.takeStartTimeFromIntent(getIntent()), 2);
            } else {
                intent = getIntent();
                Integer ruleUid = null;
                if (intent != null) {
                    // -1 is the default for an absent extra, so it stands for "no rule given".
                    ruleUid = intent.getIntExtra("rule_uid_extra", -1);
                }
                // Turns the -1 sentinel into null; for example, a missing extra gives -1, which
                // becomes null, so openRule receives no rule id.
                if (ruleUid != null && ruleUid == -1) ruleUid = null;

                Analytics.openRule(rulesRouter, ruleUid, null, null, null, ScreenUtils.takeStartTimeFromIntent(getIntent()), 14);
            }
        }
    }
}
