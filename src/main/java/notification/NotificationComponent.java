package notification;

import app.delegates2.Component;

/**
 * The notification feature's component (channels, notification manager, action handling), as the
 * scope registry keeps it.
 */
public interface NotificationComponent extends Component {
}
