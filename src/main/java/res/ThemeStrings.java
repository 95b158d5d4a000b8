/*
 * Gathers the string resource ids of the paid theme's solving screen as constants; the private
 * constructor stops the holder being instantiated.
 */
package res;

import ru.mibevia.pdd.android.app.R;

/**
 * The texts of the paid theme's solving screen.
 */
public final class ThemeStrings {

    public static final int title = R.string.paid_theme_toolbar_title;
    public static final int next = R.string.next_question;
    public static final int finish = R.string.paid_theme_finish;
    public static final int loadError = R.string.paid_themes_error;

    private ThemeStrings() {
    }
}
