package app.attributes;

import java.util.ArrayList;

public final class TrackedList extends ArrayList {
    public TrackedList(int capacity) {
        super(capacity);
        this.initialized = true;
    }

    public boolean initialized;

    /**
     * Exposes ArrayList's protected modCount so callers can detect structural changes.
     */
    public final int getModCount() {
        return this.modCount;
    }
}
