package listeners;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The listeners of one screen event (the dashboard's registry that the update presenter and the
 * geo banner join, a result screen's card clicks): each listener added to {@link #listeners} gets
 * every value {@link #dispatch(Object)} hands on, in the order they were added.
 */
public final class ListenerRegistry {

    public final ArrayList<Function1> listeners = new ArrayList<>();

    public void dispatch(Object value) {
        for (Function1 listener : new ArrayList<>(listeners)) {
            listener.invoke(value);
        }
    }
}
