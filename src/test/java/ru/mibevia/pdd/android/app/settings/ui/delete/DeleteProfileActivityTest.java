package ru.mibevia.pdd.android.app.settings.ui.delete;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19 (account deletion): the deletion screen opens the account site's delete-account page. */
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
    public void aSignedInUserGetsTheDeletionPage() {
        // A signed-in user (the portal's ring cookie): the page opens without the sign-in dialog.
        CookieManager.getInstance().setCookie("https://portal.example", "ring=r1");
        // The intent as the settings screen (SettingsClickListener case 3) builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeleteProfileActivity.class);
        DeleteProfileActivity activity = Robolectric.buildActivity(DeleteProfileActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        WebView web = find(activity.getWindow().getDecorView());
        assertEquals(stub.url() + "/delete-account?completeUrl=/deletion-completed", shadowOf(web).getLastLoadedUrl());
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
