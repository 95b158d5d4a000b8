package calribex.presenter;

/**
 * The paid theme solving screen's router: the navigator it goes back and opens the result screen
 * with (a navigation.NavigationController), the paid theme being solved and the list of all paid
 * themes that the result screen is handed.
 */
public final class SheetSlideCallback {
    public final Object navigator;
    public final Object theme;
    public final Object themes;

    public SheetSlideCallback(Object navigator, Object theme, Object themes) {
        this.navigator = navigator;
        this.theme = theme;
        this.themes = themes;
    }
}
