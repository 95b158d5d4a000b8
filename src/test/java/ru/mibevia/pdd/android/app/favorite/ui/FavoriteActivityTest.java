package ru.mibevia.pdd.android.app.favorite.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;
import app.database.setup.DatabaseHolder;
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

/** Job 9 (favourites): the favourites screen sets out the questions kept in main.db's favorite_question. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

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
    public void theFavouritesScreenShowsTheKeptQuestionsOfTheCategory() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("SELECTED_PAPER_CATEGORY", 0).commit();
        DatabaseHolder databases = (DatabaseHolder) ScopeRegistry.resolve(DatabaseHolder.class);
        databases.mainDatabase.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO favorite_question (question_id, time_added, category_id) VALUES (?, ?, ?)",
                new Object[] {1L, System.currentTimeMillis(), 0});

        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ViewPager pager = favorites.findViewById(R.id.view_pager);
        assertEquals(1, pager.getAdapter().getCount());
    }
}
