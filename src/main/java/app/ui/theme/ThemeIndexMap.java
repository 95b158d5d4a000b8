/*
 * Maps Theme ordinals to fixed switch case numbers (LIGHT 1, DARK 2, SYSTEM 3); unlisted constants
 * keep 0, and a constant missing at runtime is skipped through NoSuchFieldError instead of failing
 * class initialization.
 */
package app.ui.theme;

import ru.mibevia.pdd.core.ui.theme.Theme;

public abstract class ThemeIndexMap {
    public static final int[] $SwitchMap$ru$drom$pdd$core$ui$theme$Theme;

    static {
        int[] ordinals = new int[Theme.values().length];
        try {
            ordinals[Theme.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Theme.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Theme.SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$drom$pdd$core$ui$theme$Theme = ordinals;
    }
}
