/*
 * Lookup table from Theme ordinal to switch label: DARK maps to 1 and every other theme to 0.
 */
package ui.theme;

import ru.mibevia.pdd.core.ui.theme.Theme;

public abstract class ThemeSwitchMap {
    // Maps Theme ordinals to switch case labels.
    public static final int[] $SwitchMap$ru$drom$pdd$core$ui$theme$Theme;

    static {
        int[] map = new int[Theme.values().length];
        try {
            // A runtime Theme without DARK leaves the whole table at zero.
            map[Theme.DARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$drom$pdd$core$ui$theme$Theme = map;
    }
}
