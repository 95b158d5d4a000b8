/*
 * Sends the notifications of one channel, building them with NotificationBuilder and posting them
 * through the compat notification manager. show checks the runtime notification permission on API
 * 33 and above, lets a caller-supplied function fill the builder and return the notification, then
 * sends it directly on the main thread or through a kind-0 CallbackRunnable posted to the main
 * handler. notifySafely catches send failures and passes them to an optional error callback. The
 * constructor also stores the channel's enabled state in shared preferences the first time a
 * channel id is seen.
 */
package notification;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.FileUriExposedException;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.activity.ErrorCallback;
import app.context.ContextHolder;
import app.notification.listener.BaseActionListener;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsProvider;

public final class ChannelNotifier {
	public final String channelId;
	public final ContextHolder inRoute;
	public final NotificationManagerCompat notificationManager;
	public final Context context;
	public final SettingsProvider enabledSupplier;
	public final ErrorCallback errorHandler;
	public final HashMap sentNotifications;
	public final HashMap callbacks;
	public final HashMap cache;
	public final Handler mainHandler;

	public ChannelNotifier(
			String channelId,
			ContextHolder inRoute,
			NotificationManagerCompat notificationManager,
			Context context,
			SettingsProvider enabledSupplier,
			ErrorCallback errorHandler
	) {
		Intrinsics.checkNotNullParameter(channelId, "channelId");
		Intrinsics.checkNotNullParameter(inRoute, "inRoute");
		Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
		Intrinsics.checkNotNullParameter(context, "context");
		this.channelId = channelId;
		this.inRoute = inRoute;
		this.notificationManager = notificationManager;
		this.context = context;
		this.enabledSupplier = enabledSupplier;
		this.errorHandler = errorHandler;
		this.sentNotifications = new HashMap();
		this.callbacks = new HashMap();
		this.cache = new HashMap();
		// The flag is written only when the channel id has no entry yet, so the supplier's value
		// at first construction is kept across later constructions.
		SharedPreferences sp = context.getSharedPreferences("channels_status", 0);
		this.mainHandler = new Handler(Looper.getMainLooper());
		boolean enabled = isEnabled();
		if (!sp.contains(channelId)) {
			sp.edit().putBoolean(channelId, enabled).apply();
		}
	}

	public static void show(
			ChannelNotifier channelNotifier,
			Function1 builder,
			int id
	) {
		Context context = channelNotifier.context;
		// Without the permission nothing is sent and the builder function is never invoked.
		if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
			return;
		}
		NotificationBuilder notificationBuilder =
				new NotificationBuilder(context, channelNotifier.channelId, id, channelNotifier.inRoute);
		Notification notification =
				(Notification) (Notification) builder.invoke(notificationBuilder);
		// Sending always happens on the main looper; other threads hand the id and notification
		// over through the handler.
		if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
			channelNotifier.notifySafely(id, notification);
		} else {
			channelNotifier.mainHandler.post(new CallbackRunnable(id, 0, channelNotifier, notification));
		}
	}

	public final boolean isEnabled() {
		if ((Boolean) this.enabledSupplier.invoke()) {
			return true;
		}
		return false;
	}

	/**
	 * Stores the listener under the key in all three maps and returns a tag holding that key, so a
	 * repeated key replaces the earlier listener in each map.
	 */
	public final NotificationTag register(BaseActionListener listener, String key) {
		NotificationTag tag = new NotificationTag(key);
		this.sentNotifications.put(key, listener);
		this.callbacks.put(key, listener);
		this.cache.put(key, listener);
		return tag;
	}

	public final void notifySafely(int i, Notification notification) {
		NotificationManagerCompat notificationManager = this.notificationManager;
		try {
			notificationManager.notify(i, notification);
		} catch (Exception e) {
			// Other exceptions go to errorHandler when one is set and are otherwise dropped; an
			// exception thrown by the retry is not caught here.
			if (e instanceof FileUriExposedException) {
				// Retry with the default sound when a file:// sound URI is rejected
				notification.sound = RingtoneManager.getDefaultUri(2);
				notificationManager.notify(i, notification);
			} else {
				ErrorCallback errorHandler = this.errorHandler;
				if (errorHandler != null) {
					errorHandler.onError(e);
				}
			}
		}
	}
}
