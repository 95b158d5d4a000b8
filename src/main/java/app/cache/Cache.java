package app.cache;

import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.analytics4.FlavorParamProvider;
import app.analytics4.InstallerParamProvider;
import app.analytics4.ZenbebexParamProvider;
import app.config.ConfigProvider;

import java.util.ArrayList;

import javax.inject.Provider;

import ru.mibevia.pdd.android.app.core.App;

/**
 * The params the analytics slot holder adds to every event: the referrer's source (the
 * install-referrer provider), the stored raw referrer (the prefs-store provider), the flavor, the
 * installer package and, from API 30, the install source packages.
 */
public final class Cache {

    private Cache() {
    }

    public static ArrayList fetch(Provider referrerProvider, Provider prefsStoreProvider, App app) {
        ArrayList<ConfigProvider> params = new ArrayList<>();
        params.add(new ZenbebexParamProvider(referrerProvider, 4));
        params.add(new ZenbebexParamProvider(prefsStoreProvider, 5));
        params.add(new FlavorParamProvider());
        params.add(new InstallerParamProvider(3, app));
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                InstallSourceInfo info = app.getPackageManager().getInstallSourceInfo(app.getPackageName());
                params.add(new InstallerParamProvider(0, info));
                params.add(new InstallerParamProvider(1, info));
                params.add(new InstallerParamProvider(2, info));
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed through a package manager (tests): only the legacy installer param.
            }
        }
        return params;
    }
}
