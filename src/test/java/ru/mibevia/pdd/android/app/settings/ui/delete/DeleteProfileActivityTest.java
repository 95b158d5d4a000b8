package ru.mibevia.pdd.android.app.settings.ui.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.delegates2.ScopeRegistry;
import app.di10.AuthComponent;
import app.screen.ScreenUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.auth.ui.AuthActivity;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;

/**
 * Job 19 (account deletion): the deletion screen opens the account site's delete-account page; its form,
 * posted with the session's cookie, deletes the account and goes on to the completion path, where the
 * screen closes with an OK result, on which settings sign the user out, empty the local statistics and
 * show the login row again. Posted without a session, the form deletes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteProfileActivityTest {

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
    public void theDeletionPageOpensWithTheAppsRing() throws Exception {
        // The intent as the settings screen (SettingsClickListener case 3) builds it; the page waits for the
        // app's ring, which the sign-in check loads from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteProfileActivity.class);
        DeleteProfileActivity activity = Robolectric.buildActivity(DeleteProfileActivity.class, intent).setup().get();
        WebView web = awaitPage(activity);

        assertEquals(stub.url() + "/delete-account?completeUrl=/deletion-completed", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aCompletedDeletionSignsTheUserOutAndEmptiesTheStatistics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user signs in on the accounts site's sign-in page; the web view keeps the session cookie the site sets.
        AuthActivity login = Robolectric.buildActivity(AuthActivity.class, new Intent(app, AuthActivity.class)).setup().get();
        WebView loginWeb = awaitPage(login);
        HttpURLConnection signIn = request(stub.url() + "/fauth/login", "login=ivan", null);
        CookieManager.getInstance().setCookie(stub.url(), signIn.getHeaderField("Set-Cookie"));
        shadowOf(loginWeb).getWebViewClient().onPageStarted(loginWeb, stub.url() + signIn.getHeaderField("Location"), null);
        for (int i = 0; i < 50 && !login.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        String token = app.getSharedPreferences("auth", 0).getString("boobs", null);
        assertEquals(stub.store().sessionTokens().get(0), token);
        // A stored answer, as a solved question stores it.
        SupportSQLiteDatabase db = ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession()
                .database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO question_result (question_id, answer, is_correct, is_hint_shown, category_id,"
                + " finish_date, time_spent) VALUES (7, 2, 1, 0, 0, 1000, 30)");
        Intent opening = ScreenUtils.putStartTimeExtra(new Intent(app, SettingsActivity.class));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opening).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.login).getVisibility());

        settings.findViewById(R.id.delete_profile).performClick();
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        DeleteProfileActivity deletion = Robolectric.buildActivity(DeleteProfileActivity.class, request).setup().get();
        WebView web = awaitPage(deletion);
        // The page's form, as the web view shows it: posted back with its completion address.
        String page = read(request(shadowOf(web).getLastLoadedUrl(), null, null));
        Matcher form = Pattern.compile("action=\"([^\"]+)\".*name=\"completeUrl\" value=\"([^\"]*)\"").matcher(page);
        assertTrue(page, form.find() && page.contains("Удалить"));
        String action = stub.url() + form.group(1);
        String fields = "completeUrl=" + URLEncoder.encode(form.group(2), "UTF-8");
        // Posted without a session, the form deletes nothing: the account still answers the profile call.
        assertEquals(403, request(action, fields, null).getResponseCode());
        assertTrue(profile(token).contains("\"login\":\"user1\""));

        // Posted by the web view, with its cookies; the site goes on to the completion address.
        HttpURLConnection done = request(action, fields, CookieManager.getInstance().getCookie(action));
        assertEquals(302, done.getResponseCode());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, stub.url() + done.getHeaderField("Location"));
        assertTrue(deletion.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(deletion).getResultCode());
        shadowOf(settings).receiveResult(request, shadowOf(deletion).getResultCode(), shadowOf(deletion).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(profile(token).contains("\"dromUserInfo\":null"));
        assertNull(app.getSharedPreferences("auth", 0).getString("boobs", null));
        try (Cursor rows = db.query("SELECT COUNT(*) FROM question_result")) {
            rows.moveToFirst();
            assertEquals(0, rows.getInt(0));
        }
        assertEquals(View.VISIBLE, settings.findViewById(R.id.login).getVisibility());
    }

    /** The screen's web view, once its first page is loaded (after the app's ring is in the site's cookies). */
    private static WebView awaitPage(Activity activity) throws InterruptedException {
        WebView web = find(activity.getWindow().getDecorView());
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return web;
    }

    /** A request to the site as a web view sends it (a form is posted when given), not following redirects. */
    private static HttpURLConnection request(String url, String form, String cookies) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setInstanceFollowRedirects(false);
        if (cookies != null) {
            connection.setRequestProperty("Cookie", cookies);
        }
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    /** The profile answer for the session token, as the app's profile call gets it. */
    private static String profile(String token) throws IOException {
        HttpURLConnection connection = request(stub.url() + "/v1.2/pdd/profile?deviceId=d1", null, null);
        connection.setRequestProperty("X-Auth-Token", token);
        return read(connection);
    }

    private static String read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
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
