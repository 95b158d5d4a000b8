package ru.mibevia.pdd.android.app.stat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.delegates2.ScopeRegistry;
import app.di13.ServiceContainer;
import app.question.db.QuestionResult;
import app.screen.ScreenUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.norlavia.android.pushclient.gms.service.GmsService;
import io.sentry.config.ConfigValue;
import java.time.Duration;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import question.stats.QuestionStatsLoader;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.splash.SplashActivity;
import ru.mibevia.pdd.learning.streak.infra.ui.view.VerticalGradientTextView;

/** Job 11 (statistics): the statistics screen, as the dashboard opens it, lists the themes of paper.db with their progress. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theStatisticsListTheFourThemes() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        // Two answers of the first theme's questions are stored, one right and one wrong (as an answered question stores
        // its result in main.db).
        QuestionStatsLoader loader = (QuestionStatsLoader)
                ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).dispatchRepository.getValue();
        List<?> ids = loader.repository.getThemes(0).get(0).questionIds;
        Thread save = new Thread(() -> loader.database.dictationQuestionDao().saveResults(
                new QuestionResult(((Number) ids.get(0)).longValue(), 1, true, false, 0, 1L, 1L, null),
                new QuestionResult(((Number) ids.get(1)).longValue(), 2, false, false, 0, 1L, 1L, null)));
        save.start();
        save.join();
        // Opened as the dashboard's statistics card opens it (ThemeRouter.openStatistics).
        StatisticsActivity stats = Robolectric.buildActivity(StatisticsActivity.class, ScreenUtils.putStartTimeExtra(
                new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class))).setup().get();
        RecyclerView list = stats.findViewById(R.id.themes_list);
        // The themes are read on a background thread and handed to the main thread.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getAdapter().getItemCount());
        // The toolbar names the category; the rows (laid out on screen) give each theme's right / wrong / unanswered.
        assertEquals("Статистика Категория AB", ((TextView) stats.findViewById(R.id.toolbar_title)).getText().toString());
        View first = list.getChildAt(0);
        assertEquals("Общие положения", ((TextView) first.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("1 / 1 / 198", ((TextView) first.findViewById(android.R.id.text2)).getText().toString());
    }

    /**
     * Job 11, learning streak, with the remote streak flag on: a question answered today counts the day in the
     * "learning_streak" preferences; the dashboard then shows the streak's milestone dialog, the daily push posts the
     * streak reminder (LearningStreakNotifier), and the statistics list starts with the learning days.
     */
    @Test
    public void aLearnedDayShowsInTheDialogThePushAndTheStatistics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("introduction_storage", 0).edit().putBoolean("introduction_have_introduced", true).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        // The fetched remote value of the streak flag (the remote config stand-in fetches none).
        ConfigValue.appXScope.getRemoteConfigComponent().getStreakFlag().remoteValue = true;
        // As QuestionPresenter.onAnswerSelected does.
        ConfigValue.appXScope.getNpsComponent().getController().updateStreak();

        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Robolectric.buildActivity(DashboardActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Its day count, then its title (the first day's milestone).
        ViewGroup content = (ViewGroup) find(dialog.getWindow().getDecorView()).getParent();
        assertEquals("1", ((TextView) content.getChildAt(1)).getText().toString());
        assertEquals(app.getString(R.string.learning_streak_dialog_title_days_1), ((TextView) content.getChildAt(2)).getText().toString());
        // Its button closes it.
        content.getChildAt(4).performClick();
        assertFalse(dialog.isShowing());

        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Bundle push = new Bundle();
        push.putString("from", "YOUR_FCM_SENDER_ID");
        push.putString("type", "daily");
        Robolectric.buildService(GmsService.class).create().get().onMessageReceived(new RemoteMessage(push));
        shadowOf(Looper.getMainLooper()).idle();
        Notification daily = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.learning_streak_push_title, "1 день"),
                String.valueOf(daily.extras.getCharSequence(Notification.EXTRA_TITLE)));

        StatisticsActivity stats = Robolectric.buildActivity(StatisticsActivity.class, ScreenUtils.putStartTimeExtra(
                new Intent(app, StatisticsActivity.class))).setup().get();
        RecyclerView list = stats.findViewById(R.id.themes_list);
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The streak block, then the four themes.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("1 день", ((TextView) list.getChildAt(0).findViewById(R.id.total_learning_days)).getText().toString());
        assertEquals("1 день", ((TextView) list.getChildAt(0).findViewById(R.id.month_learning_days)).getText().toString());
        assertEquals("Общие положения", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
    }

    private static View find(View view) {
        if (view instanceof VerticalGradientTextView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
