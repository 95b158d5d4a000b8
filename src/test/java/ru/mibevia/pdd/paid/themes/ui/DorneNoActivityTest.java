package ru.mibevia.pdd.paid.themes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.calroto.CalriBex;
import database.DbCalls;
import db.insertion.EntityInserters;
import db.insertion.InsertCallback;
import db.paid.DbCalriBex;
import io.sentry.config.ConfigValue;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.db.main.MainDatabase;
import ru.mibevia.pdd.paid.solving.ui.CalriBexSolvingActivity;

/**
 * Job 10 (paid themes): the list that DebouncedClickAction kind 4 opens (a plain DorneNoActivity intent) shows
 * only the themes main.db holds as "purchased" or "free"; an unpaid theme gets no row, so its solving screen
 * cannot open, and the row of a purchased theme opens CalriBexSolvingActivity with that theme.
 */
@RunWith(RobolectricTestRunner.class)
public class DorneNoActivityTest {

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
    public void theGateListsOnlyAPurchasedThemeAndItsRowOpensTheSolvingScreen() throws Exception {
        store(new DbCalriBex("2", "Сложные перекрёстки", 2, "not_purchased", 0L));
        DorneNoActivity unpaid = open();
        assertEquals(1, rows(unpaid).getAdapter().getItemCount());
        assertNull(shadowOf(unpaid).getNextStartedActivity());

        // The purchase as the server confirms it for this device (status "purchased").
        store(new DbCalriBex("1", "Штрафы", 2, "purchased", 0L));
        DorneNoActivity paid = open();
        RecyclerView list = rows(paid);
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        rows(paid).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.paid_theme_root).performClick();
        Intent next = shadowOf(paid).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CalriBexSolvingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", ((CalriBex) next.getParcelableExtra("current_theme")).id);

        // The toolbar's back arrow (DorneNoAction kind 0): no paid-content survey is due, so the list closes.
        androidx.appcompat.widget.Toolbar toolbar = paid.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(paid.isFinishing());
    }

    /** A paid_theme row, written by the app's own paid-theme insert. */
    private static void store(DbCalriBex theme) {
        MainDatabase database = ConfigValue.appXScope.mainDatabase;
        DbCalls.perform(database, false, true, new InsertCallback(new EntityInserters(database), theme, 1));
    }

    private static DorneNoActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DorneNoActivity.class);
        DorneNoActivity activity = Robolectric.buildActivity(DorneNoActivity.class, intent).setup().get();
        // The list loads off the main thread (themes, images, statuses); the header row comes with the themes.
        for (int i = 0; i < 100 && rows(activity).getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return activity;
    }

    private static RecyclerView rows(DorneNoActivity activity) {
        RecyclerView list = activity.findViewById(R.id.themes_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }
}
