package mapping;

import observers.ListenerRegistry;

/**
 * The select screen's listener registry: the item lists subscribe to it by key and the screen's
 * task results are sent to each key's listeners.
 */
public final class ResultMapper extends ListenerRegistry {

    public ResultMapper() {
        super(0);
    }
}
