/*
 * A token that stores its text unchanged and equals only another PlainToken.
 */
package tokens;

public final class PlainToken extends Token {
    public PlainToken(String value) {
        super(value);
    }
}
