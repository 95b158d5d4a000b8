package push;

import java.util.HashMap;

/**
 * The push handlers by message type ("daily", "tickets_update", "app_update"): the dispatcher looks
 * a message's "type" up here.
 */
public final class HandlerRegistry {
    public final int kind;
    public final HashMap handlers = new HashMap();

    public HandlerRegistry(int kind) {
        this.kind = kind;
    }
}
