package b20;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.versions.LocalizedResources;
import deeplink.Interceptor;

/**
 * URL interceptor of the driving-school rating web screen (SchoolRatingActivity adds it first to
 * its web navigation): pages of the rating site (www.portal.example) stay in the web view; any
 * other link (another site, a phone number, a mail address, a store link) is handed to the system
 * as a VIEW intent from the screen and counts as handled. {@code router} is the screen's router
 * holder (a LocalizedResources over its back dispatcher).
 */
public final class RouterListener implements Interceptor {

    private static final String SITE_HOST = "www.portal.example";

    public final Activity activity;
    public final LocalizedResources router;

    public RouterListener(Activity activity, LocalizedResources router) {
        this.activity = activity;
        this.router = router;
    }

    @Override
    public boolean handle(Uri uri) {
        String scheme = uri.getScheme();
        boolean web = "http".equals(scheme) || "https".equals(scheme);
        if (web && SITE_HOST.equals(uri.getHost())) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // Nothing on the device opens the link; it is still kept out of the web view.
        }
        return true;
    }
}
