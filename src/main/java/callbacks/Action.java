package callbacks;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.monitoring.SentryReporter;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A small app action by kind (R8-merged):
 * <ul>
 *   <li>kind 9: the Sentry options of {@link SentryReporter#init()} (handed to SentryAndroid.init):
 *   the release is the app's package name, version name and version code, the session is tracked
 *   per app start, and the reporter's user data stays out of events (the reporter sets the user
 *   itself).</li>
 *   <li>any other kind: a no-argument callback (the agreement dialog's onAgreed/onDeclined in
 *   SwitchHolder) that runs what it was built over (a Function0 or Runnable).</li>
 * </ul>
 */
public final class Action implements Function0<Unit>, Sentry.OptionsConfiguration<SentryAndroidOptions> {
    public final int kind;
    public final Object target;

    public Action(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void configure(SentryAndroidOptions options) {
        SentryReporter reporter = (SentryReporter) target;
        String packageName = reporter.app.getPackageName();
        String release = packageName;
        try {
            PackageInfo info = reporter.app.getPackageManager().getPackageInfo(packageName, 0);
            release = packageName + "@" + info.versionName + "+" + info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
            // The app's own package is always installed; keep the package name alone otherwise.
        }
        options.setRelease(release);
        options.setEnableAutoSessionTracking(true);
        options.setSendDefaultPii(false);
    }

    @Override
    public Unit invoke() {
        if (target instanceof Function0) {
            ((Function0<?>) target).invoke();
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
        return Unit.INSTANCE;
    }
}
