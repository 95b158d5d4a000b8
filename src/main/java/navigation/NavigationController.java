package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.navigation.ActivityLauncher;

/**
 * Navigation of one screen through its host activity: starts other screens from it, goes back,
 * and closes it, with or without a result.
 */
public class NavigationController implements ActivityLauncher {

    /** Request code of screens started for a result. */
    public static final int REQUEST_CODE = 1;

    public final Activity activity;

    public NavigationController(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    public final Context requireContext() {
        return activity;
    }

    @Override
    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void startActivities(Intent[] intents) {
        activity.startActivities(intents);
    }

    @Override
    public void startActivityForResult(Intent intent) {
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public final void openIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Opens this controller's own screen: its activity is brought to the front (started again
     * only when it is no longer in the task).
     */
    public final void open() {
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /** Starts the screen the intent names (the sign-in link, the database-update dialog). */
    public final void launch(Intent intent) {
        startActivity(intent);
    }

    /** Goes back as the system back button does. */
    public void goBack() {
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        } else {
            activity.finish();
        }
    }

    public final void back() {
        goBack();
    }

    public final void navigateBack() {
        goBack();
    }

    /** Leaves the current screen the way back does. */
    public final void navigate() {
        goBack();
    }

    /** Closes the screen. */
    public void close() {
        activity.finish();
    }

    public final void finish() {
        close();
    }

    public final void setResult(int resultCode, Intent data) {
        activity.setResult(resultCode, data);
    }

    public final void deliverResult(int resultCode, Intent data) {
        setResult(resultCode, data);
    }

    /** Closes the screen with the given result. */
    public final void finishWithResult(int resultCode, Intent data) {
        setResult(resultCode, data);
        close();
    }

    public final void finishWith(int resultCode, Intent data) {
        finishWithResult(resultCode, data);
    }

    /**
     * Drops the screen's current selection: the focused view (a text field being edited) loses
     * its focus, so its cursor and selection go away before another screen or picker opens.
     */
    public final void resetSelection() {
        android.view.View focused = activity.getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
