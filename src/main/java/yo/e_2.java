package yo;

/** A successful feed page load result with its data {@link #data}. */
public final class e_2 extends f_2 {
    public final Object data;

    public e_2(Object data) {
        this.data = data;
    }

    @Override
    public Object getData() {
        return data;
    }
}
