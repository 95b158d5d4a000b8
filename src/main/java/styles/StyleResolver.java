package styles;

/**
 * Base of the shared status styles of a theme item (see {@code app.theme4.ThemeStyle}). Each
 * style is its own instance and styles compare by identity; the number given at construction is
 * the kind of the shared class.
 */
public class StyleResolver {
    public final int kind;

    public StyleResolver(int kind) {
        this.kind = kind;
    }
}
