/*
 * Holds the string key that ties a notification's intents to the listener registered under it;
 * without an argument, the key is a random UUID.
 */
package notification;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTag {
	public final String key;

	public NotificationTag(String key) {
		this.key = key;
	}

	public NotificationTag() {
		String key = UUID.randomUUID().toString();
		Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
		this.key = key;
	}
}
