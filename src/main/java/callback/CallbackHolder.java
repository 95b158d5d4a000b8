package callback;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list adapter that a posted update refreshes one item of.
 */
public class CallbackHolder {
    public RecyclerView.Adapter adapter;
    /**
     * Notification-action role (command.StartCommandHandler): the action.ActionCallback the service's
     * start commands hand their action data to.
     */
    public Object callback;
}
