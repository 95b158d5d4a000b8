package routing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts screens from, and closes, the activity that a screen's components live in.
 */
public class ActivityRouter implements app.recommendations.Router {

    public final Activity activity;

    public ActivityRouter(Activity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    /** Opens the screen of the intent; same as {@link #startActivity(Intent)}. */
    public void route(Intent intent) {
        startActivity(intent);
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
