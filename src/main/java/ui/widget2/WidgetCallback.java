/*
 * Single-method callback that receives a widget registry and a connectivity checker.
 */
package ui.widget2;

import app.queue.ConnectivityChecker;

public interface WidgetCallback {
    void accept(WidgetRegistry args, ConnectivityChecker That);
}
