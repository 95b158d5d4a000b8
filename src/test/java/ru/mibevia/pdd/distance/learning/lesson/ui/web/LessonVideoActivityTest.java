/*
 * Runs the lesson video screen under Robolectric against a stub server that the whole class
 * shares, with the server's URL passed to the app in the app.server system property. The test
 * opens lesson 3 while signed out. It runs the main looper until the screen's WebView has loaded a
 * URL. Then it checks that URL, that nothing is stored under the auth key, and that the saved ring
 * is the first one the stub handed out.
 */
package ru.mibevia.pdd.distance.learning.lesson.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

/**
 * Job 13 (distance learning): a lesson's video screen opens that lesson of the online school; signed out, from a
 * plain start, its sign-in check gives the site the app's anonymous ring (loaded from the server) and the page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonVideoActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class and published as app.server before any activity is built.
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        // Clearing the property keeps later test classes in the same JVM from picking up this
        // stub's address.
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void signedOutTheLessonNumberPicksTheVideoPage() throws Exception {
        // The intent as the lesson screen's video action (MultiTask kind 21) builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonVideoActivity.class)
                .putExtra("lesson_number_extra_key", 3);
        // setup() takes the activity through create, start and resume, so the screen is live when
        // the polling starts.
        LessonVideoActivity activity = Robolectric.buildActivity(LessonVideoActivity.class, intent).setup().get();
        WebView web = find(activity.getWindow().getDecorView());
        // Each round sleeps 100 ms of real time and then advances the paused main looper by 100
        // ms, for at most 50 rounds (about five seconds). The sleep gives work running outside the
        // main looper time to post back.
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        // The key in the auth preferences is checked for absence, which is the signed-out state.
        assertNull(activity.getSharedPreferences("auth", 0).getString("boobs", null));
        // Lesson number 3 from the extra shows up as lesson_3 in the path.
        assertEquals("https://lessons.example/pdd/onlineschool/lesson_3/video", shadowOf(web).getLastLoadedUrl());
        // The stub records the rings it hands out, and index 0 is the first one.
        String ring = stub.store().rings().get(0);
        assertEquals(ring, activity.getSharedPreferences("ring_storage_preferences", 0).getString("ring", null));
    }

    /**
     * Searches depth-first, parent before children, and returns the first WebView found, or null
     * when the tree has none.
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
