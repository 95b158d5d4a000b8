package ru.mibevia.pdd.android.app.core.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.notification.ChatActivityService;

/**
 * Builds the notification of a chat comment push ("new_cmt" or "mention"): the push's title
 * (the chat's title when it has none) and message; a tap opens the chat through the chat service,
 * which tracks the push. No notification for a push without a message.
 */
public final class CommentNotificationFactory {
    public final Context context;

    public CommentNotificationFactory(Context context) {
        this.context = context;
    }

    public NotificationCompat.Builder createBuilder(Bundle data, String type) {
        String message = data.getString("message");
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        String title = data.getString("title");
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.settings_interesting_in_chat);
        }
        Intent intent = ChatActivityService.createIntent(context, type).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getService(context, type.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(context)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setWhen(System.currentTimeMillis())
                .setDefaults(-1)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.push_icon)
                .setColor(ContextCompat.getColor(context, R.color.red));
    }
}
