package dorneno;

/**
 * The three paid theme providers the app publishes at start, for the screens that open paid
 * themes before their scope is at hand.
 */
public final class ThemeProviders {

    public static volatile Object primary;
    public static volatile Object secondary;
    public static volatile Object tertiary;

    private ThemeProviders() {
    }
}
