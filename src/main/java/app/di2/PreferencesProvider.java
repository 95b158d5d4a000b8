/*
 * Provider over the AppComponent whose get returns the object chosen by kind. The options are the
 * remote config component, the device id manager, the version repository, a WorkManager, parsed
 * referrer info, or the app's "zenbebex" SharedPreferences. Kind 3 and every kind outside 0 to 5
 * return that same preferences file through two separate cached fields, learningPrefs and
 * defaultPrefs.
 */
package app.di2;

import android.content.SharedPreferences;

import providers.Provider;

import xq.Intrinsics;

public final class PreferencesProvider implements Provider {
    public final int kind;
    public final AppComponent holder;

    public PreferencesProvider(AppComponent appComponent, int i) {
        this.kind = i;
        this.holder = appComponent;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return this.holder.getRemoteConfigComponent();
            case 1:
                // Returns the field as it stands at call time, with no lazy build.
                return this.holder.deviceIdManager;
            case 2:
                return this.holder.getDependencyContainer().getVersionRepository();
            case 5:
                // The app's WorkManager (the zenbebex send scope schedules its worker on it).
                return androidx.work.WorkManager.getInstance(this.holder.getContext());
            case 4:
                // The install referrer the referrer flow stored, split into its campaign parts.
                return app.referrer.ReferrerInfo.parse(
                        this.holder.authHolder.prefsStore().prefs.getString("referer_key", null));
            case 3:
                {
                    AppComponent holderV1 = this.holder;
                    // Double-checked lock on the component. introPrefs is reused when set and
                    // otherwise opened and kept. Whichever of kind 3 and the default branch runs
                    // first creates it, and the other reuses it, so both fields end up holding the
                    // same object.
                    if (holderV1.learningPrefs == null) {
                        synchronized (holderV1) {
                            if (holderV1.learningPrefs == null) {
                                SharedPreferences sharedPreferences0 = holderV1.introPrefs;
                                if (sharedPreferences0 == null) {
                                    // Mode 0 is Context.MODE_PRIVATE.
                                    SharedPreferences sharedPreferences1 = holderV1.getContext().getSharedPreferences("zenbebex", 0);
                                    Intrinsics.d(sharedPreferences1, "getSharedPreferences(...)");
                                    holderV1.introPrefs = sharedPreferences1;
                                    sharedPreferences0 = sharedPreferences1;
                                }
                                holderV1.learningPrefs = sharedPreferences0;
                            }
                        }
                    }
                    return holderV1.learningPrefs;
                }
            // Any kind other than 0 to 5 lands here, including negative values.
            default:
                {
                    AppComponent holderV1 = this.holder;
                    if (holderV1.defaultPrefs == null) {
                        synchronized (holderV1) {
                            if (holderV1.defaultPrefs == null) {
                                SharedPreferences sharedPreferences0 = holderV1.introPrefs;
                                if (sharedPreferences0 == null) {
                                    SharedPreferences sharedPreferences1 = holderV1.getContext().getSharedPreferences("zenbebex", 0);
                                    Intrinsics.d(sharedPreferences1, "getSharedPreferences(...)");
                                    holderV1.introPrefs = sharedPreferences1;
                                    sharedPreferences0 = sharedPreferences1;
                                }
                                holderV1.defaultPrefs = sharedPreferences0;
                            }
                        }
                    }
                    return holderV1.defaultPrefs;
                }
        }
    }
}
