package holders;

/**
 * Four mutable slots carried between steps (the transport metrics read fills first = time
 * window, second = the source metrics list, third = global metrics, fourth = app namespace).
 */
public final class QuadHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public QuadHolder() {
    }

    public QuadHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
