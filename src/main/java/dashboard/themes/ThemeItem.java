/*
 * Immutable pair of resource ids, a title string and an icon drawable, describing one theme entry.
 */
package dashboard.themes;

public final class ThemeItem {
    public final int titleRes;
    public final int iconRes;

    public ThemeItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
