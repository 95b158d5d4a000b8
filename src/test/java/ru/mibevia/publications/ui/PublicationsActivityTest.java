/*
 * Checks the publications screen against a local stub server. One test checks that the list holds
 * the stub's seeded publications plus one added one. The other taps an added publication and
 * checks that PublicationsWebActivity opens with its URL, that the web view loads it, and that the
 * toolbar back arrow finishes the page. Each test adds to the stub's store before building the
 * activity, because the list is fetched during setup. The helpers poll the main looper for text,
 * collect visible texts, and find views by class depth-first.
 */
package ru.mibevia.publications.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.mibevia.publications.ui.screens.web.PublicationsWebActivity;

/** Job 17 (publications): the publications screen lists what the server publishes; a tapped one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class PublicationsActivityTest {

    /**
     * Started once on a free port for the whole class; each test adds to its store.
     */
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
    public void theServersPublicationsAreListed() throws Exception {
        // Added before the activity is built, so the first fetch already includes it.
        stub.store().addPublication("Новые штрафы", "https://www.autoportal.example/pdd/news/4/", null);
        // navigation.NavigationAction case 4 (the bottom navigation): the screen with the start-time stamp.
        android.content.Intent intent = app.screen.ScreenUtils.putStartTimeExtra(
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), PublicationsActivity.class));
        PublicationsActivity activity = Robolectric.buildActivity(PublicationsActivity.class, intent).setup().get();
        // Waits until a title from the server shows, which means the list has arrived.
        String shown = waitFor(activity, "Изменения в правилах");

        assertTrue(shown, shown.contains("Изменения в правилах"));
        // The list holds the whole page the server sent: its three seeded publications and the added one.
        RecyclerView list = (RecyclerView) find(activity.getWindow().getDecorView());
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aTappedPublicationOpensItsPage() throws Exception {
        // The URL is compared exactly with both the intent extra and the web view's last loaded
        // URL.
        String url = stub.url() + "/pdd/news/5/";
        stub.store().addPublication("Новая разметка", url, null);
        android.content.Intent intent = app.screen.ScreenUtils.putStartTimeExtra(
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), PublicationsActivity.class));
        PublicationsActivity activity = Robolectric.buildActivity(PublicationsActivity.class, intent).setup().get();
        waitFor(activity, "Новая разметка");
        RecyclerView list = (RecyclerView) find(activity.getWindow().getDecorView());
        // Lay the list out tall enough to hold every row, then tap the added publication's row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Every row whose visible text contains the title is clicked. If none matches, nothing
        // starts and the next line returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            collect(list.getChildAt(i), row);
            if (row.toString().contains("Новая разметка")) {
                list.getChildAt(i).performClick();
            }
        }

        // Pops the most recent started intent, so each intent is returned only once.
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublicationsWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url_extra"));
        // The page screen (its registered delegate) loads the publication in its web view.
        PublicationsWebActivity page = Robolectric.buildActivity(PublicationsWebActivity.class, next).setup().get();
        // Idling lets the page screen's delegate issue the load before the web view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        android.webkit.WebView web = (android.webkit.WebView) find(page.getWindow().getDecorView(), android.webkit.WebView.class);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // The toolbar's back arrow closes the page.
        View toolbar = find(page.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class);
        // The toolbar's back arrow is its first ImageButton found depth-first.
        find(toolbar, android.widget.ImageButton.class).performClick();
        assertTrue(page.isFinishing());
    }

    /** Runs the main looper (the list comes from the server) until the text shows, for at most five seconds. */
    private static String waitFor(Activity activity, String text) throws InterruptedException {
        // Each round advances 100 ms of looper time and sleeps 50 ms of real time, so 50 rounds
        // give at most 5 s of looper time and 2.5 s of real time. The last collected text is
        // returned even without a match, so the caller's assertion shows it.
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

    /**
     * Skips INVISIBLE and GONE views together with their whole subtrees, and appends one line for
     * each visible TextView in depth-first order.
     */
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

    private static View find(View view) {
        return find(view, RecyclerView.class);
    }

    /**
     * Pre-order search: a view of the type is returned before its children are searched, and the
     * result is null when no view in the tree matches.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
