package db.holder;

import x1.u_2;

public final class ThemeHolder {
    public final u_2 source;

    /**
     * Wraps a source object; no null check.
     */
    public ThemeHolder(u_2 source) {
        this.source = source;
    }
}
