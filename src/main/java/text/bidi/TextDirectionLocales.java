package text.bidi;

/**
 * The locale algorithm of the text direction heuristics: a text handled with it takes the layout
 * direction of the default locale (the heuristics without an algorithm go by the first strong
 * character).
 */
public final class TextDirectionLocales {

    public static final TextDirectionLocales ALGORITHM = new TextDirectionLocales();

    private TextDirectionLocales() {
    }

    /** Whether the default locale is written right to left. */
    public boolean isRtl() {
        return android.text.TextUtils.getLayoutDirectionFromLocale(java.util.Locale.getDefault())
                == android.view.View.LAYOUT_DIRECTION_RTL;
    }
}
