package com.norlavia.android.versiontracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;


import app.database.work.BackgroundTaskAction;

import app.core.SupportHelpers;
import helpers.TaskExecutor;

import app.holder.ComponentHolder;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import com.google.gson.Gson;

import notification.ChannelNotifier;

import app.main.MixedTaskHandler;


import com.google.gson.reflect.TypeToken;

import ru.mibevia.pdd.android.app.core.App;

import androidx.work.WorkManager;

import app.delegates2.ScopeRegistry;

import app.tasks.AppServices;
import app.tasks.ErrorCallback;

import time.TimeUtil;


import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import java.util.concurrent.TimeUnit;

/**
 * Checks the server for a newer version, stores the rule in preferences and schedules a repeating
 * check.
 */
public final class VersionTracker {
    public final MixedTaskHandler logger = new MixedTaskHandler(NotificationModule.class);
    public final Gson jsonParser;

    public final SharedPreferences preferences;

    public final App app;
    public final ComponentHolder versionService;

    public final String appName;
    public final String versionName;
    public final AppServices errorReporter;
    public final TaskExecutor executor;
    public final SupportHelpers notifier;

    public final long checkIntervalMillis;

    /**
     * @param app               контекст приложения
     */
    public VersionTracker(App app, ComponentHolder versionService, AppServices errorReporter, SupportHelpers notifier) {
        ScopeRegistry.getInstance();
        this.jsonParser = new Gson();

        this.app = app;
        this.versionService = versionService;
        this.appName =  "pdd";

        this.errorReporter = errorReporter;


        // 43200 seconds is 12 hours, so the cache interval is 43,200,000 ms.
        long checkIntervalHint = 43200L;
             this.checkIntervalMillis = checkIntervalHint * 1000;

        this.notifier = notifier;
        this.preferences = app.getSharedPreferences("version_tracker", Context.MODE_PRIVATE);

        // узнаем версию приложения
        String thisVersion = null;
        // thisVersion always starts as null, so the version name is always read from the package
        // info.
        if (TextUtils.isEmpty(thisVersion)) {
            try {
                thisVersion = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // The tracker cannot work without its own version name, so a lookup failure stops
                // construction.
                throw new RuntimeException("Can't get app version name!", e);
            }
        }
        this.versionName = thisVersion;

        executor =  new TaskExecutor(4);;

            // старт периодической проверки обновлений

            WorkManager workManager = WorkManager.getInstance(app);

            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();

            // A 12 h period (above the 15 min minimum); the first run also waits 12 h, so no
            // check happens at app start from this schedule.
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(VersionSyncWorker.class, 43200000L, TimeUnit.MILLISECONDS)
                    .addTag("com.norlavia.android.versiontracker.VersionSyncWorker")
                    .setConstraints(constraints)
                    .setInitialDelay(43200000L, TimeUnit.MILLISECONDS)
                    .build();

            // KEEP under the unique name "version_sync" means building the tracker again leaves
            // the existing schedule instead of adding a second one.
            workManager.enqueueUniquePeriodicWork("version_sync", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /**
     * показать уведомление, если нужно уведомить + выставляем признак, что уведомление показано
     */
    public final void showUpdateNotification(String updateText) {
        // Shows the notification once per app version: it shows again if the stored version
        // differs or the shown flag is unset.
        if (!preferences.getString("update_for_version", "").equals(versionName)
                || !preferences.getBoolean("update_notif_shown", false)) {

            try {
                // здесь нужно достать NotificationManager и получить SettingsProvider
                ChannelNotifier mgr = ((NotificationModule) logger.resolveRepository()).notification.getNotificationManager();
                // объект, который знает как показать уведомление
                BackgroundTaskAction action = new BackgroundTaskAction(this, updateText, mgr);
                // сам показ
                ChannelNotifier.show(mgr, action, 2);
                // мы показали

                preferences.edit().putBoolean("update_notif_shown", true).apply();
            } catch (Throwable throwable) {
                ((ErrorCallback) errorReporter.handler).onError(throwable);
            }
        }
    }


    /**
     * The tracker the app registered (its NotificationModule's, as VersionSyncWorker reads it); null
     * while none is registered.
     */
    public static VersionTracker getInstance() {
        NotificationModule module = (NotificationModule) ScopeRegistry.resolve(NotificationModule.class);
        return module == null ? null : module.versionTracker;
    }

    /** The background the version sync job runs the check on (the app's shared background pool). */
    public final com.norlavia.android.bg.BackgroundInteractor getBackground() {
        return new com.norlavia.android.bg.BackgroundInteractor(com.norlavia.android.bg.BackgroundExecutors.getInstance());
    }

    /** The version sync job's check: the same request as {@link #checkForUpdates()}. */
    public final void sync() {
        checkForUpdates();
    }

    /**
     * запросить данные на сервере
     */
    public final synchronized void checkForUpdates() {
        // Skips the request when the last check is younger than 12 h; a stored 0 means never
        // checked.
        if (TimeUtil.isFresh(preferences.getLong("update_time", 0L), checkIntervalMillis))
            // кэш еще свежий
            return;

        // Always goes to the production host, since false is passed for isDev.
        VersionInfoMethod method = new VersionInfoMethod(false, appName, versionName, null);

        String response = versionService.buildRequest(method).body;

        VersionInfoResponse data = (VersionInfoResponse) jsonParser.fromJson(response, TypeToken.get(VersionInfoResponse.class));

        // A missing status, data or rule field will throw here; callers catch the error, and
        // update_time then stays unchanged, so the next run tries again.
        if (data.status.equalsIgnoreCase("success") && data.data.isUpdateAvailable) {
            // сохранение характеристик обновления в настройки

            preferences
                    .edit()
                    .putBoolean("update_notif_shown", preferences.getBoolean("update_notif_shown", false)
                            && preferences.getString("update_for_version", "").equals(versionName))
                    .putString("update_for_version", versionName)
                    .putString("update_type", data.data.rule.updateMode)
                    .putString("update_text", data.data.rule.updateInfo.updateText)
                    .apply();

            // обновленка найдена
            if (data.data.rule.updateMode.equals("U"))
                showUpdateNotification(data.data.rule.updateInfo.updateText);
        }

        // выставляем все наши установки на сейчас, потому что мы свежее кэши проверили
        preferences.edit().putLong("update_time", System.currentTimeMillis()).apply();
    }
}
