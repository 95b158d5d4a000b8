/*
 * Immutable width and height pair, compared and hashed by both fields, so equal sizes match in
 * sets and maps.
 */
package camera.settings;

public final class Resolution implements CameraParameter {

    public final int width;

    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resolution)) {
            return false;
        }
        final Resolution that = (Resolution)other;
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so Resolution(1920, 1080) hashes to 1920 * 31 +
        // 1080 = 60600, while the swapped size hashes to 35400.
        int result = Integer.hashCode(this.width) * 31;
        return Integer.hashCode(this.height) + result;
    }

    @Override
    public final String toString() {
        // Prints, for example, Resolution(width=1920, height=1080).
        return (new StringBuilder()).append("Resolution(width=")
                .append(this.width)
                .append(", height=")
                .append(this.height)
                .append(')')
                .toString();
    }
}
