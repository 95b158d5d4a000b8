/*
 * Matches characters while rejecting NUL, '&' and one quote character, with the same flag choosing
 * the quote and answering isEnabled.
 */
package app.result.screen;

import app.recommendations.RecommendationsEnabledProvider;
import app.text.CharMatcher;


public final class QuoteAwareMatcher implements RecommendationsEnabledProvider, CharMatcher {
    public final boolean singleQuoted;

    public QuoteAwareMatcher(boolean singleQuoted) {
        this.singleQuoted = singleQuoted;
    }

    @Override // app.text.CharMatcher
    public boolean matches(char ch) {
        // With singleQuoted true, a single quote fails and a double quote passes. With false, it
        // is the reverse.
        return (ch == 0 || ch == '&' || ch == (this.singleQuoted ? (char) '\'' : '\"')) ? false : true;
    }

    @Override // app.recommendations.RecommendationsEnabledProvider
    public boolean isEnabled() {
        return this.singleQuoted;
    }
}
