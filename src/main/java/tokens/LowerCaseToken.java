/*
 * Same as CaseFoldedToken, but never equal to one, because Token.equals also compares the concrete
 * class.
 */
package tokens;

import org.jsoup.internal.Normalizer;

/**
 * Pre-normalized (lower-cased) token.
 */
public final class LowerCaseToken extends Token {
    
    public static LowerCaseToken ofLowerCase(String value) {
        return new LowerCaseToken(Normalizer.lowerCase(value));
    }
    
    public LowerCaseToken(String value) {
        super(value);
    }
}
