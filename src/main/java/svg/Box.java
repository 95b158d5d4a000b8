package svg;

/**
 * A rectangle in SVG user units: its top-left corner and its size.
 */
public final class Box {
    public float minX;
    public float minY;
    public float width;
    public float height;

    public Box(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }

    public float maxX() {
        return minX + width;
    }

    public float maxY() {
        return minY + height;
    }

    @Override
    public String toString() {
        return "[" + minX + " " + minY + " " + width + " " + height + "]";
    }
}
