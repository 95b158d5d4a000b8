/*
 * Opens SchoolRatingActivity with a city_id extra, as the rating action builds it. It then waits
 * for the screen's WebView to load a page, which happens only after a call to the local server
 * returns. The test checks that the screen stays open, shows the rating title and loads the rating
 * URL for city 54.
 */
package ru.mibevia.pdd.android.app.school.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;

/** Job 16 (driving schools): the rating screen opens the rating page of the city it is given, with the app's ring. */
@RunWith(RobolectricTestRunner.class)
public class SchoolRatingActivityTest {

    /**
     * The local server the screen's sign-in check talks to; its URL reaches the app through
     * "app.server".
     */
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
    public void aCityIdOpensThatCitysRatingPage() throws Exception {
        // The intent as schools.SchoolRatingAction builds it from the profile's city.
        SchoolRatingActivity activity = open(new Intent().putExtra("city_id", 54));

        // A valid city id must not make the screen close itself.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.schools_rating), String.valueOf(activity.getTitle()));
        // The WebView is found again through the window, and its shadow records the last URL
        // passed to it.
        assertEquals("https://www.portal.example/pdd/avtoshkola/city/54", shadowOf(find(activity.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /**
     * Polls at most 50 times. Each round sleeps 100 ms of real time, so background threads can
     * answer, then runs 100 ms of looper time for the tasks they post. That is a wait of about
     * five seconds before the activity is returned, loaded or not.
     */
    private static SchoolRatingActivity open(Intent extras) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolRatingActivity.class).putExtras(extras);
        SchoolRatingActivity activity = Robolectric.buildActivity(SchoolRatingActivity.class, intent).setup().get();
        // The page waits for the app's ring, which the sign-in check loads from the server.
        WebView web = find(activity.getWindow().getDecorView());
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    /**
     * Depth-first search of the view tree that returns the first WebView in child order, or null
     * when there is none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
