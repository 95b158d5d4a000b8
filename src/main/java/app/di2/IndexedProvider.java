package app.di2;

/**
 * Hands out the object it was built for (chosen by its index where it has one); the
 * object is built on first use and kept.
 */
public class IndexedProvider {
    public Object arg0;
    public int arg1;

    public IndexedProvider(Object arg0, int arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
