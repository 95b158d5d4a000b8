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
import android.webkit.WebView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.auth.AuthToken;
import app.delegates2.ScopeRegistry;
import app.di10.AuthComponent;
import app.screen.ScreenUtils;

import java.time.Duration;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import profile.model.SiteUser;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.settings.ui.SettingsActivity;

/**
 * Job 19 (account deletion): the deletion screen opens the account site's delete-account page; once
 * the page goes on to its completion path, the screen closes with an OK result, on which settings
 * sign the user out, empty the local statistics and show the login row again.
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
        WebView web = find(activity.getWindow().getDecorView());
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals(stub.url() + "/delete-account?completeUrl=/deletion-completed", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aCompletedDeletionSignsTheUserOutAndEmptiesTheStatistics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A signed-in user with a stored answer, as the login and a solved question store them.
        AuthComponent auth = (AuthComponent) ScopeRegistry.resolve(AuthComponent.class);
        auth.authStorage.saveSession(new AuthToken("t1", "r1"),
                new SiteUser("42", "ivan", "ivan@mail.example", 0, Collections.emptyList()));
        SupportSQLiteDatabase db = auth.getSession().database.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO question_result (question_id, answer, is_correct, is_hint_shown, category_id,"
                + " finish_date, time_spent) VALUES (7, 2, 1, 0, 0, 1000, 30)");
        Intent opening = ScreenUtils.putStartTimeExtra(new Intent(app, SettingsActivity.class));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, opening).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.login).getVisibility());

        settings.findViewById(R.id.delete_profile).performClick();
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        DeleteProfileActivity deletion = Robolectric.buildActivity(DeleteProfileActivity.class, request).setup().get();
        WebView web = find(deletion.getWindow().getDecorView());
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadedUrl() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The page, done, goes on to the completion path that it was given.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, stub.url() + "/deletion-completed");
        assertTrue(deletion.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(deletion).getResultCode());
        shadowOf(settings).receiveResult(request, shadowOf(deletion).getResultCode(), shadowOf(deletion).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(app.getSharedPreferences("auth", 0).getString("boobs", null));
        try (Cursor rows = db.query("SELECT COUNT(*) FROM question_result")) {
            rows.moveToFirst();
            assertEquals(0, rows.getInt(0));
        }
        assertEquals(View.VISIBLE, settings.findViewById(R.id.login).getVisibility());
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
