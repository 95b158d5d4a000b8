/*
 * Wraps a compat notification builder for one channel and request id, adding a tap action, a
 * dismiss action and buttons that each carry action data to an activity or a service, plus the
 * title, the text and the app's icon and color. The builder starts with the current time and
 * auto-cancel set. Callers set the content and intents in any order and then call build2, whose
 * prepareBuilder step adds a default sound, default vibration and lights, and a big-text style
 * from the content text, each only once per builder.
 */
package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.norlavia.android.alrevio.notification.NotificationModel;
import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData;
import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionType;
import com.norlavia.android.alrevio.notification.action.activity.AlrevioNotificationActionActivity;
import com.norlavia.android.alrevio.notification.action.service.AlrevioNotificationActionService;

import app.context.ContextHolder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import ru.mibevia.pdd.android.app.R;

public final class NotificationBuilder {
	public final Context context;
	public final String channelId;
	public final int requestId;
	public final ContextHolder inRoute;
	public final NotificationCompat.Builder builder;
	/**
	 * These flags are set only by prepareBuilder, so each default is applied at most once per
	 * builder.
	 */
	public boolean soundSet;
	public boolean defaultsSet;
	public boolean titleSet;
	/**
	 * Last text given to setText, used by prepareBuilder for the expanded big-text style.
	 */
	public CharSequence contentText;


	public NotificationBuilder(
			Context context,
			String channelId,
			int requestId,
			ContextHolder inRoute
	) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(channelId, "channelId");
		Intrinsics.checkNotNullParameter(inRoute, "inRoute");
		this.context = context;
		this.channelId = channelId;
		this.requestId = requestId;
		this.inRoute = inRoute;
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
		long currentTimeMillis = System.currentTimeMillis();
		builder.setWhen(currentTimeMillis);
		builder.setAutoCancel(true);
		this.builder = builder;
	}

	public final void addAction(String action, int label, int icon, NotificationModel model,
			NotificationTag nt) {
		Context context = this.context;
		ContextHolder inRoute = this.inRoute;
		// label is a string resource id for the button text, and icon is a drawable resource id.
		CharSequence text = context.getText(label);
		Intrinsics.checkNotNullExpressionValue(text, "context.getText(titleRes)");
		String key = nt.key;
		AlrevioNotificationActionData actionData =
				new AlrevioNotificationActionData(key, this.requestId, this.channelId, new AlrevioNotificationActionType.CustomAction(action), model, System.currentTimeMillis());
		inRoute.getClass();
		Intent intent = (new Intent(inRoute.context, AlrevioNotificationActionService.class))
				.putExtra("action_data", actionData);
		Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, AlrevioNot\u2026_ACTION_DATA, actionData)");
		Intent f = intent;
		// The request code hashes the request id with key_action, so each button of each
		// notification gets its own pending intent instead of replacing another; the service
		// receives the action data under the action_data extra.
		PendingIntent pendingIntent = PendingIntent.getService(context, Arrays.hashCode(new Object[]{this.requestId, key + "_" + action}), f, 1275068416);
		NotificationCompat.Action j = new NotificationCompat.Action(icon, text, pendingIntent);
		this.builder.addAction(j);
	}

	public final Notification build2() {
		Notification notification = prepareBuilder().build();
		Intrinsics.checkNotNullExpressionValue(notification, "raw().build()");
		return notification;
	}

	public final NotificationCompat.Builder prepareBuilder() {
		NotificationCompat.Builder builder = this.builder;
		if (!this.soundSet) {
			Uri defaultUri = RingtoneManager.getDefaultUri(2);
			// Notification sound with the default stream and notification audio attributes.
			builder.setSound(defaultUri);
			this.soundSet = true;
		}
		if (!this.defaultsSet) {
			// Defaults 6 enables vibration and lights; setDefaults also turns on the LED flag.
			builder.setDefaults(6);
			this.defaultsSet = true;
		}
		// The style is added only when non-empty text was set, and once it is added the flag stops
		// later builds from adding it again.
		if (!this.titleSet && !TextUtils.isEmpty(this.contentText)) {
			NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
			style.bigText(this.contentText);
			builder.setStyle(style);
			this.titleSet = true;
		}
		return builder;
	}

	public final void setContentAction(NotificationModel model, NotificationTag nt) {
		Intrinsics.checkNotNullParameter(model, "model");
		setContentIntent(model, nt.key);
	}

	public final void setContentIntent(NotificationModel model, String key) {
		// The content request code hashes the request id and the bare key, unlike the delete code,
		// which uses key plus -delete, and the button codes, which use key_action.
		int _hash = Arrays.hashCode(new Object[]{this.requestId, key});
		AlrevioNotificationActionData actionData =
				new AlrevioNotificationActionData(key, this.requestId, this.channelId, AlrevioNotificationActionType.Content.INSTANCE, model, System.currentTimeMillis());
		ContextHolder inRoute = this.inRoute;
		inRoute.getClass();
		Context inContext = inRoute.context;
		Intent intent = (new Intent(inContext, AlrevioNotificationActionActivity.class))
				.putExtra("action_data", actionData).addFlags(268468224);
		Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, AlrevioNot\u2026t.FLAG_ACTIVITY_NEW_TASK)");
		PendingIntent pendingIntent = PendingIntent.getActivity(this.context, _hash, intent, 1275068416);
		Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(\n\t\t\tcontext,\u2026\n\t\t\tintent,\n\t\t\tflags,\n\t\t)");
		this.builder.setContentIntent(pendingIntent);
	}

	public final void setDeleteIntent(NotificationModel model, String key) {
		AlrevioNotificationActionData actionData =
				new AlrevioNotificationActionData(key, this.requestId, this.channelId, AlrevioNotificationActionType.Delete.INSTANCE, model, System.currentTimeMillis());
		ContextHolder inRoute = this.inRoute;
		inRoute.getClass();
		Intent intent = (new Intent(inRoute.context, AlrevioNotificationActionService.class))
				.putExtra("action_data", actionData);
		Intent intent2 = intent;
		Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, AlrevioNot\u2026_ACTION_DATA, actionData)");
		// The -delete suffix keeps this pending intent's request code apart from the content
		// intent's for the same key.
		PendingIntent pi = PendingIntent.getService(
				this.context,
				Arrays.hashCode(new Object[]{this.requestId, key.concat("-delete")}),
				intent2,
				1275068416
		);
		this.builder.setDeleteIntent(pi);
	}

	public final void setDeleteAction(NotificationModel model, NotificationTag nt) {
		Intrinsics.checkNotNullParameter(model, "model");
		setDeleteIntent(model, nt.key);
	}

	public final void applyStyle() {
		// applyStyle is not called by build2, so callers must call it themselves to get the icon
		// and accent color.
		this.builder.setSmallIcon(R.drawable.core_ui_push_icon);
		this.builder.setColor(this.context.getColor(R.color.core_ui_action_color));
	}

	public final void setText(CharSequence text) {
		Intrinsics.checkNotNullParameter(text, "text");
		NotificationCompat.Builder builder = this.builder;
		builder.setContentText(text);
		this.contentText = text;
	}

	public final void setTitle(CharSequence title) {
		Intrinsics.checkNotNullParameter(title, "title");
		// The title also serves as the ticker text.
		this.builder.setTicker(title);
		this.builder.setContentTitle(title);
	}
}
