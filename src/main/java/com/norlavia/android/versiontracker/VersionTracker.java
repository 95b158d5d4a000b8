package com.norlavia.android.versiontracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import collections.CollectionUtils;

import app.database.work.BackgroundTaskAction;
import database.WorkSpec;

import app.core.SupportHelpers;
import helpers.TaskExecutor;

import app.holder.ComponentHolder;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import com.google.gson.Gson;

import notification.ChannelNotifier;

import app.main.MixedTaskHandler;

import ranges.RangeUtil;

import com.google.gson.reflect.TypeToken;

import ru.mibevia.pdd.android.app.core.App;

import scheduling.EnqueueOperation;
import scheduling.WorkScheduler;

import app.delegates2.ScopeRegistry;

import tasks.AppServices;
import app.tasks.ErrorCallback;

import time.TimeUtil;

import triggers.TriggerSet;

import androidx.work.Constraints;
import work.ExistingWorkPolicy;
import androidx.work.Logger;
import work.NetworkType;
import work.PeriodicWorkRequest;
import work.PeriodicWorkRequestBuilder;
import work.WorkRequestBuilder;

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
        ScopeRegistry.ensureInitialized();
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

            WorkScheduler workManager = WorkScheduler.getInstance(app);

            Constraints constraints = new Constraints(new TriggerSet(null),
                    NetworkType.CONNECTED, false,
                    false,
                    false, false,
                    -1L,
                    -1L,
                   CollectionUtils.toSet(new LinkedHashSet()));

            WorkRequestBuilder builder = new PeriodicWorkRequestBuilder(VersionSyncWorker.class);
             WorkSpec workSpec = builder.spec;
             // 43,200,000 ms (12 h) is above the 900,000 ms (15 min) minimum, so this warning
             // never fires and the interval stays 12 h.
             if (43200000L < 900000) {
                 Logger.getInstance().warn(WorkSpec.TAG, "Interval duration lesser than minimum allowed value; Changed to 900000");

            }
        long millis = 43200000L < 900000 ? 900000 : 43200000L;
                long flexDuration = 43200000L < 900000 ? 900000 : 43200000L;
                if (millis < 900000) {
                    Logger.getInstance().warn(WorkSpec.TAG, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
                workSpec.intervalMillis = millis >= 900000 ? millis : 900000;
                if (flexDuration < 300000) {
                    Logger.getInstance().warn(WorkSpec.TAG, "Flex duration lesser than minimum allowed value; Changed to 300000");
            }

                // Flex equals the interval here, 12 h each, so the clamp below keeps flex at 12 h.
                if (flexDuration > workSpec.intervalMillis) {
                    Logger.getInstance().warn(WorkSpec.TAG, "Flex duration greater than interval duration; Changed to " + millis);
            }
                workSpec.flexMillis = RangeUtil.clamp(flexDuration, 300000L, workSpec.intervalMillis);

            WorkRequestBuilder taggedBuilder = (PeriodicWorkRequestBuilder) builder.setTag("com.norlavia.android.versiontracker.VersionSyncWorker");
            taggedBuilder.spec.constraints = constraints;
            // The first run waits 12 h, so no check happens at app start from this schedule.
            PeriodicWorkRequest request = (PeriodicWorkRequest) ((PeriodicWorkRequestBuilder) taggedBuilder.setInitialDelay(43200000L)).build();
            List list = Collections.singletonList(request);

            // REPLACE under the unique name "version_sync" means building the tracker again swaps
            // the schedule instead of adding a second one.
            new EnqueueOperation(workManager, "version_sync", ExistingWorkPolicy.REPLACE, list, 0)
                       .enqueue();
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
