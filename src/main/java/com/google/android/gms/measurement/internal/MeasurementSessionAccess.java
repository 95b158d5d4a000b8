package com.google.android.gms.measurement.internal;

import android.app.ActivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

/**
 * Shim in play-services-measurement-impl's own package (its session tracker, logger levels and
 * deferred-attribution cache are package-private there): the app's measurement roles
 * (app.interop.ComponentWrapper) run their steps through these members of the real library.
 */
public final class MeasurementSessionAccess {

    private MeasurementSessionAccess() {
    }

    /** The session manager's foreground check (tracker: the library's session manager). */
    public static void checkSessionOnForeground(Object tracker) {
        zznb sessionController = (zznb) tracker;
        sessionController.zzt();
        zzgu sessionState = sessionController.zzk();
        if (sessionState.zza(sessionController.zzb().currentTimeMillis())) {
            sessionState.zzg.zza(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == 100) {
                sessionController.zzj().zzp().zza("Detected application was in foreground");
                startSession(tracker, sessionController.zzb().currentTimeMillis(), false);
            }
        }
    }

    /** Refreshes the activity time, then starts a session when the expired flag is set. */
    public static void onActivityResumed(Object tracker, long timeMillis, boolean inBackground) {
        zznb sessionController = (zznb) tracker;
        sessionController.zzt();
        // The library's own handler set-up (private zzab) belongs to its tracker; nothing here posts to it.
        zzgu sessionState = sessionController.zzk();
        if (sessionState.zza(timeMillis)) {
            sessionState.zzg.zza(true);
            sessionController.zzg().zzag();
        }
        sessionState.zzk.zza(timeMillis);
        if (sessionState.zzg.zza()) {
            startSession(tracker, timeMillis, inBackground);
        }
    }

    /** Starts a session ("_sid" user property, "_s" event, "_ssr" with the feature rollouts). */
    public static void startSession(Object tracker, long timeMillis, boolean inBackground) {
        zznb sessionController = (zznb) tracker;
        sessionController.zzt();
        zzhw measurementController = sessionController.zzu;
        if (measurementController.zzac()) {
            zzgu sessionState = sessionController.zzk();
            sessionState.zzk.zza(timeMillis);
            long elapsedRealtime = sessionController.zzb().elapsedRealtime();
            sessionController.zzj().zzp().zza("Session started, time", Long.valueOf(elapsedRealtime));
            Long valueOf = Long.valueOf(timeMillis / 1000);
            zzjk eventSink = sessionController.zzm();
            eventSink.zza("auto", "_sid", valueOf, timeMillis);
            sessionState.zzg.zza(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", valueOf.longValue());
            if (measurementController.zzf().zze(null, zzbj.zzco) && inBackground) {
                bundle.putLong("_aib", 1);
            }
            eventSink.zza("auto", "_s", timeMillis, bundle);
            String referrer = sessionState.zzq.zza();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                eventSink.zza("auto", "_ssr", timeMillis, bundle2);
            }
        }
    }

    /**
     * Logs through the library logger's level channels; level is 1-based, with the service/client
     * variants for levels 2 and 5 (component: any measurement component of the library).
     */
    public static void logEventByLevel(Object component, int level, String str, List list, boolean fromService, boolean fromClient) {
        zzgi appLogger = ((zziy) component).zzu.zzj();
        int index = level - 1;
        zzgk eventLogger;
        if (index == 0) {
            eventLogger = appLogger.zzc();
        } else if (index == 1) {
            if (fromService) {
                eventLogger = appLogger.zzm();
            } else if (!fromClient) {
                eventLogger = appLogger.zzh();
            } else {
                eventLogger = appLogger.zzg();
            }
        } else if (index == 3) {
            eventLogger = appLogger.zzp();
        } else if (index == 4) {
            if (fromService) {
                eventLogger = appLogger.zzw();
            } else if (!fromClient) {
                eventLogger = appLogger.zzv();
            } else {
                eventLogger = appLogger.zzu();
            }
        } else {
            eventLogger = appLogger.zzn();
        }
        int size = list.size();
        if (size == 1) {
            eventLogger.zza(str, list.get(0));
        } else if (size != 2) {
            if (size != 3) {
                eventLogger.zza(str);
            } else {
                eventLogger.zza(str, list.get(0), list.get(1), list.get(2));
            }
        } else {
            eventLogger.zza(str, list.get(0), list.get(1));
        }
    }

    /** Keeps the deep-link path (screen name + query) and its time in the attribution cache. */
    public static void recordScreenPath(zzhw measurementController, Bundle bundle, String str) {
        measurementController.zzl().zzt();
        if (!measurementController.zzac()) {
            String path;
            if (bundle.isEmpty()) {
                path = null;
            } else {
                if (str.isEmpty()) {
                    str = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(str);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                path = builder.build().toString();
            }
            if (!TextUtils.isEmpty(path)) {
                zzgu sessionState = measurementController.zzn();
                sessionState.zzr.zza(path);
                sessionState.zzs.zza(measurementController.zzb().currentTimeMillis());
            }
        }
    }

    /** A stored attribution time of 0 means nothing has been recorded yet. */
    public static boolean hasRecordedActivity(zzhw measurementController) {
        return measurementController.zzn().zzs.zza() > 0L;
    }

    /** Recorded, and older than the attribution cache TTL. */
    public static boolean isSessionExpired(zzhw measurementController) {
        if (hasRecordedActivity(measurementController)) {
            long currentTimeMillis = measurementController.zzb().currentTimeMillis();
            return currentTimeMillis - measurementController.zzn().zzs.zza() > measurementController.zzf().zzc(null, zzbj.zzav);
        }
        return false;
    }
}
