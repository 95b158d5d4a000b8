/*
 * Derives numeric theme ids arithmetically from category, index and page, without querying the
 * stored database.
 */
package util;

import ru.mibevia.pdd.db.main.MainDatabase;
import webview.WebViewUserAgent;

public final class ThemeIdCalculator {
    public final MainDatabase database;

    public ThemeIdCalculator(MainDatabase database) {
        this.database = database;
    }

    public static int computeThemeId(int categoryId, int themeIndex, int pageNumber) {
        String userAgent = WebViewUserAgent.USER_AGENT;
        int baseOffset = pageNumber == 1 ? 2016806 : 2016000;
        int pageMultiplier = (categoryId - 1) * 20;
        // For example, category 3, index 5 and page 1 give 2016806 + 40 + 5 = 2016851, while page
        // 2 gives 2016045.
        return baseOffset + pageMultiplier + themeIndex;
    }
}
