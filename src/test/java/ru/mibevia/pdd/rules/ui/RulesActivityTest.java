package ru.mibevia.pdd.rules.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.rules2.RulesFragment;
import app.screen.ScreenUtils;
import ru.mibevia.pdd.android.app.R;
import rules.search.ui.RulesSearchResultsFragment;

/**
 * Job 12 (traffic rules): the rules screen, opened as the bottom navigation opens it, lists the sections of rules.db;
 * its search item opens the search, which finds rules through rules_fts (within the section shown), and a found
 * rule opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesActivityTest {

    /** The screen reads the display's refresh rate, which only an activity context has. */
    @BeforeClass
    public static void activityContexts() {
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @Test
    public void theRootSectionsAreListed() throws Exception {
        // navigation.NavigationAction case 2: the rules screen with the start-time stamp.
        Intent intent = ScreenUtils.putStartTimeExtra(new Intent(RuntimeEnvironment.getApplication(), RulesActivity.class));
        RulesActivity activity = Robolectric.buildActivity(RulesActivity.class, intent).setup().get();
        String shown = waitFor(activity, "Дорожные знаки");

        assertTrue(shown, shown.contains("Общие положения"));
        assertTrue(shown, shown.contains("Дорожные знаки"));
    }

    @Test
    public void theSearchItemOpensTheSearchAndFindsARule() throws Exception {
        Intent intent = ScreenUtils.putStartTimeExtra(new Intent(RuntimeEnvironment.getApplication(), RulesActivity.class));
        RulesActivity activity = Robolectric.buildActivity(RulesActivity.class, intent).setup().get();
        waitFor(activity, "Дорожные знаки");

        // The rules toolbar's search item: expanding it opens the search results screen.
        MenuItem search = searchItem(activity);
        assertNotNull("no search item", search);
        search.expandActionView();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.rules_container);
        assertTrue(String.valueOf(shown), shown instanceof RulesSearchResultsFragment);

        // A word typed in the search field lists the rules that rules_fts finds.
        SearchView field = (SearchView) searchItem(activity).getActionView();
        field.setQuery("Предупреждающие", true);
        String found = waitFor(activity, "Найден 1 результат");
        assertTrue(found, found.contains("Найден 1 результат") && found.contains("Предупреждающие знаки"));

        // A tap on the found rule opens it in the rules screen.
        // The row of the found rule, as laid out now (the list may have been bound again meanwhile).
        View row = findText(activity.findViewById(R.id.rules_search_rv), "Предупреждающие знаки");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.rules_container) instanceof RulesFragment);
        String rule = waitFor(activity, "Текст раздела 2.1.");
        assertTrue(rule, rule.contains("Текст раздела 2.1.") && rule.contains("Результат поиска") && !rule.contains("Найден"));
    }

    @Test
    public void theSearchOfASectionFindsItsRulesThenTheRestOnRequest() throws Exception {
        Intent intent = ScreenUtils.putStartTimeExtra(new Intent(RuntimeEnvironment.getApplication(), RulesActivity.class));
        RulesActivity activity = Robolectric.buildActivity(RulesActivity.class, intent).setup().get();
        waitFor(activity, "Дорожные знаки");
        // A tap on a root section opens it; its search item searches only that section's rules.
        View title = findText(activity.findViewById(R.id.rules_rv), "Дорожные знаки");
        while (!title.hasOnClickListeners()) {
            title = (View) title.getParent();
        }
        title.performClick();
        waitFor(activity, "Предупреждающие знаки");
        searchItem(activity).expandActionView();
        ((SearchView) searchItem(activity).getActionView()).setQuery("Текст раздела", true);
        String found = waitFor(activity, "Найден 1 результат");
        assertTrue(found, found.contains("Найден 1 результат") && found.contains("Предупреждающие знаки")
                && !found.contains("Основные понятия"));

        // "Search everywhere", the row after the section's results, lists the rest of the rules' results below.
        RecyclerView results = activity.findViewById(R.id.rules_search_rv);
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        results.findViewById(R.id.search_everywhere_button).performClick();
        String rows = "";
        for (int i = 0; i < 50 && !rows.contains("Основные понятия"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            StringBuilder texts = new StringBuilder();
            for (int position = 0; position < results.getAdapter().getItemCount(); position++) {
                RecyclerView.ViewHolder row = results.getAdapter().createViewHolder(results, results.getAdapter().getItemViewType(position));
                results.getAdapter().bindViewHolder(row, position);
                collect(row.itemView, texts);
            }
            rows = texts.toString();
        }
        assertTrue(rows, rows.contains("Предупреждающие знаки") && rows.contains("Ещё 1 результат во всех правилах")
                && rows.contains("Основные понятия"));
    }

    /** The view under {@code root} that shows exactly {@code text}. */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The search item of the toolbar the screen shows now. */
    private static MenuItem searchItem(RulesActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.getSupportFragmentManager().findFragmentById(R.id.rules_container)
                .requireView().findViewById(R.id.toolbar);
        return toolbar.getMenu().findItem(R.id.action_search);
    }

    /**
     * Runs the main looper (the rules load off it) until the text shows, for at most ten seconds of looper time and
     * fifteen of real time (a loaded machine's search thread).
     */
    static String waitFor(Activity activity, String text) throws InterruptedException {
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(150);
            StringBuilder texts = new StringBuilder();
            collect(activity.getWindow().getDecorView(), texts);
            shown = texts.toString();
        }
        return shown;
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
