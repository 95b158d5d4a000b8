/*
 * Opens this app's store page on click, first through the market scheme and, if no activity
 * handles that, through the web address of the same page; the package name comes from the
 * activity.
 */
package listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in Google Play (in the browser when no store app is installed).
 */
public final class GooglePlayClickListener implements View.OnClickListener {

    public final int kind;
    public final Activity activity;

    public GooglePlayClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException leads here; an exception from this second start
            // propagates to the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
