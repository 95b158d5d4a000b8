/*
 * Holds four ints in final fields. The constructor assigns each parameter to the field of the same
 * name, even though the fields are declared in a different order.
 */
package ticket;

public final class IntQuad {
    public final int fourth;
    public final int second;
    public final int third;
    public final int first;

    public IntQuad(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
