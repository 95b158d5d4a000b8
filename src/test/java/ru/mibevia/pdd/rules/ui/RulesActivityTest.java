package ru.mibevia.pdd.rules.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.screen.ScreenUtils;

/** Job 12 (traffic rules): the rules screen, opened as the bottom navigation opens it, lists the sections of rules.db. */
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

    /** Runs the main looper (the rules load off it) until the text shows, for at most ten seconds. */
    static String waitFor(Activity activity, String text) throws InterruptedException {
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains(text); i++) {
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
