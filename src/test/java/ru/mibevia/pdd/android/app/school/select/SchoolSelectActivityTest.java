package ru.mibevia.pdd.android.app.school.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.delegates2.ScopeRegistry;
import app.profile.ProfileComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.profile.ProfileActivity;

/**
 * Job 16, the school picker: the profile's school row opens SchoolSelectActivity for the
 * profile's city (Бердск, id 2, in auto_schools.db), the search filters its schools, and the
 * tapped school comes back to the profile, which saves it. The search survives re-creation.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolSelectActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void aTappedSchoolIsShownInTheProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device's profile is saved in Бердск through the app's own profile manager.
        ((ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class)).profileManager.createAndStore("Водитель", 2, null, null);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.createIntent(app)).setup().get();
        settle();
        // The profile's rows, under its toolbar: the city, then the school.
        ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) profile.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        View schoolRow = rows.getChildAt(1);
        schoolRow.performClick();
        ShadowActivity.IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(2, request.intent.getIntExtra("city_id", -1));

        ActivityController<SchoolSelectActivity> picker = Robolectric.buildActivity(SchoolSelectActivity.class, request.intent).setup();
        SchoolSelectActivity schools = picker.get();
        settle();
        RecyclerView list = schools.findViewById(R.id.school_list);
        assertEquals("Автошкола Север", rowTitle(list));
        assertEquals("Бердск", ((Toolbar) schools.findViewById(R.id.toolbar)).getSubtitle());

        // A query that no school holds shows the empty view; one that a school holds lists it.
        MenuItem search = ((Toolbar) schools.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("профи", false);
        settle();
        assertEquals(View.VISIBLE, schools.findViewById(R.id.school_empty_container).getVisibility());
        ((SearchView) search.getActionView()).setQuery("север", false);
        settle();
        assertEquals(View.GONE, schools.findViewById(R.id.school_empty_container).getVisibility());
        // Re-created, the screen still searches for the query.
        schools = picker.recreate().get();
        settle();
        search = ((Toolbar) schools.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        assertEquals("север", ((SearchView) search.getActionView()).getQuery().toString());
        RecyclerView found = schools.findViewById(R.id.search_result_list);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals("Автошкола Север", rowTitle(found));

        found.getChildAt(0).performClick();
        assertTrue(schools.isFinishing());
        shadowOf(profile).receiveResult(request.intent, shadowOf(schools).getResultCode(), shadowOf(schools).getResultIntent());
        settle();
        assertEquals("Автошкола Север", ((TextView) schoolRow.findViewById(R.id.subtitle)).getText().toString());

        // Saved, the server's answer (the profile kept for the next start) holds the school.
        shadowOf(profile).clickMenuItem(R.id.action_done);
        settle();
        profile.model.Profile saved = ((ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class)).profileManager.getOrCreateValue();
        assertEquals("Автошкола Север", saved.school.name);
    }

    private static String rowTitle(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // A school's row is as high as its title, not the whole list.
        assertTrue(String.valueOf(list.getChildAt(0).getHeight()), list.getChildAt(0).getHeight() < 1280 / 4);
        return ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString();
    }

    /** Lets the background loads finish and their results reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
