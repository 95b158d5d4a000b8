package ru.mibevia.pdd.quiz.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.di5.AppModule;
import app.quiz3.QuizOrigin;

/**
 * Job 14 (car-selection quiz): the quiz opened from the dashboard card shows the server's first question, the
 * answers lead on through the second (several answers) to the third, and the last one to the result page with the
 * models the server picked for the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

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
    public void theDashboardCardOpensTheFirstQuestion() throws Exception {
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class,
                AppModule.createQuizIntent(RuntimeEnvironment.getApplication(), QuizOrigin.DASHBOARD)).setup().get();
        String shown = waitFor(activity, "Сколько вы готовы потратить?");

        assertTrue(shown, shown.contains("Сколько вы готовы потратить?"));
        assertTrue(shown, shown.contains("до 500 тыс. ₽"));

        // An answer leads on: the second step's question comes from the server with the first answer.
        TextView answer = find(activity.getWindow().getDecorView(), "до 1 млн ₽");
        assertTrue(shown, answer != null);
        answer.performClick();
        shown = waitFor(activity, "Что вы хотите водить?");
        assertTrue(shown, shown.contains("Что вы хотите водить?"));
        // The second step takes several answers: one is ticked, then the next button asks for the third step.
        shown = waitFor(activity, "Легковой автомобиль");
        TextView car = find(activity.getWindow().getDecorView(), "Легковой автомобиль");
        assertTrue(shown, car != null);
        ((View) car.getParent().getParent()).findViewById(ru.mibevia.pdd.android.app.R.id.toggleButton).performClick();
        shown = waitFor(activity, "Дальше");
        TextView next = find(activity.getWindow().getDecorView(), "Дальше");
        assertTrue(shown, next != null);
        next.performClick();
        shown = waitFor(activity, "Год выпуска не старше");
        assertTrue(shown, shown.contains("Год выпуска не старше"));
        // The last answer opens the results: the models the server picks for the answers (up to 1 mln, cars, 2018 or
        // newer), each with its lowest price and bulletins count.
        TextView year = find(activity.getWindow().getDecorView(), "2018");
        assertTrue(shown, year != null);
        year.performClick();
        shown = waitFor(activity, "Kia Rio");
        assertTrue(shown, shown.contains("Вам подойдут\nLada Granta\nот 650000 ₽\n1 объявление\nKia Rio\nот 980000 ₽"));
        assertFalse(shown, shown.contains("Hyundai Solaris"));
        assertFalse(shown, shown.contains("Год выпуска не старше"));
        // A tap on a model opens it: without the Drom app, its market page.
        ((View) find(activity.getWindow().getDecorView(), "Kia Rio").getParent()).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("market://details?id="));
        // The "more cars" button under the models (the server's count of all fitting bulletins; QuizResultAction
        // kind 1): without the Drom app, the market page too.
        RecyclerView list = activity.findViewById(ru.mibevia.pdd.android.app.R.id.quiz_result_rv);
        assertEquals(4, list.getAdapter().getItemCount());
        list.scrollToPosition(3);
        shown = waitFor(activity, "Все объявления: 2");
        assertTrue(shown, shown.contains("Все объявления: 2"));
        find(activity.getWindow().getDecorView(), "Все объявления: 2").performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(shown, Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("market://details?id=ru.norlavia.dromfilter&referrer="));
        // The toolbar's "fresh start" (QuizResultAction kind 0): the quiz begins again at its first question.
        shown = waitFor(activity, "Подбор новый начать");
        find(activity.getWindow().getDecorView(), "Подбор новый начать").performClick();
        shown = waitFor(activity, "Сколько вы готовы потратить?");
        assertTrue(shown, shown.contains("Сколько вы готовы потратить?"));
        assertFalse(shown, shown.contains("Kia Rio"));
    }

    /** A question that arrives while the screen is away (its state saved) shows when the user comes back. */
    @Test
    public void aQuestionLoadedWhileTheScreenIsAwayShowsOnReturn() throws Exception {
        ActivityController<QuizActivity> controller;
        // The server holds its answer (its store is busy) until the user has left the screen.
        synchronized (stub.store()) {
            controller = Robolectric.buildActivity(QuizActivity.class,
                    AppModule.createQuizIntent(RuntimeEnvironment.getApplication(), QuizOrigin.DASHBOARD)).setup();
            controller.pause().stop().saveInstanceState(new Bundle());
        }
        // The first question comes from the server meanwhile.
        waitFor(controller.get(), "Сколько вы готовы потратить?");
        controller.restart().resume();
        String shown = waitFor(controller.get(), "Сколько вы готовы потратить?");
        assertTrue(shown, shown.contains("Сколько вы готовы потратить?"));
    }

    /** The shown text view with exactly this text, or null. */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (the question comes from the server) until the text shows, for at most five seconds. */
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
