package gn;

/** What a {@link StateEvent} is about, named by its {@link #id}. */
public final class StateTarget {

    public final String id;

    public StateTarget(String id) {
        this.id = id;
    }
}
