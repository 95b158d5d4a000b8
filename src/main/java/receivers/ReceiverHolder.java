package receivers;

import android.content.BroadcastReceiver;

import java.util.ArrayList;
import java.util.List;

import app.delegates2.Component;

/**
 * The scope of the app's broadcast receivers: the receivers it registered while running.
 */
public final class ReceiverHolder implements Component {

    public final List<BroadcastReceiver> receivers = new ArrayList<>();

    public ReceiverHolder() {
    }
}
