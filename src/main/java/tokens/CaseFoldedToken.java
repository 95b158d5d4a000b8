/*
 * A token that ofLowerCase builds from text lower-cased by jsoup's Normalizer, while the
 * constructor keeps its input as given.
 */
package tokens;

import org.jsoup.internal.Normalizer;

/**
 * Pre-normalized (lower-cased) token.
 */
public final class CaseFoldedToken extends Token {
    
    public static CaseFoldedToken ofLowerCase(String value) {
        return new CaseFoldedToken(Normalizer.lowerCase(value));
    }
    
    public CaseFoldedToken(String value) {
        super(value);
    }
}
