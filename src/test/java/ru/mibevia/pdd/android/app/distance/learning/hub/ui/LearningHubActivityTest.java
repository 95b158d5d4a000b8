/*
 * Opens LearningHubActivity with a plain intent and taps its two buttons, flushing the main looper
 * after each tap. With no paper category stored, online learning first shows a category list. The
 * picked position is written to the preferences, and a second tap then starts LearningActivity.
 * The schools-rating button starts the city picker until a profile with a city is cached; after
 * that it starts SchoolRatingActivity with that city as an extra. Both tests reach the preferences
 * and the profile cache through ScopeRegistry.
 */
package ru.mibevia.pdd.android.app.distance.learning.hub.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.delegates2.ScopeRegistry;
import app.profile.ProfileComponent;
import app.settings3.AppPreferences;
import profile.model.Profile;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.dictionary.SingleParentSelectActivity;
import ru.mibevia.pdd.android.app.school.rating.SchoolRatingActivity;
import ru.mibevia.pdd.distance.learning.ui.LearningActivity;

/** Job 13 (distance learning): the hub's two buttons, opened as the bottom navigation opens it. */
@RunWith(RobolectricTestRunner.class)
public class LearningHubActivityTest {

    @Test
    public void onlineLearningAsksForTheCategoryFirstThenOpensTheLessons() {
        LearningHubActivity hub = open();
        // The cast expects the registry's preferences object to be an AppPreferences, which is
        // then used to read the stored category back.
        AppPreferences preferences = (AppPreferences) profile().prefsManager.preferences;

        // No paper category yet: the category question, and nothing is opened.
        tap(hub, R.id.hub_open_distance_learning);
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(shadowOf(hub).getNextStartedActivity());
        // Clicks the list item at position 1 with id 1, and the test then expects
        // getPaperCategory2 to return 1.
        question.getListView().performItemClick(null, 1, 1);
        assertEquals(1, preferences.getPaperCategory2());

        // A category is now stored, so the same button skips the question and starts
        // LearningActivity at once.
        tap(hub, R.id.hub_open_distance_learning);
        assertEquals(LearningActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void schoolsRatingOpensTheProfileCitysRatingOrTheCityPicker() {
        LearningHubActivity hub = open();

        tap(hub, R.id.hub_open_schools_rating);
        // Before any profile is set, the tap starts the city picker rather than the rating.
        assertEquals(SingleParentSelectActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // The second constructor argument, 54, is the value the test expects back as the rating's
        // city_id.
        profile().profileCache.setProfile(new Profile("user", 54, null, null, null));
        tap(hub, R.id.hub_open_schools_rating);
        Intent rating = shadowOf(hub).getNextStartedActivity();
        assertEquals(SchoolRatingActivity.class.getName(), rating.getComponent().getClassName());
        // The extra is compared as a boxed Integer 54, so it must be put as an int; a long would
        // fail the comparison.
        assertEquals(54, rating.getExtras().get("city_id"));
    }

    /** navigation.NavigationAction (bottom navigation item 3): a plain intent. */
    private static LearningHubActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearningHubActivity.class);
        return Robolectric.buildActivity(LearningHubActivity.class, intent).setup().get();
    }

    private static ProfileComponent profile() {
        return (ProfileComponent) ScopeRegistry.resolve(ProfileComponent.class);
    }

    private static void tap(LearningHubActivity hub, int id) {
        // performClick runs the listener synchronously, and the idle then runs whatever it posted,
        // such as the dialog or the activity start.
        hub.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
