/*
 * Seeds one favourite in main.db and opens FavoriteResultFailActivity with the extras for one
 * question answered wrong, then presses its retry button. The test follows the chain of started
 * intents. Retry starts FavoriteSplashActivity and finishes the fail screen. During setup the
 * splash starts FavoriteActivity and finishes itself. The favourites run built from that intent
 * shows the one kept question.
 */
package ru.mibevia.pdd.android.app.favorite.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import androidx.viewpager.widget.ViewPager;
import app.delegates2.ScopeRegistry;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.favorite.result.ui.FavoriteResultFailActivity;

/**
 * Job 9 (favourites): the failed favourites result's "retry" (kept questions left) opens
 * FavoriteSplashActivity, which starts the favourites run again and leaves the back stack.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteSplashActivityTest {

    /**
     * Shared stub, started once for the class and stopped after it.
     */
    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        // A Robolectric setting applied before any activity here is built; it is not cleared
        // afterwards.
        System.setProperty("robolectric.createActivityContexts", "true");
        stub = server.Server.start(0);
        // Published under app.server and cleared after the class.
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theRetryOfAFailedResultRunsTheFavouritesAgain() {
        // Category 0 matches the category_id of the favourite inserted next.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        ((app.database.setup.DatabaseHolder) ScopeRegistry.resolve(app.database.setup.DatabaseHolder.class)).mainDatabase.getOpenHelper()
                .getWritableDatabase().execSQL("INSERT INTO favorite_question (question_id, time_added, category_id)"
                        + " VALUES (?, ?, ?)", new Object[] {1L, System.currentTimeMillis(), 0});
        // FavoriteResultRouter.showResult(1, 1, false): one kept question answered wrong.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavoriteResultFailActivity.class)
                .putExtra("COMMON_COUNT", 1).putExtra("CORRECT_COUNT", 0);
        // The screen is built from the intent returned by IntentUtils.prepare, not from the raw
        // intent.
        FavoriteResultFailActivity fail = Robolectric.buildActivity(FavoriteResultFailActivity.class,
                intents.IntentUtils.prepare(intent)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Button retry = fail.findViewById(R.id.secondary_button);
        // With a kept question left, the secondary button carries the retry label.
        assertEquals(fail.getString(R.string.favorite_result_retry), retry.getText().toString());

        retry.performClick();
        Intent splash = shadowOf(fail).getNextStartedActivity();
        assertEquals(FavoriteSplashActivity.class.getName(), splash.getComponent().getClassName());
        // Retry also finishes the fail screen, so it leaves the back stack behind the splash.
        assertTrue(fail.isFinishing());

        FavoriteSplashActivity host = Robolectric.buildActivity(FavoriteSplashActivity.class, splash).setup().get();
        // The splash has already started the run during setup, so the intent is read without
        // idling the looper.
        Intent run = shadowOf(host).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), run.getComponent().getClassName());
        assertTrue(host.isFinishing());
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class, run).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The run started from the splash's intent finds the same single favourite.
        assertEquals(1, ((ViewPager) favorites.findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
