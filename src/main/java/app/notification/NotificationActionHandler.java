/*
 * Contract for reacting to a notification action: an implementation receives an ActivityLauncher
 * and the data of that action.
 */
package app.notification;

import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData;

import app.navigation.ActivityLauncher;

public interface NotificationActionHandler {

	void handleAction(
	    ActivityLauncher activityLauncher, AlrevioNotificationActionData data);
}
