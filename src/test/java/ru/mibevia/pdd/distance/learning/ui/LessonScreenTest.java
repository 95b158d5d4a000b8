package ru.mibevia.pdd.distance.learning.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import ru.mibevia.pdd.android.app.questions.sub.theme.ui.ThemeActivity;
import ru.mibevia.pdd.rules.ui.RulesActivity;
import ru.mibevia.pdd.distance.learning.lesson.ui.web.LessonVideoActivity;

/**
 * Job 13 (distance learning): a lesson tapped in the learning screen opens its lesson page (the video row, the
 * rules, the lesson's themes and theme tests); the video row plays the lesson's video, a rule row opens the rule,
 * a theme row leads on to the theme's training.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class LessonScreenTest {

    @Test
    public void theLessonLeadsOnToItsVideoAndItsTheme() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        // app.dashboard2.DashboardController.openLearning: a plain intent.
        LearningActivity activity = Robolectric.buildActivity(LearningActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LearningActivity.class)).setup().get();
        View lesson = null;
        for (int i = 0; i < 100 && lesson == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            lesson = find(activity.getWindow().getDecorView(), "Урок 1.");
        }
        ((View) lesson.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView rows = (RecyclerView) find(activity.getWindow().getDecorView(), null);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 6000);
        // Row 1 is the video row under the video title.
        rows.getChildAt(1).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(LessonVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(1, video.getIntExtra("lesson_number_extra_key", -1));
        // A rule row opens that rule in the rules screen.
        ((View) find(rows, "1. Общие").getParent()).performClick();
        Intent rule = shadowOf(activity).getNextStartedActivity();
        assertEquals(RulesActivity.class.getName(), rule.getComponent().getClassName());
        assertTrue(rule.getIntExtra("rule_uid_extra", -1) > 0);
        ((View) find(rows, "200 ").getParent()).performClick();
        Intent training = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), training.getComponent().getClassName());
        assertTrue(training.getBooleanExtra("distance_learning", false));
    }

    /** The first text view whose text starts with {@code text}; with null, the first list. */
    private static View find(View view, String text) {
        if (text == null ? view instanceof RecyclerView
                : view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
