/*
 * Immutable Length pairing a horizontal and a vertical float, compared by identity.
 */
package app.layout;

public final class Offset implements Length {
    public final float horizontal;

    public final float vertical;

    public Offset(final float horizontal, final float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
