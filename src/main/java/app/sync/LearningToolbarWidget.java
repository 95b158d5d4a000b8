package app.sync;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.functions.Function0;

/**
 * Toolbar widget of a screen, merged with small holders of other screens that share its fields.
 * Built with {@code (toolbar, activity)}, the toolbar becomes the activity's action bar and its
 * navigation button runs the navigation callback, or goes back when none is set. Built with
 * {@code (settings, adapter, ringStorage)} it is the ring provider of the auth graph.
 */
public class LearningToolbarWidget implements app.ring.RingProvider {

    public final int kind;

    public Object toolbar;
    public Object host;
    /** Run by the navigation button instead of going back. */
    public Object navigationCallback;

    public Object first;
    public Object second;
    public Object third;

    public Object componentHolder;
    public Object mapper;
    public Object responseMapper;
    public Object wrapper;
    public Object launcher;
    public Object chooser;
    public Object picker;
    public Object callbacks;
    public Object toaster;
    public Object dialog;
    public Object dialogState;
    public Object dialogHost;
    public Object clickAction;
    public Object titleController;
    public Object listeners = new java.util.LinkedHashSet<>();
    public Object actionListeners = new java.util.LinkedHashSet<>();

    public Integer cityId;
    public boolean active;

    /** The toolbar of {@code host}, an AppCompat activity. */
    public LearningToolbarWidget(Toolbar toolbar, Object host) {
        this.kind = 0;
        this.toolbar = toolbar;
        this.host = host;
        ((AppCompatActivity) host).setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onNavigation());
    }

    public LearningToolbarWidget(Object first, Object second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.componentHolder = first;
        this.mapper = second;
        this.responseMapper = second;
    }

    public LearningToolbarWidget(Object first, Object second, Object third) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.host = first;
    }

    public LearningToolbarWidget(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.host = first;
    }

    /** Shows or hides the home (up) button of the action bar. */
    public final void setHomeEnabled(boolean enabled) {
        ActionBar actionBar = ((AppCompatActivity) host).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public final void setNavigationCallback(Object callback) {
        this.navigationCallback = callback;
    }

    public final void setNavigationListener(Object callback) {
        setNavigationCallback(callback);
    }

    public final void setListener(Object callback) {
        setNavigationCallback(callback);
    }

    public final void setBackHandler(Object callback) {
        setNavigationCallback(callback);
    }

    /** The navigation button: the callback when set, else the activity goes back. */
    public void onNavigation() {
        Object callback = navigationCallback;
        if (callback instanceof Function0) {
            ((Function0<?>) callback).invoke();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof View.OnClickListener) {
            ((View.OnClickListener) callback).onClick((View) toolbar);
        } else if (host instanceof AppCompatActivity) {
            ((AppCompatActivity) host).getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public final void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Content-update role: shows the stage of the update in the tickets_update notification (the
     * context is the widget's host, or its first value). Success offers a restart of the app.
     */
    public final void updateNotification(tasks.TaskState state) {
        android.content.Context context = (android.content.Context) (host instanceof android.content.Context ? host : first);
        androidx.core.app.NotificationCompat.Builder builder =
                new androidx.core.app.NotificationCompat.Builder(context, "tickets_update")
                        .setSmallIcon(ru.mibevia.pdd.android.app.R.drawable.core_ui_push_icon)
                        .setLocalOnly(true)
                        .setOnlyAlertOnce(true)
                        .setWhen(System.currentTimeMillis());
        if (state == tasks.TaskState.DOWNLOADING) {
            builder.setContentTitle(context.getString(ru.mibevia.pdd.android.app.R.string.content_autoupdate_updating_notification_title))
                    .setOngoing(true);
        } else if (state == tasks.TaskState.SUCCESS) {
            android.content.Intent restart = new android.content.Intent();
            restart.setClassName(context.getPackageName(), "ru.mibevia.pdd.android.app.RestartActivity");
            restart.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            restart.putExtra("RestartActivity.main_pid", android.os.Process.myPid());
            android.app.PendingIntent pending = android.app.PendingIntent.getActivity(context, 0, restart,
                    android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
            builder.setContentTitle(context.getString(ru.mibevia.pdd.android.app.R.string.content_autoupdate_success_notification_title))
                    .setAutoCancel(true)
                    .addAction(ru.mibevia.pdd.android.app.R.drawable.content_autoupdate_ic_notification_action, "Перезапустить", pending);
        } else {
            builder.setContentTitle(context.getString(ru.mibevia.pdd.android.app.R.string.content_autoupdate_error_notification_title))
                    .setAutoCancel(true);
        }
        try {
            androidx.core.app.NotificationManagerCompat.from(context).notify("tickets_update", 0, builder.build());
        } catch (SecurityException e) {
            // Without the notification permission the update still runs; only the notification is dropped.
        }
    }
}
