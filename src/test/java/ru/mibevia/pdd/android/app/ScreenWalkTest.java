package ru.mibevia.pdd.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app on a phone of 360 by 740 dp, walked by touch from the start: the first run's introduction (a
 * vehicle, then next) opens the dashboard, and each of the dashboard's ways in (settings, the training
 * buttons, the paid themes, the bottom tabs) is touched where it shows, a category picked where a dialog
 * asks for one. On each screen that opens, every control of the app's own is checked: more than 0 px,
 * within the screen's width, and reached by a touch at its centre (not under another view).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    private static server.Server stub;
    private final List<String> faults = new ArrayList<>();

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
    public void eachWayInFromTheStartIsReachedByTouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity introduction = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        check("introduction", introduction.getWindow().getDecorView());
        touch(introduction, withText(introduction, app.getString(R.string.introduction_onboard_car_title)));
        Intent started = touch(introduction, withText(introduction, app.getString(R.string.introduction_next_button)));
        assertNotNull("the introduction's next button opens the dashboard", started);
        Activity dashboard = open(started);
        check("dashboard", dashboard.getWindow().getDecorView());
        int[] waysIn = {R.id.dashboard_settings, R.id.title, R.id.dashboard_exam_button,
                R.id.dashboard_marathon_button, R.id.dashboard_mistakes_button, R.id.dashboard_favorite_button,
                R.id.dashboard_themes_button, R.id.buy_button, R.id.item_pdd, R.id.item_schools,
                R.id.item_publications, R.id.item_chat};
        for (int id : waysIn) {
            String name = app.getResources().getResourceEntryName(id);
            View control = shown(dashboard, id);
            assertNotNull(name + " shows on the dashboard", control);
            started = touch(dashboard, control);
            Dialog dialog = ShadowDialog.getLatestDialog();
            View choice = started == null && dialog != null && dialog.isShowing()
                    ? find(dialog.getWindow().getDecorView(), android.R.id.text1) : null;
            if (started == null && choice == null) {
                // A dialog with a message (no mistakes yet, ...): its button closes it.
                assertNotNull(name + " opens a screen or a dialog", dialog);
                check(name, dialog.getWindow().getDecorView());
                touch(dashboard, find(dialog.getWindow().getDecorView(), android.R.id.button1));
                continue;
            }
            // The category is asked for first: its first choice is touched.
            started = started != null ? started : touch(dashboard, choice);
            assertNotNull(name + " opens a screen", started);
            Activity screen = open(started);
            check(name + " > " + screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
        }
        assertEquals("controls that are 0 px, off the screen or under another view", "[]", faults.toString());
    }

    /**
     * The launcher's start (the splash) or the intent's activity, then each activity that it starts at
     * once, up to the one that stays.
     */
    private static Activity open(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = null;
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            intent = activity.isFinishing() ? shadowOf(app).getNextStartedActivity() : null;
        }
        return activity;
    }

    /**
     * Checks each control of the app's own that the screen shows: its size, its place within the width
     * (one partly out of its list is scrolled to first) and that a touch at its centre reaches it.
     */
    private void check(String way, View root) throws Exception {
        for (View control : controls(root, new ArrayList<>())) {
            String name = way + " @" + root.getResources().getResourceEntryName(control.getId());
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + " is 0 px");
                continue;
            }
            Rect seen = new Rect();
            if (!control.getGlobalVisibleRect(seen) || seen.height() < control.getHeight()) {
                // Partly out of its list (or below the window): the list scrolls to it.
                control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
                settle();
            }
            int[] at = place(control);
            if (at[0] < 0 || at[0] + control.getWidth() > root.getWidth()
                    || at[1] < 0 || at[1] + control.getHeight() > root.getHeight()) {
                faults.add(name + " is off the screen at " + at[0] + "," + at[1]);
            } else if (target(root, at[0] + control.getWidth() / 2, at[1] + control.getHeight() / 2) != control) {
                faults.add(name + " is under another view");
            }
        }
    }

    /**
     * The clickable views with the app's own ids that show (a pager's pages beside the one shown and a
     * bottom sheet that is hidden till it opens are left out).
     */
    private static List<View> controls(View view, List<View> found) {
        View parent = view.getParent() instanceof View ? (View) view.getParent() : null;
        boolean beside = parent != null && (parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1))
                && (place(view)[0] >= view.getRootView().getWidth() || place(view)[0] + view.getWidth() <= 0);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        Object behavior = params instanceof CoordinatorLayout.LayoutParams
                ? ((CoordinatorLayout.LayoutParams) params).getBehavior() : null;
        boolean hiddenSheet = behavior instanceof BottomSheetBehavior
                && ((BottomSheetBehavior<?>) behavior).getState() == BottomSheetBehavior.STATE_HIDDEN;
        if (view.getVisibility() != View.VISIBLE || beside || hiddenSheet) {
            return found;
        }
        if (view.isClickable() && view.getId() > 0
                && view.getResources().getResourcePackageName(view.getId()).equals(view.getContext().getPackageName())) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            controls(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /**
     * The view that a touch at this point of the window goes to, as the window hands it on: the topmost
     * child under it that takes it, else the view itself when it is clickable.
     */
    private static View target(View view, int x, int y) {
        int[] at = place(view);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View taken = target(((ViewGroup) view).getChildAt(i), x, y);
            if (taken != null) {
                return taken;
            }
        }
        return view.isClickable() ? view : null;
    }

    /**
     * Touches the view where it shows (a press and a release at its centre, handed to the window) and
     * returns the activity that this starts, if any.
     */
    private static Intent touch(Activity activity, View view) throws Exception {
        assertNotNull("the control shows", view);
        View root = view.getRootView();
        int[] at = place(view);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The view with the id, once it shows on the screen; the dashboard's list goes back to its top and
     * scrolls down to it.
     */
    private static View shown(Activity activity, int id) throws Exception {
        View root = activity.getWindow().getDecorView();
        ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recycler)).scrollToPosition(0);
        settle();
        View view = find(root, id);
        for (int i = 0; (view == null || place(view)[1] + view.getHeight() > root.getHeight()) && i < 20; i++) {
            root.findViewById(R.id.recycler).scrollBy(0, root.getHeight() / 4);
            settle();
            view = find(root, id);
        }
        return view;
    }

    /** The first view that shows with the id. */
    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first text view that shows the text. */
    private static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        return null;
    }

    private static int[] place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    /**
     * Runs the main looper, with its clock past a list's pressed state, while the screen's loads, which
     * run off it, come in.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
