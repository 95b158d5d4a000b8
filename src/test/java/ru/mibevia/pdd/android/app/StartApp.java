package ru.mibevia.pdd.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see the README): starts the app as the manifest declares it (App, its content
 * provider, the launcher activity) and follows each activity that is started, printing its name and
 * the texts it shows and writing a PNG of it to target/screens. The launch runs twice, a first run
 * and the next one. {@code -Dstart.activity=Name} (a class name, in full or under the app package)
 * with {@code -Dstart.extras="key=text;key:i=1;key:l=2;key:b=true"} is started the same way after
 * the app has started (several names, comma-separated, one after the other; {@code Name?key=text}
 * gives one of them its own extras). The app talks to the
 * stub server (stubs/server) on this machine, through the {@code app.server} setting. Not a test:
 * surefire runs it only when named ({@code -Dtest=StartApp}).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final int MAX_SCREENS = 8;
    private static server.Server stub;
    private int shot;

    /** Runs before the app is created, so that its first calls already go to the stub server. */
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
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int run = 1; run <= 2; run++) {
            System.out.println("== run " + run + " of " + app.getClass().getName());
            Activity last = follow(new Intent(launcher));
            if (run == 1 && last != null) {
                // The user goes through the introduction (picks the car, then next), so the next run
                // opens the dashboard.
                press(last, app.getString(ru.mibevia.pdd.android.app.R.string.introduction_onboard_car_title));
                press(last, app.getString(ru.mibevia.pdd.android.app.R.string.introduction_next_button));
            }
        }
        for (String named : System.getProperty("start.activity", "").split(",")) {
            if (named.isEmpty()) {
                continue;
            }
            // "Name?key=text;key:i=1" gives this activity its own extras.
            int q = named.indexOf('?');
            String extras = q < 0 ? System.getProperty("start.extras", "") : named.substring(q + 1);
            String name = q < 0 ? named : named.substring(0, q);
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                name = app.getPackageName() + "." + name;
            }
            Intent intent = new Intent().setClassName(app, name);
            for (String extra : extras.split(";")) {
                putExtra(intent, extra);
            }
            System.out.println("== " + name);
            follow(intent);
        }
    }

    /** Presses the visible view that shows the text, and follows the activities that it starts. */
    private void press(Activity activity, String text) throws Exception {
        View button = find(activity.getWindow().getDecorView(), text);
        if (button == null) {
            return;
        }
        // A text in a list row: the row takes the click.
        while (!button.isClickable() && button.getParent() instanceof View) {
            button = (View) button.getParent();
        }
        System.out.println("   presses " + text);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            follow(next);
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Starts the intent's activity, then each activity that it and the next ones start; returns the
     * last one that opened and stays (null when none does).
     */
    @SuppressWarnings("unchecked")
    private Activity follow(Intent first) throws Exception {
        Activity last = null;
        Deque<Intent> queue = new ArrayDeque<>();
        queue.add(first);
        for (int n = 0; n < MAX_SCREENS && !queue.isEmpty(); n++) {
            Intent intent = queue.poll();
            String name = intent.getComponent().getClassName();
            Activity activity;
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
                activity = Robolectric.buildActivity(type, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            } catch (Throwable e) {
                System.out.println("-- " + name + " did not open: " + e);
                e.printStackTrace(System.out);
                continue;
            }
            System.out.println("-- " + name + (activity.isFinishing() ? " (finished)" : ""));
            if (!activity.isFinishing()) {
                last = activity;
            }
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            writePng(root, activity.getClass().getSimpleName());
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null) {
                    queue.add(next);
                } else {
                    System.out.println("   starts " + next);
                }
            }
        }
        return last;
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("   " + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private void writePng(View root, String name) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + String.format("%02d", ++shot) + "-" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   png " + out.getPath());
    }

    private static void putExtra(Intent intent, String extra) {
        int eq = extra.indexOf('=');
        if (eq < 0) {
            return;
        }
        String key = extra.substring(0, eq);
        String value = extra.substring(eq + 1);
        if (key.endsWith(":i")) {
            intent.putExtra(key.substring(0, key.length() - 2), Integer.parseInt(value));
        } else if (key.endsWith(":l")) {
            intent.putExtra(key.substring(0, key.length() - 2), Long.parseLong(value));
        } else if (key.endsWith(":b")) {
            intent.putExtra(key.substring(0, key.length() - 2), Boolean.parseBoolean(value));
        } else {
            intent.putExtra(key, value);
        }
    }
}
