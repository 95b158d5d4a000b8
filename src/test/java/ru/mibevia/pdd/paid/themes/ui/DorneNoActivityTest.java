package ru.mibevia.pdd.paid.themes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calroto.CalriBex;
import app.sync.DelegatingAdapter;
import com.android.billingclient.api.StandInBillingClient;
import db.insertion.EntityInserters;
import io.sentry.config.ConfigValue;
import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity;
import ru.mibevia.pdd.android.app.onboard.explaining.ExplainingOnboardActivity;
import ru.mibevia.pdd.paid.solving.ui.CalriBexSolvingActivity;

/**
 * Job 10 (paid themes): at the app's start BillingClientInitializer re-syncs the store's purchases with the server
 * (POST /v1.3/pdd/paid/themes with the receipt) and the themes' statuses are stored in main.db. The dashboard's paid
 * themes card (DebouncedClickAction kind 4) opens the explaining onboarding first, then the list, which shows only the
 * themes held as "purchased" or "free": the unpaid themes get no row, so their solving screen cannot open, and the
 * row of the theme that the test's purchase bought opens CalriBexSolvingActivity with that theme.
 */
@RunWith(RobolectricTestRunner.class)
public class DorneNoActivityTest {

    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        System.setProperty("app.server", stub.url());
        // The test's own purchase of theme "3" in the billing stand-in; the server holds its token as valid.
        StandInBillingClient.addPurchase("{\"orderId\":\"GPA.3\",\"packageName\":\"ru.mibevia.pdd.android.app\","
                + "\"productId\":\"3\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token-3\"}");
        stub.store().addValidReceipt("token-3", "3");
    }

    @AfterClass
    public static void stopServer() {
        StandInBillingClient.clearPurchases();
        stub.stop();
        System.clearProperty("app.server");
    }

    @Test
    public void theStartSyncStoresTheServersStatusesAndOnlyThePurchasedThemeOpens() throws Exception {
        Map<String, String> statuses = syncedStatuses();
        assertEquals("not_purchased", statuses.get("1"));
        assertEquals("not_purchased", statuses.get("2"));
        assertEquals("purchased", statuses.get("3"));

        // The dashboard's paid themes card (DebouncedClickAction kind 4): the explaining onboarding on the first
        // visit, the paid themes list after it.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View card = paidThemesCard(dashboard);
        card.performClick();
        assertEquals(ExplainingOnboardActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        card.performClick();
        Intent toList = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DorneNoActivity.class.getName(), toList.getComponent().getClassName());

        DorneNoActivity list = open(toList);
        RecyclerView rows = rows(list);
        // The header and the purchased theme's row; the unpaid themes stay locked (no row).
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.scrollToPosition(1);
        rows(list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.paid_theme_root).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CalriBexSolvingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", ((CalriBex) next.getParcelableExtra("current_theme")).id);

        // The toolbar's back arrow (DorneNoAction kind 0): no paid-content survey is due, so the list closes.
        androidx.appcompat.widget.Toolbar toolbar = list.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(list.isFinishing());
    }

    /** The statuses main.db holds once the start's sync has stored the server's answer (the three seeded themes). */
    private static Map<String, String> syncedStatuses() throws InterruptedException {
        DelegatingAdapter themes = new DelegatingAdapter(new EntityInserters(ConfigValue.appXScope.mainDatabase));
        Map<String, String> statuses = new HashMap<>();
        for (int i = 0; i < 100 && statuses.size() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            for (Object theme : themes.getAllDorneNo()) {
                statuses.put(((CalriBex) theme).id, ((CalriBex) theme).status);
            }
        }
        return statuses;
    }

    /** The card's button, once the dashboard has shown the card (its list is laid out in full). */
    private static View paidThemesCard(DashboardActivity dashboard) throws InterruptedException {
        View root = dashboard.findViewById(android.R.id.content);
        for (int i = 0; i < 50 && root.findViewById(R.id.buy_button) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 8000);
        }
        return root.findViewById(R.id.buy_button);
    }

    private static DorneNoActivity open(Intent intent) throws InterruptedException {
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
