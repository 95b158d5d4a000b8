/*
 * Base for immutable string tokens: the constructor rejects a null value, hashCode and toString
 * use the text, and equality needs both equal text and the same subclass.
 */
package tokens;

import java.util.Objects;

import org.jsoup.helper.Validate;

public abstract class Token {
    public final String value;

    public Token(String value) {
        Validate.notNull(value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a PlainToken and an ExactToken of "a" are different tokens, even
        // though their hash codes match.
        if (o == null || getClass() != o.getClass()) return false;
        Token token = (Token) o;
        return Objects.equals(value, token.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
