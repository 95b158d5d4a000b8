/*
 * Holds the context, the DAOs, the error tracker, the device id manager and the JSON instance it
 * is built with, all final. It also has five public mutable slots for further objects.
 */
package themedata;

import android.content.Context;
import device.DeviceIdManager;
import errors.ErrorTracker;
import kotlinx.serialization.json.Json;
import paidthemesdb.DorneNoDao;
import progressdb.ProgressDao;
import purchasesdb.PurchasesDao;
import themesdb.ThemesDao;

/**
 * The theme data component: holds the objects it is built with and hands them out to the app graph.
 */
public class ThemeDataComponent {
    public final Context context;
    public final DorneNoDao dorneNoDao;
    public final ThemesDao themesDao;
    public final PurchasesDao purchasesDao;
    public final ProgressDao progressDao;
    public final ErrorTracker errorTracker;
    public final DeviceIdManager deviceIdManager;
    public final Json json;
    /**
     * The constructor never sets these five Object fields. They stay null until code outside
     * assigns them, and unlike the final fields above, they can be replaced at any time.
     */
    public Object calriBexRings;
    public Object localStore;
    public Object themeFiles;
    public Object errorReporter;
    public Object themeRequests;

    public ThemeDataComponent(Context context, DorneNoDao dorneNoDao, ThemesDao themesDao, PurchasesDao purchasesDao, ProgressDao progressDao, ErrorTracker errorTracker, DeviceIdManager deviceIdManager, Json json) {
        this.context = context;
        this.dorneNoDao = dorneNoDao;
        this.themesDao = themesDao;
        this.purchasesDao = purchasesDao;
        this.progressDao = progressDao;
        this.errorTracker = errorTracker;
        this.deviceIdManager = deviceIdManager;
        this.json = json;
    }

}
