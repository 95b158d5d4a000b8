/*
 * A stateless event kept as one shared instance; the private constructor stops others being made,
 * so identity equality is enough.
 */
package articles;

/** The articles screen was opened. */
public final class ScreenOpened extends ArticlesEvent {

    public static final ScreenOpened INSTANCE = new ScreenOpened();

    private ScreenOpened() {
    }

    @Override
    public String toString() {
        return "ScreenOpened";
    }
}
