package ru.mibevia.pdd.paid.solving.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.calroto.CalriBex;
import app.shared.SlotHolder;

import analytics.TrainingResultAnalytics;

import dorneno.CalriBexSolvingAction;

import host.ScreenHostActivity;

import introduction2.IntroductionModule;

import io.sentry.config.ConfigValue;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import modules.ModuleHost;

import ru.mibevia.pdd.android.app.R;

import sheets.SheetSlideCallback;

/**
 * Hosts the result of a solved paid theme (extras mistake_count_extra, common_count_extra,
 * passed_theme_extra, all_themes_extra); its component inflates paid_themes_result_container.
 * No scope registers the result's screen, so the host builds it: the component's result role
 * (IntroductionModule over the figures) gives the view, the errors line is the results' formatter,
 * and the buttons run the result's actions (dorneno.CalriBexSolvingAction: next theme, retry) from
 * the result's sheet (kept headless here, its view being the activity's content).
 */
public final class DorneNoResultActivity extends ScreenHostActivity {

    public DorneNoResultActivity() {
        super(Reflection.getOrCreateKotlinClass(IntroductionModule.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mistakes = getIntent().getIntExtra("mistake_count_extra", 0);
        int total = getIntent().getIntExtra("common_count_extra", 0);
        CalriBex theme = getIntent().getParcelableExtra("passed_theme_extra");
        ArrayList<CalriBex> themes = getIntent().getParcelableArrayListExtra("all_themes_extra");
        app.analytics5.Analytic analytic = ConfigValue.appXScope.getAnalyticsDependencies().getAnalyticsContainer();
        IntroductionModule component = new IntroductionModule(null, new app.versions.LocalizedResources(getLayoutInflater()),
                null, mistakes, total, theme, themes, null, analytic, null, null, null);
        View root = component.inflateResultView();
        setContentView(root);
        ((TextView) root.findViewById(R.id.title)).setText(mistakes == 0
                ? R.string.training_result_core_success_title : R.string.training_result_core_failed_title);
        ((TextView) root.findViewById(R.id.errors_text)).setText(
                app.model.json.DependencyProvider.formatCountErrors(mistakes, total));

        SheetSlideCallback sheet = new SheetSlideCallback();
        sheet.setShowsDialog(false);
        getSupportFragmentManager().beginTransaction().add(sheet, "paid_themes_result").commitNow();
        SlotHolder actions = new SlotHolder(new TrainingResultAnalytics(analytic, 1), null, new ModuleHost(sheet), theme, themes);
        bind(root, R.id.primary_button, R.string.paid_themes_result_next_theme, new CalriBexSolvingAction(actions, 0));
        bind(root, R.id.secondary_button, R.string.paid_themes_result_retry, new CalriBexSolvingAction(actions, 1));
    }

    /** A button runs its action; the result closes with it, as the sheet does. */
    private void bind(View root, int id, int text, CalriBexSolvingAction action) {
        TextView button = root.findViewById(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            action.invoke();
            finish();
        });
    }
}
