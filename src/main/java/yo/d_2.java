package yo;

/** A feed page load result with its data {@link #data} and the error {@link #error} it ended with. */
public final class d_2 extends f_2 {
    public final Object data;
    public final a_2 error;

    public d_2(Object data, a_2 error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public Object getData() {
        return data;
    }
}
