/*
 * Checks free storage each time the owner resumes. Above 8 MiB it posts a SimpleAction to the list
 * widget's view; otherwise it posts a warning DelegatingAction and tracks an analytics event. The
 * constructor registers the observer with the lifecycle, so creating it is enough to start the
 * checks.
 */
package storage;

import android.os.Environment;
import android.os.StatFs;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;

import ui.widget.WidgetFactory;

import app.analytics6.ErrorTracker;

import ru.mibevia.pdd.android.app.R;

import app.list.ListWidget;
import app.theme.ThemeRouter;
import app.context.ContextHolder;
import lottie.cache.ContextHelper;
import app.analytics5.Analytic;
import source.ListSource;
import exam.DelegatingAction;
import actions.SimpleAction;
import analytics.event.AnalyticsEvent;

import xq.j;

public final class StorageWarningObserver implements DefaultLifecycleObserver {
    public final Analytic analytics;
    public final config.AppConfig appConfig;
    public final ListWidget config;
    public final ContextHelper dialogs;
    public final WidgetFactory host;
    public final ThemeRouter navigator;
    public final ContextHolder resources;

    public StorageWarningObserver(WidgetFactory widgetFactory, ListWidget listWidget, ThemeRouter themeRouter, ContextHolder contextHolder, ContextHelper contextHelper, Analytic analytic, config.AppConfig errorTracker, Lifecycle lifecycle) {
        j.e(analytic, "analytics");
        j.e(errorTracker, "appConfig");
        this.host = widgetFactory;
        this.config = listWidget;
        this.navigator = themeRouter;
        this.resources = contextHolder;
        this.dialogs = contextHelper;
        this.analytics = analytic;
        this.appConfig = errorTracker;
        lifecycle.addObserver(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        j.e(owner, "owner");
        // Free space on the cache directory, falling back to the data directory
        File cacheDir = this.resources.context.getCacheDir();
        Long freeBytes = null;
        // If the data directory is also missing, freeBytes stays null and the method returns
        // without posting or tracking anything.
        if (cacheDir == null || !cacheDir.exists()) {
            cacheDir = Environment.getDataDirectory();
            if (cacheDir == null || !cacheDir.exists()) {
                cacheDir = null;
            }
        }
        if (cacheDir != null) {
            StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
            long blockSize = statFs.getBlockSizeLong();
            // Free bytes are available blocks times block size; e.g. 1,000 blocks of 4,096 bytes
            // give 4,096,000 bytes, which is below the threshold and triggers the warning.
            freeBytes = statFs.getAvailableBlocksLong() * blockSize;
        }
        if (freeBytes == null) {
            return;
        }
        long availableBytes = freeBytes.longValue();
        this.appConfig.getClass();
        ListWidget listWidget = this.config;
        // 8 MiB
        if (availableBytes > 8388608) {
            // Both outcomes go through View.post, so the action runs later from the view's message
            // queue rather than inside onResume.
            listWidget.getBinding().post(new SimpleAction(9));
            return;
        }
        // The DelegatingAction with tag 21 receives this observer.
        listWidget.getBinding().post(new DelegatingAction(21, this));
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(Integer.valueOf(R.string.ga_dashboard), Integer.valueOf(R.string.storage_warning_event), Integer.valueOf(R.string.storage_warning_show_label), null, null, null, 248);
        Analytic analytic = this.analytics;
        // The event is tracked at once, before the posted warning action has run.
        analytic.track(analyticsEvent);
    }
}
