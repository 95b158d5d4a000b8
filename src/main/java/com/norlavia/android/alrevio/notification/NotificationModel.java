package com.norlavia.android.alrevio.notification;

import android.os.Parcelable;

/**
 * Notification object marker.
 */
public interface NotificationModel extends Parcelable {
}
