package ru.mibevia.pdd.distance.learning.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 13 (distance learning): the learning screen, opened from the dashboard card, lists the lessons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LearningActivityTest {

    @Test
    public void theLessonsAreListed() throws Exception {
        // app.dashboard2.DashboardController.openLearning: a plain intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearningActivity.class);
        LearningActivity activity = Robolectric.buildActivity(LearningActivity.class, intent).setup().get();
        String shown = waitFor(activity, "Урок 1");

        // (A tall screen: learning_activity and its fragment's layouts also hold placeholder text views.)
        assertTrue(shown, shown.contains("Урок 1"));
    }

    /** Runs the main looper (the lessons load off it) until the text shows, for at most ten seconds. */
    private static String waitFor(Activity activity, String text) throws InterruptedException {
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
