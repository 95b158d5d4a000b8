package yo;

/** A successful feed page load result with its data {@link #a}. */
public final class e_2 extends f_2 {
    public final Object a;

    public e_2(Object a) {
        this.a = a;
    }

    @Override
    public Object getData() {
        return a;
    }
}
