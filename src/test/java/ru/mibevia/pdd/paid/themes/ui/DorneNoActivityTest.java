package ru.mibevia.pdd.paid.themes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * themes card (DebouncedClickAction kind 4) opens the explaining onboarding first, then the list
 * (DorneNoListController), which restores the store's purchases with the server and shows every theme: a locked one
 * starts the store's purchase flow, which the billing stand-in ends unpaid, so it stays locked and nothing opens; the
 * purchased one opens CalriBexSolvingActivity. The loaded list shows neither the loading warning nor "Повторить". After
 * the test's own purchase of a locked theme, the list opened while the server cannot be reached shows its error with
 * "Повторить"; a tap on it (the restore) asks the store and the server again and that theme opens too.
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
        // The header and the three themes (DorneNoListController: the store's purchases restored with the server).
        assertEquals(4, rows(list).getAdapter().getItemCount());
        // All four fit the list at once, one under another: a theme's row is as high as its texts, not the list.
        assertEquals(4, rows(list).getChildCount());
        assertTrue(rows(list).getChildAt(3).getHeight() + " of 1280", rows(list).getChildAt(3).getHeight() < 1280 / 8);
        // The purchased theme's row shows its count of questions.
        rows(list).scrollToPosition(3);
        assertEquals("2 вопроса", ((TextView) rows(list).findViewHolderForAdapterPosition(3).itemView
                .findViewById(R.id.paid_theme_questions_count)).getText().toString());
        // A locked theme starts the store's purchase flow, which the user leaves unpaid: nothing opens, it stays locked.
        clickRow(list, 1);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("not_purchased", syncedStatuses().get("1"));
        // The purchased theme opens its solving screen.
        clickRow(list, 3);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CalriBexSolvingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", ((CalriBex) next.getParcelableExtra("current_theme")).id);
        // Loaded (its loads ended): the loading warning and the error's "Повторить" are hidden with their views.
        assertTrue(rows(list).isShown());
        assertFalse(screenView(list, R.id.loading_view).findViewById(R.id.loading_warning).isShown());
        assertFalse(screenView(list, R.id.error_view).findViewById(R.id.retry_view).isShown());

        // Theme 1 bought in the store (the test's own purchase). The list opened while the server cannot be reached
        // shows its error with "Повторить"; the server back, a tap on it asks the store and the server again, the
        // server answers theme 1 "purchased" and its row opens the solving screen.
        StandInBillingClient.addPurchase("{\"orderId\":\"GPA.1\",\"packageName\":\"ru.mibevia.pdd.android.app\","
                + "\"productId\":\"1\",\"purchaseTime\":2,\"purchaseState\":0,\"purchaseToken\":\"token-1\"}");
        stub.store().addValidReceipt("token-1", "1");
        System.setProperty("app.server", "http://127.0.0.1:1");
        DorneNoActivity offline = Robolectric.buildActivity(DorneNoActivity.class, toList).setup().get();
        View retry = screenView(offline, R.id.error_view).findViewById(R.id.retry_view);
        for (int i = 0; i < 100 && !retry.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        System.setProperty("app.server", stub.url());
        assertTrue(retry.isShown());
        assertFalse(screenView(offline, R.id.loading_view).isShown());
        assertFalse(rows(offline).isShown());
        retry.performClick();
        for (int i = 0; i < 100 && !"purchased".equals(syncedStatuses().get("1")); i++) {
            Thread.sleep(50);
        }
        assertEquals("purchased", syncedStatuses().get("1"));
        clickRow(offline, 1);
        next = shadowOf(offline).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("1", ((CalriBex) next.getParcelableExtra("current_theme")).id);

        // The toolbar's back arrow closes the list.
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

    /** Clicks the theme row at the position, once the list's loads (store, server, images, statuses) have ended. */
    private static void clickRow(DorneNoActivity list, int position) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        rows(list).scrollToPosition(position);
        rows(list).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.paid_theme_root).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The screen's own view with the id: a child of the screen (the rows hold placeholder views of the same ids). */
    private static View screenView(DorneNoActivity activity, int id) {
        ViewGroup screen = (ViewGroup) rows(activity).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == id) {
                return screen.getChildAt(i);
            }
        }
        return null;
    }

    private static RecyclerView rows(DorneNoActivity activity) {
        RecyclerView list = activity.findViewById(R.id.themes_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }
}
