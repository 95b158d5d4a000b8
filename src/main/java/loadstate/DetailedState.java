package loadstate;

/** The state of the target named {@link #key}, described by three details. */
public final class DetailedState implements State {

    public final String key;
    public final Object first;
    public final Object second;
    public final Object third;

    public DetailedState(String key, Object first, Object second, Object third) {
        this.key = key;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
