package ru.mibevia.pdd.android.app.auth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Login: the auth screen opens the accounts site's sign-in page with the app's anonymous ring
 * (loaded from the server, kept in the ring storage and the site's cookies); the page the site opens
 * after the check of a sign-in code carries the session, which the app keeps in prefs "auth".
 */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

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
    public void theVerifiedSessionIsStored() throws Exception {
        // The intent as the settings screen (SettingsActionCallback) builds it, from a plain start: the
        // screen loads its page once the app has its anonymous ring from the server and in the site's cookies.
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class)).setup().get();
        WebView web = find(activity.getWindow().getDecorView());
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(stub.url() + "/fauth/login?state=10094500", shadowOf(web).getLastLoadedUrl());
        String ring = activity.getSharedPreferences("ring_storage_preferences", 0).getString("ring", null);
        assertTrue(stub.store().rings().contains(ring));
        assertTrue(CookieManager.getInstance().getCookie("https://portal.example").contains("ring=" + ring));

        // The site's answer to the check of a sign-in code: the page it opens next.
        HttpURLConnection verify = (HttpURLConnection) new URL(stub.url() + "/fauth/verify?state=10094500&code=c1").openConnection();
        verify.setInstanceFollowRedirects(false);
        String next = stub.url() + verify.getHeaderField("Location");
        shadowOf(web).getWebViewClient().onPageStarted(web, next, null);
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SharedPreferences auth = activity.getSharedPreferences("auth", 0);
        assertEquals(stub.store().sessionTokens().get(0), auth.getString("boobs", null));
        assertTrue(auth.getString("user", ""), auth.getString("user", "").contains("user1"));
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
