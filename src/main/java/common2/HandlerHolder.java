package common2;

import android.os.Handler;

/**
 * Owner of the handler whose message queue {@link HandlerStateNotifier} posts state changes to.
 */
public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
