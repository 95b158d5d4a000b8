/*
 * A token that stores its text unchanged and equals only another ExactToken.
 */
package tokens;

public final class ExactToken extends Token {
    public ExactToken(String value) {
        super(value);
    }
}
