package routing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts screens from, and closes, the activity that a screen's components live in.
 */
public class ActivityRouter implements app.recommendations.Router, app.navigation.ActivityLauncher, app.screen.ScreenHost {

    public final Activity activity;

    public ActivityRouter(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }

    /** The screen host's context (the lesson screen's navigation starts its screens from it). */
    @Override
    public Context requireContext() {
        return activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    /** Starts the intents as one back stack, the last on top. */
    @Override
    public void startActivities(Intent[] intents) {
        activity.startActivities(intents);
    }

    /** Starts the intent for a result under the router's request code, 1. */
    @Override
    public void startActivityForResult(Intent intent) {
        activity.startActivityForResult(intent, 1);
    }

    /** Opens the screen of the intent; same as {@link #startActivity(Intent)}. */
    public void route(Intent intent) {
        startActivity(intent);
    }

    /**
     * Takes the screen's default route when nothing else is to be shown in it (the survey holder runs
     * it when no survey model is there): the screen closes.
     */
    public void route() {
        activity.finish();
    }

    /** Sets the result the screen gives back to the one that started it. */
    public void setResult(int resultCode, Intent data) {
        activity.setResult(resultCode, data);
    }

    public void finish() {
        activity.finish();
    }

    /** Closes the screen; same as {@link #finish()}. */
    @Override
    public void close() {
        activity.finish();
    }

    /** Goes back as a back press on the activity would. */
    public void back() {
        activity.onBackPressed();
    }

    /** Closes the screen; the result navigators call it under this name. */
    public void a() {
        activity.finish();
    }

    /** Opens the screen a recommendation's url names, in whichever app handles it. */
    @Override
    public void openScreen(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    /** Opens a recommendation's deep link. */
    @Override
    public void openLink(String deeplink) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(deeplink)));
    }
}
