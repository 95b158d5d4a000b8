/*
 * Cached result whose getThemes returns the stored ArrayList itself, not a copy.
 */
package dradezo;

import java.util.ArrayList;
import java.util.List;

public final class ThemesResultCached extends ThemesResult implements ThemeListProvider {
    public final ArrayList themes;

    public ThemesResultCached(ArrayList arrayList) {
        this.themes = arrayList;
    }

    @Override // dradezo.ThemeListProvider
    public final List getThemes() {
        return this.themes;
    }
}
