/*
 * Immutable int values for the left, top, right and bottom edges that convert to and from
 * android.graphics.Insets. The factories of, fromInsets and union all route through of, which
 * hands back the shared EMPTY instance for all-zero input. Equal non-zero results are therefore
 * separate objects and are matched by equals.
 */
package insets;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // The OR of the four ints is 0 only when every one of them is 0, because any non-zero
        // value, negative or positive, has some bit set; of(-1, 0, 0, 0) still gets a new
        // instance.
        if ((left | top | right | bottom) == 0) {
            return EMPTY;
        }

        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static EdgeInsets union(EdgeInsets i1, EdgeInsets i2) {
        // Takes the larger value on each edge: union((1,5,0,0), (3,2,0,0)) gives (3,5,0,0), and
        // two EMPTY inputs give EMPTY back.
        return of(Math.max(i1.left, i2.left), Math.max(i1.top, i2.top), Math.max(i1.right, i2.right), Math.max(i1.bottom, i2.bottom));
    }

    public Insets toInsets() {
        return Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || EdgeInsets.class != o.getClass()) return false;

        EdgeInsets that = (EdgeInsets) o;
        if (bottom != that.bottom) return false;
        if (left != that.left) return false;
        if (right != that.right) return false;
        return top == that.top;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier chain as the field-by-field pattern, in the order left, top, right,
        // bottom; all-zero insets hash to 0.
        return 31 * (31 * (31 * (left) + top) + right) + bottom;
    }

    @Override
    public String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }
}
