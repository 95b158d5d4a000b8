package app.core;

/** A capacity setting: how many items a client keeps at most (CategoryInteractor's job client: 5). */
public final class CapacityConfig {
    public final int capacity;

    public CapacityConfig(int capacity) {
        this.capacity = capacity;
    }
}
