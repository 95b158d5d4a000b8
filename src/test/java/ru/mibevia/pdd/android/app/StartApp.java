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
 * gives one of them its own extras). A step {@code !id} among them taps the shown view with that id
 * name ({@code !id#2} the second one, {@code !id/1} its row 1, {@code !id*3} three times;
 * {@code !android:text1} a framework id; a toolbar menu item's id; a text where no id has the
 * name) in the dialog on top or
 * else the last activity that opened (the dashboard at first; its lists scroll on until the view
 * shows), and follows the activities that the tap starts; an activity that the tap finishes hands
 * its result to the activity that started it. The app talks to the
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
    /** Each activity that opened, with the intent it was started with and the activity that started it. */
    private final java.util.Map<Activity, Object[]> starters = new java.util.HashMap<>();

    /** Runs before the app is created, so that its first calls already go to the stub server. */
    @BeforeClass
    public static void startServer() throws Exception {
        // Activities get a context with a display (the question pages read it), as on a device.
        System.setProperty("robolectric.createActivityContexts", "true");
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
        Activity last = null;
        for (int run = 1; run <= 2; run++) {
            System.out.println("== run " + run + " of " + app.getClass().getName());
            last = follow(new Intent(launcher), null);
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
            // "!id" (or "!id#2", the second one shown; "!id/1", its row 1; "!id*3", three times) taps
            // a view of the screen on top.
            if (named.startsWith("!")) {
                String[] step = named.substring(1).split("\\*");
                for (int n = step.length > 1 ? Integer.parseInt(step[1]) : 1; n > 0; n--) {
                    last = tap(last, step[0]);
                }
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
            Activity opened = follow(intent, last);
            last = opened != null ? opened : last;
        }
    }

    /**
     * Taps the view with this id name (the n-th shown one for "name#n"; a text when no id has the
     * name) in the dialog on top, else in the activity; follows the activities that it starts and
     * returns the one on top afterwards.
     */
    private Activity tap(Activity activity, String step) throws Exception {
        // "list/2": the list's second row (in the order shown).
        String[] row = step.split("/");
        String[] parts = row[0].split("#");
        int nth = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(parts[0], "id", app.getPackageName());
        id = id != 0 ? id : app.getResources().getIdentifier(parts[0], "id", "android");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        int[] count = row.length > 1 ? new int[] {nth, 0} : new int[] {nth};
        View view = root == null ? null : find(root, id, parts[0], count);
        // Not on the screen (yet): the activity's lists scroll on, a screen at a time, while what
        // loads comes in.
        for (int i = 0; view == null && activity != null && i < 10; i++) {
            root = activity.getWindow().getDecorView();
            if (i > 0) {
                scroll(root);
                settle();
            }
            count[0] = nth;
            view = find(root, id, parts[0], count);
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView && row.length > 1) {
            // A list's row: the list scrolls to it first.
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            list.scrollToPosition(Integer.parseInt(row[1]));
            settle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                    list.findViewHolderForAdapterPosition(Integer.parseInt(row[1]));
            view = holder == null ? null : holder.itemView;
        } else if (view != null && row.length > 1) {
            view = ((ViewGroup) view).getChildAt(Integer.parseInt(row[1]));
        }
        // An item of a toolbar's menu (one in its overflow has no view on the screen).
        android.view.Menu menu = view == null && id != 0 && activity != null
                ? menuWith(activity.getWindow().getDecorView(), id) : null;
        if (view == null && menu == null) {
            System.out.println("   taps " + step + ": not shown");
            return activity;
        }
        System.out.println("   taps " + step);
        Activity next;
        try {
            if (menu != null) {
                menu.performIdentifierAction(id, 0);
                next = started(activity);
            } else {
                next = click(view, activity);
            }
            if (next == null && activity != null && activity.isFinishing() && starters.containsKey(activity)) {
                next = returnResult(activity);
            }
        } catch (Throwable e) {
            System.out.println("   the tap failed: " + e);
            e.printStackTrace(System.out);
            return activity;
        }
        if (next != null) {
            return next;
        }
        dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   shows " + dialog.getClass().getName());
            root = dialog.getWindow().getDecorView();
        }
        printTexts(root);
        writePng(root, activity.getClass().getSimpleName());
        return activity;
    }

    /** Presses the visible view that shows the text, and follows the activities that it starts. */
    private void press(Activity activity, String text) throws Exception {
        View button = find(activity.getWindow().getDecorView(), 0, text, new int[] {1});
        if (button == null) {
            return;
        }
        System.out.println("   presses " + text);
        click(button, activity);
    }

    /**
     * The activity finished: its result goes to the activity that started it (onActivityResult), and
     * the activities that this one starts then are followed; returns the one on top.
     */
    private Activity returnResult(Activity activity) throws Exception {
        Object[] from = starters.get(activity);
        Activity starter = (Activity) from[1];
        System.out.println("   returns to " + starter.getClass().getName());
        shadowOf(starter).receiveResult((Intent) from[0], shadowOf(activity).getResultCode(),
                shadowOf(activity).getResultIntent());
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity opened = next != null && next.getComponent() != null ? follow(next, starter) : null;
        return opened != null ? opened : starter;
    }

    /** Clicks the view (a row of a list as the list's item), then follows the activities that it starts. */
    private Activity click(View view, Activity activity) throws Exception {
        // A text in a list row: the row takes the click.
        while (!view.isClickable() && view.getParent() instanceof View
                && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        return started(activity);
    }

    /** The menu of a toolbar in the view that has an item with the id; null when none has. */
    private static android.view.Menu menuWith(View view, int id) {
        if (view instanceof androidx.appcompat.widget.Toolbar
                && ((androidx.appcompat.widget.Toolbar) view).getMenu().findItem(id) != null) {
            return ((androidx.appcompat.widget.Toolbar) view).getMenu();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.view.Menu menu = menuWith(((ViewGroup) view).getChildAt(i), id);
            if (menu != null) {
                return menu;
            }
        }
        return null;
    }

    /**
     * After a tap: follows the activity that it started (from the one tapped), if any. A permission
     * request is allowed, as the user would allow it.
     */
    private Activity started(Activity activity) throws Exception {
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            System.out.println("   allows " + java.util.Arrays.toString(asked.requestedPermissions));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            return started(activity);
        }
        if (next != null && next.getComponent() == null) {
            System.out.println("   starts " + next);
        }
        return next != null && next.getComponent() != null ? follow(next, activity) : null;
    }

    /** Runs the main looper for 3 s of its time, a second of real time, so that work off the main thread comes in. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            Thread.sleep(50);
        }
    }

    /** Scrolls each view that can scroll down on by its height; false when none can. */
    private static boolean scroll(View view) {
        boolean scrolled = false;
        if (view.getVisibility() == View.VISIBLE && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight());
            scrolled = true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrolled |= scroll(((ViewGroup) view).getChildAt(i));
            }
        }
        return scrolled;
    }

    /**
     * Whether the view is laid out within the window's width (below its bottom is where the user
     * scrolls to; a pager's other pages stand beside it).
     */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.getWidth() > 0 && at[0] >= 0 && at[0] < view.getRootView().getWidth();
    }

    /** Whether a click on the view reaches a listener: it or a parent takes clicks, or it is a list's row. */
    private static boolean takesClicks(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.getParent() instanceof android.widget.AdapterView) {
                return true;
            }
        }
        return false;
    }

    /**
     * The n-th (count[0]) view with the id on the screen that takes clicks (any, for a list's row:
     * count of length 2), or (id 0) showing the text.
     */
    private static View find(View view, int id, String text, int[] count) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((id != 0 ? view.getId() == id : view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                && onScreen(view) && (count.length > 1 || takesClicks(view))
                && --count[0] == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, text, count);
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
    private Activity follow(Intent first, Activity starter) throws Exception {
        Activity last = null;
        // Each intent with the activity that started it.
        Deque<Object[]> queue = new ArrayDeque<>();
        queue.add(new Object[] {first, starter});
        for (int n = 0; n < MAX_SCREENS && !queue.isEmpty(); n++) {
            Object[] item = queue.poll();
            Intent intent = (Intent) item[0];
            String name = intent.getComponent().getClassName();
            Activity activity;
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
                activity = Robolectric.buildActivity(type, intent).setup().get();
                settle();
            } catch (Throwable e) {
                System.out.println("-- " + name + " did not open: " + e);
                e.printStackTrace(System.out);
                continue;
            }
            if (item[1] != null) {
                starters.put(activity, item);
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
                    queue.add(new Object[] {next, activity});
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
        // A web view shows the page it was last asked to load (this host draws no page).
        if (view instanceof android.webkit.WebView) {
            System.out.println("   web page " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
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
