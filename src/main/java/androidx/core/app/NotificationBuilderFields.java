/*
 * Gives the app's copy of the notification builder read access to NotificationCompat.Builder
 * state, plus one write for its extras. Each method takes the builder and reads or assigns the
 * field directly, with no copying or null check, so callers see the builder's live objects.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * Reads the package-private fields of {@link NotificationCompat.Builder} for the app's copy of the
 * compat-to-platform notification builder (each member hands on to the library field).
 */
public final class NotificationBuilderFields {

    /**
     * The private constructor keeps the class to its static accessors.
     */
    private NotificationBuilderFields() {
    }

    public static ArrayList<NotificationCompat.Action> invisibleActions(NotificationCompat.Builder b) {
        // The list returned is the builder's own, so adding to it changes the builder's invisible
        // actions.
        return b.mInvisibleActions;
    }

    public static CharSequence contentTitle(NotificationCompat.Builder b) {
        return b.mContentTitle;
    }

    public static CharSequence contentText(NotificationCompat.Builder b) {
        return b.mContentText;
    }

    public static PendingIntent contentIntent(NotificationCompat.Builder b) {
        return b.mContentIntent;
    }

    public static IconCompat largeIcon(NotificationCompat.Builder b) {
        return b.mLargeIcon;
    }

    public static int number(NotificationCompat.Builder b) {
        return b.mNumber;
    }

    public static int priority(NotificationCompat.Builder b) {
        return b.mPriority;
    }

    public static boolean showWhen(NotificationCompat.Builder b) {
        return b.mShowWhen;
    }

    public static boolean progressIndeterminate(NotificationCompat.Builder b) {
        return b.mProgressIndeterminate;
    }

    public static boolean localOnly(NotificationCompat.Builder b) {
        return b.mLocalOnly;
    }

    public static Bundle extras(NotificationCompat.Builder b) {
        // The builder's own bundle is returned; keys put into it reach the builder.
        return b.mExtras;
    }

    /**
     * Replaces the extras bundle outright; the previous bundle's keys are not merged in.
     */
    public static void setExtras(NotificationCompat.Builder b, Bundle extras) {
        b.mExtras = extras;
    }

    public static int color(NotificationCompat.Builder b) {
        return b.mColor;
    }

    public static int visibility(NotificationCompat.Builder b) {
        return b.mVisibility;
    }

    public static String channelId(NotificationCompat.Builder b) {
        return b.mChannelId;
    }

    public static boolean allowSystemGeneratedContextualActions(NotificationCompat.Builder b) {
        return b.mAllowSystemGeneratedContextualActions;
    }

    public static Notification notification(NotificationCompat.Builder b) {
        // The Notification instance the builder holds is returned as is, not a newly built one.
        return b.mNotification;
    }
}
