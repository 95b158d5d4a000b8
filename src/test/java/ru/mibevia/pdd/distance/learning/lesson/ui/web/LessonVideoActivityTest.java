package ru.mibevia.pdd.distance.learning.lesson.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 13 (distance learning): a lesson's video screen opens that lesson of the online school for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class LessonVideoActivityTest {

    @Test
    public void theLessonNumberPicksTheVideoPage() {
        // A signed-in user (the portal's ring cookie): the page opens without the sign-in dialog.
        CookieManager.getInstance().setCookie("https://portal.example", "ring=r1");
        // The intent as the lesson screen's video action (MultiTask kind 21) builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessonVideoActivity.class)
                .putExtra("lesson_number_extra_key", 3);
        LessonVideoActivity activity = Robolectric.buildActivity(LessonVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        WebView web = find(activity.getWindow().getDecorView());
        assertEquals("https://lessons.example/pdd/onlineschool/lesson_3/video", shadowOf(web).getLastLoadedUrl());
    }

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
