package ru.mibevia.pdd.android.app.core.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.time.Duration;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.mibevia.pdd.android.app.R;

/**
 * Job 18 (city picker): the region picker lists the popular cities and the regions of
 * R.raw.dictionary; a typed search lists the regions and cities it finds, and a tap on one goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SingleParentSelectActivityTest {

    /** The screen reads the display's refresh rate, which only an activity context has. */
    @BeforeClass
    public static void activityContexts() {
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @Test
    public void thePopularCitiesAndTheRegionsAreListed() throws Exception {
        // The intent as app.di2.ActionRunner builds it when the profile has no city.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleParentSelectActivity.class)
                .putExtra("extra_is_geo_banner_flow", false);
        SingleParentSelectActivity activity = Robolectric.buildActivity(SingleParentSelectActivity.class, intent).setup().get();
        String shown = waitFor(activity, "Алтайский край");

        // (A tall screen, so that the list shows all its rows.) BullsDictionary.ID_PAIRS' cities first, then the regions grouped by their first letter.
        assertTrue(shown, shown.contains("Барнаул\nВладивосток\n"));
        assertTrue(shown, shown.contains("А\nАлтайский край\n"));
    }

    @Test
    public void aTypedSearchListsItsRegionsAndATapGoesOn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleParentSelectActivity.class)
                .putExtra("extra_is_geo_banner_flow", false);
        SingleParentSelectActivity activity = Robolectric.buildActivity(SingleParentSelectActivity.class, intent).setup().get();
        waitFor(activity, "Алтайский край");
        MenuItem search = shadowOf(activity).getOptionsMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("новосиб", false);
        String shown = waitFor(activity, "Новосибирская область");

        // The region found first, then its cities (rows' empty texts left out); the browse list is emptied meanwhile.
        assertTrue(shown, shown.replaceAll("\n+", "\n").contains("Регионы\nНовосибирская область\nГорода\nНовосибирск, "));
        assertFalse(shown, shown.contains("Алтайский край"));
        // A region tapped in the found list opens its cities, as in the browse list.
        tapRow(activity, "Новосибирская область");
        assertEquals(SingleChildSelectActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // A city tapped in the found list is the pick, as in the browse list.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("новосиб", false);
        waitFor(activity, "Новосибирск, Новосибирская область");
        tapRow(activity, "Новосибирск, Новосибирская область");
        assertTrue(activity.isFinishing());
        assertEquals("Новосибирск", shadowOf(activity).getResultIntent().getStringExtra("extra_child_name"));
    }

    /** Taps the row that shows the text first (the first match: the clickable view around it). */
    private static void tapRow(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Runs the main looper until the text shows, for at most five seconds. */
    private static String waitFor(Activity activity, String text) throws InterruptedException {
        String shown = "";
        for (int i = 0; i < 50 && !shown.contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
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
