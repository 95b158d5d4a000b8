/*
 * Holds one shared DummyNotificationModel, created once when the class is initialized.
 */
package app.notification.stub;

import ru.mibevia.pdd.android.app.core.notification.util.DummyNotificationModel;

public abstract class NotificationStubs {
    public static final DummyNotificationModel dummyModel = new DummyNotificationModel();

}
