/*
 * Sends analytics to Firebase Analytics: plain events, category/action events built from a string
 * resource, image-picker events with a label, and screen views tied to the current Activity. Each
 * event name goes through ScreenNames, which strips punctuation other than underscores and caps
 * the name at 40 characters before logEvent is called. Screen views need ActivityLifecycleObserver
 * to hold a live Activity. The shared params map is checked before every logging call, and the
 * user id and user properties go straight to FirebaseAnalytics.
 */
package analytics2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.analytics5.Analytic;
import app.analytics5.EventParams;
import base.BaseAnalytics;
import app.firebase.events.FirebaseEvent;
import app.analytics6.ActivityLifecycleObserver;

import java.util.HashMap;
import java.util.Set;

import ru.mibevia.pdd.android.app.R;

import runtime.Intrinsics;

public final class FirebaseEventTracker extends BaseAnalytics implements Analytic {
    public final FirebaseAnalytics analytics;
    public final ActivityLifecycleObserver activityHolder;
    /**
     * Checked before each logging call; if any key has a non-null value, the call throws
     * ClassCastException instead of logging.
     */
    public final HashMap params;

    public FirebaseEventTracker(Context context, FirebaseAnalytics firebaseAnalytics, ActivityLifecycleObserver activityLifecycleObserver) {
        super(context);
        this.params = new HashMap();
        this.analytics = firebaseAnalytics;
        this.activityHolder = activityLifecycleObserver;
    }

    @Override
    public final void track(EventParams eventParams) {
        // Any EventParams that is not a FirebaseEvent fails this cast with ClassCastException.
        FirebaseEvent event = (FirebaseEvent) eventParams;

        HashMap params = this.params;
        for (String key : (Set<String>) params.keySet()) {
            if (params.get(key) != null) {
                throw new ClassCastException();
            }
        }
        String name = event.name;
        // A literal name takes precedence over nameRes. When name is null, nameRes has to be set,
        // since intValue() is called on it, and the resource text is sanitized the same way.
        String event2 = name != null ? ScreenNames.sanitize(name) : ScreenNames.resourceToScreenName(event.nameRes.intValue(), context);
        Bundle bundle = event.bundle;
        FirebaseAnalytics firebaseAnalytics = analytics;

        firebaseAnalytics.logEvent(event2, bundle);
    }

    @Override
    public final void trackEvent(int i, String str) {
        Bundle bundle = new Bundle();
        String string = context.getString(i);
        Intrinsics.checkNotNullParameter(string, "category");
        Intrinsics.checkNotNullParameter(str, "action");
        // Example: category "Photo!" and action "Crop." give "Photo__Crop". Each half is already
        // capped at 40 characters, and the joined string is cut back to 40.
        String truncate = ScreenNames.truncate(ScreenNames.sanitize(string) + "__" + ScreenNames.sanitize(str));
        HashMap params = this.params;
        for (String key : (Set<String>) params.keySet()) {
            if (params.get(key) != null) {
                throw new ClassCastException();
            }
        }
        // Sanitizing again keeps the "__" separator, because underscores are excluded from the
        // punctuation pattern. The bundle stays empty.
        String event2 = ScreenNames.sanitize(truncate);

        analytics.logEvent(event2, bundle);
    }

    @Override
    public final void trackImagePickerEvent(String str, String label) {
        Bundle bundle = new Bundle();

        String category = context.getString(R.string.drom_image_picker_ga_image_picker);
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(str, "action");
        String event = ScreenNames.truncate(ScreenNames.sanitize(category) + "__" + ScreenNames.sanitize(str));
        // The label is the only parameter; the event name uses the image-picker category string
        // the same way trackEvent uses its category.
        bundle.putString("label", label);
        HashMap params = this.params;
        for (String key : (Set<String>) params.keySet()) {
            if (params.get(key) != null) {
                throw new ClassCastException();
            }
        }
        String event2 = ScreenNames.sanitize(event);

        analytics.logEvent(event2, bundle);
    }

    @Override
    public final void trackScreen(int resourceId) {
        ActivityLifecycleObserver activityLifecycleObserver = activityHolder;
        // Without an observer or a current Activity, nothing is logged at all, not even the event.
        if (activityLifecycleObserver != null) {
            Activity value = (Activity) activityLifecycleObserver.data;
            if (value != null) {
                String name = ScreenNames.resourceToScreenName(resourceId, this.context);
                HashMap params = this.params;
                for (String key : (Set<String>) params.keySet()) {
                    if (params.get(key) != null) {
                        throw new ClassCastException();
                    }
                }
                FirebaseAnalytics firebaseAnalytics = analytics;
                firebaseAnalytics.setCurrentScreen(value, name, null);

                // Besides setting the current screen, this logs an event whose name is the screen
                // name, with no parameters.
                firebaseAnalytics.logEvent(name, null);
            }
        }
    }

    @Override
    public final void setUserId(String str) {
        analytics.setUserId(str);
    }

    @Override
    public final void setUserProperty(String name, String value) {
        analytics.setUserProperty(name, value);
    }
}
