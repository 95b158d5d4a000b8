package items;

/** A list item that only takes space; {@code size} is in pixels, or a layout size (-2 wrap content). */
public final class Spacer {

    public final int size;

    public Spacer(int size) {
        this.size = size;
    }
}
