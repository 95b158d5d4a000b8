package data;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class DataSource {
    public int kind;

    public DataSource(int kind) {
        this.kind = kind;
    }
}
