package themes;

import app.calroto.CalriBex;
import display.DisplayUtils;

/**
 * The paid themes list's reading of a theme's store status: "free" themes are not sold,
 * "purchased" ones are bought; a theme opens only when {@link DisplayUtils#isUnlocked} says so.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static boolean isFree(CalriBex theme) {
        return "free".equals(theme.status);
    }

    public static boolean isPurchased(CalriBex theme) {
        return "purchased".equals(theme.status);
    }

    /** A theme the store sells (it has a product id), bought or not. */
    public static boolean isForSale(CalriBex theme) {
        return theme.getSkuId() != null;
    }

    public static boolean isUnlocked(CalriBex theme) {
        return DisplayUtils.isUnlocked(theme);
    }

    public static boolean isLocked(CalriBex theme) {
        return !DisplayUtils.isUnlocked(theme);
    }
}
