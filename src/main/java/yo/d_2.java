package yo;

/** A feed page load result with its data {@link #a} and the error {@link #b} it ended with. */
public final class d_2 extends f_2 {
    public final Object a;
    public final a_2 b;

    public d_2(Object a, a_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object getData() {
        return a;
    }
}
