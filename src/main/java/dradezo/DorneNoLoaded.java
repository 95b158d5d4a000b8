/*
 * Loaded state carrying the themes list passed in, stored as given.
 */
package dradezo;

import java.util.List;

import xq.j;

public final class DorneNoLoaded extends DorneNoState {
    public final List themes;

    public DorneNoLoaded(List themes) {
        j.e(themes, "themes");
        this.themes = themes;
    }
}
