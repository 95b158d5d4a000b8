package j20;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import r7.OnBackPressedDispatcher;

/**
 * The notification settings screen's router, as its presenter uses it: it opens the system's
 * notification settings of the app (the place where notifications that were turned off for the
 * whole app are turned on again).
 */
public final class RouterWrapper {

    public final OnBackPressedDispatcher router;

    public RouterWrapper(OnBackPressedDispatcher router) {
        this.router = router;
    }

    public void openNotificationSettings() {
        String packageName = router.getContext().getPackageName();
        Intent intent;
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", packageName, null));
        }
        router.route(intent);
    }
}
