/*
 * Drives the settings screen under Robolectric against a local stub server whose address the class
 * puts in the "app.server" system property before any test and clears after all of them. Each test
 * builds the screen with a start-time extra, clicks its views, and idles the main looper so posted
 * work and dialogs land before anything is asserted. Shared state is reached through the app's own
 * components resolved from ScopeRegistry: the session's database, the auth storage, and the "auth"
 * shared preferences. Activities the screen starts are read back from the shadow application or
 * activity instead of being run, and where a result matters it is delivered by hand.
 */
package ru.mibevia.pdd.android.app.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.auth.AuthToken;
import app.delegates2.ScopeRegistry;
import app.di10.AuthComponent;
import app.screen.ScreenUtils;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import profile.model.SiteUser;

import ru.mibevia.pdd.android.app.R;

/**
 * Job 20, settings, opened as the dashboard opens it: "reset statistics", confirmed, clears the
 * stored answers of a user who is not signed in and says so; each row opens its screen (login after
 * the data agreement); a login made there stays (settings show the user), and sign out drops the
 * session and shows the login row again; the cars app promo opens the app's store page, or the app
 * once it is installed.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * One server for every test in the class; port 0 lets the system pick a free port, and url()
     * gives the address that port ended up on.
     */
    private static server.Server stub;

    @BeforeClass
    public static void startServer() throws Exception {
        stub = server.Server.start(0);
        // Set here, once, before any test builds an activity, so every screen built below runs
        // with the stub's address in place.
        System.setProperty("app.server", stub.url());
    }

    @AfterClass
    public static void stopServer() {
        stub.stop();
        // Cleared so a later test class does not inherit this class's stub address.
        System.clearProperty("app.server");
    }

    @Test
    public void confirmedResetClearsTheLocalAnswersOfAGuest() {
        Application app = RuntimeEnvironment.getApplication();
        SupportSQLiteDatabase db = ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).getSession()
                .database.getOpenHelper().getWritableDatabase();
        // Seeds one answered question (id 7), so the count starts at 1 and reading 0 afterwards
        // shows the reset removed it.
        db.execSQL("INSERT INTO question_result (question_id, answer, is_correct, is_hint_shown, category_id,"
                + " finish_date, time_spent) VALUES (7, 2, 1, 0, 0, 1000, 30)");
        SettingsActivity settings = open(app);

        settings.findViewById(R.id.reset_stats).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets the reset's posted work finish before the table is
        // counted and the toast is read.
        shadowOf(Looper.getMainLooper()).idle();

        try (Cursor rows = db.query("SELECT COUNT(*) FROM question_result")) {
            rows.moveToFirst();
            assertEquals(0, rows.getInt(0));
        }
        // With no session stored, the guest path ends in this "finished" toast.
        assertEquals(app.getString(R.string.settings_clear_stat_finished), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedResetOfAUserShowsItsProgress() {
        Application app = RuntimeEnvironment.getApplication();
        // Stored as the login stores it (see aLoginFromSettingsStaysUntilSignOut): the reset runs on the server.
        ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).authStorage.saveSession(
                new AuthToken("t1", "r1"), new SiteUser("42", "ivan", "ivan@mail.example", 0, Collections.emptyList()));
        // The active network is given the internet capability so the signed-in reset sees the
        // device as online.
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        SettingsActivity settings = open(app);

        settings.findViewById(R.id.reset_stats).performClick();
        // Kept so the dialog shown after the click can be told apart by identity.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The task's start shows the progress dialog, not the confirmation again.
        Dialog progress = ShadowDialog.getLatestDialog();
        // getLatestDialog returns the most recently shown dialog, so a different object means a
        // new dialog opened after the confirmation.
        assertTrue(progress != confirm);
        assertEquals(app.getString(R.string.settings_clear_stat_progress),
                ((TextView) progress.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void eachRowOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = open(app);
        // rows and screens are parallel arrays of 7 each: index i of one pairs with index i of the
        // other, so both must keep the same order. The expected name is the package name plus the
        // suffix, e.g. the login row at index 3 expects "<package>.auth.ui.AuthActivity"; the
        // banner (0) and the about row (6) both expect WebActivity.
        int[] rows = {R.id.drom_banner, R.id.delete_profile, R.id.open_notification_settings, R.id.login,
                R.id.feedback, R.id.user_agreement, R.id.about_content};
        String[] screens = {"web.WebActivity", "settings.ui.delete.DeleteProfileActivity",
                "settings.sub.notification.ui.NotificationSettingsActivity", "auth.ui.AuthActivity",
                "feedback.FeedbackActivity", "settings.ui.agreement.AgreementActivity", "web.WebActivity"};

        for (int i = 0; i < rows.length; i++) {
            // The banner skips the height check, and a row that is not visible passes it; only a
            // visible row must have a height above 0.
            View row = settings.findViewById(rows[i]);
            // A row the user can see: laid out with a height (the screen scrolls), not squeezed to 0 by the fillers.
            assertTrue(screens[i], rows[i] == R.id.drom_banner || row.getVisibility() != View.VISIBLE || row.getHeight() > 0);
            row.performClick();
            if (rows[i] == R.id.login) {
                // The data agreement comes first; its accept button is the second view of the dialog.
                Dialog agreement = ShadowDialog.getLatestDialog();
                ((ViewGroup) ((ViewGroup) agreement.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).getChildAt(1).performClick();
            }
            // Lets the click's work, and for login the accept's work, post the start of the next
            // screen before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // A missing intent turns into a null actual value, so the failure names the expected
            // screen instead of throwing a NullPointerException.
            assertEquals(app.getPackageName() + "." + screens[i], next == null ? null : next.getComponent().getClassName());
        }
    }

    @Test
    public void aLoginFromSettingsStaysUntilSignOut() {
        Application app = RuntimeEnvironment.getApplication();
        // Kept as a controller so the screen can be paused, stopped and restarted around the
        // sign-in, as when the login screen covers it.
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class,
                ScreenUtils.putStartTimeExtra(new Intent(app, SettingsActivity.class))).setup();
        SettingsActivity settings = screen.get();
        settings.findViewById(R.id.login).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((ViewGroup) ((ViewGroup) agreement.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The login is started for a result; its intent is kept so the OK result below answers
        // that same request.
        Intent login = shadowOf(settings).getNextStartedActivityForResult().intent;
        screen.pause().stop();
        // The sign-in screen stores the session as the login (UserSessionManager.fetchUserInfo) stores it, and closes with OK.
        ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).authStorage.saveSession(
                new AuthToken("t1", "r1"), new SiteUser("42", "ivan", "ivan@mail.example", 0, Collections.emptyList()));
        // The result arrives while the screen is stopped; restart and resume afterwards let it
        // show what the stored session now holds.
        shadowOf(settings).receiveResult(login, Activity.RESULT_OK, null);
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Token "t1" under "boobs" in the "auth" preferences shows the session saved above is the
        // one kept.
        assertEquals("t1", app.getSharedPreferences("auth", 0).getString("boobs", null));
        assertEquals(View.GONE, settings.findViewById(R.id.login).getVisibility());
        // The user line joins the name and the email with ", ".
        assertEquals("ivan, ivan@mail.example", ((TextView) settings.findViewById(R.id.user_info)).getText().toString());

        settings.findViewById(R.id.logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After sign out the same key reads null, the login row is back and the logout row is
        // gone.
        assertNull(app.getSharedPreferences("auth", 0).getString("boobs", null));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.login).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.logout).getVisibility());
    }

    @Test
    public void carsAppPromoOpensItsStorePageOrTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = open(app);

        // With the cars app not installed, the click starts an ACTION_VIEW intent whose data names
        // its store page.
        settings.findViewById(R.id.drom_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertTrue(next.getDataString(), next.getDataString().contains("com.example.filter"));

        // Once the cars app is installed, the same row opens it.
        PackageInfo cars = new PackageInfo();
        cars.packageName = "ru.norlavia.dromfilter";
        // The package is installed and given a launcher entry, so a MAIN/LAUNCHER query for it
        // resolves to that entry's activity.
        shadowOf(app.getPackageManager()).installPackage(cars);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(cars.packageName);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launch, launcherEntry(cars.packageName));
        settings.findViewById(R.id.drom_button).performClick();
        // Only the started component's package is checked, not its activity name.
        assertEquals(cars.packageName, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    /**
     * The entry the shadow package manager returns for the launcher query: an activity named
     * packageName + ".MainActivity", e.g. "ru.norlavia.dromfilter.MainActivity".
     */
    private static ResolveInfo launcherEntry(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".MainActivity";
        return info;
    }

    /** The settings screen as the dashboard's settings button (TaskRouter kind 13) opens it. */
    private static SettingsActivity open(Application app) {
        // The start-time extra is the only thing added to the plain intent; setup() runs create,
        // start and resume so the views are ready for clicks.
        Intent intent = ScreenUtils.putStartTimeExtra(new Intent(app, SettingsActivity.class));
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }
}
