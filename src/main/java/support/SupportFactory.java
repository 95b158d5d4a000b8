package support;

/**
 * The support factory: holds the objects it is built with and hands them out to the app graph.
 */
public class SupportFactory {
    public final int kind;

    public SupportFactory(int kind) {
        this.kind = kind;
    }

}
