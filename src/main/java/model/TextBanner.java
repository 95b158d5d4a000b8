/*
 * A dashboard banner with only a title and a message, equal to another text banner with the same
 * id, title and message.
 */
package model;

import java.util.Objects;

/**
 * A banner with a title and a message only.
 */
public final class TextBanner extends InformationBanner {

    public TextBanner(long id, String title, String message) {
        super(id, title, message);
    }

    @Override
    public boolean equals(Object other) {
        // A button banner with the same three fields is still unequal, because the type check
        // comes first.
        if (!(other instanceof TextBanner)) {
            return false;
        }
        TextBanner that = (TextBanner) other;
        return id == that.id && Objects.equals(title, that.title) && Objects.equals(message, that.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, message);
    }
}
