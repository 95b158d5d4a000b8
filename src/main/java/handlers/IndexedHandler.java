package handlers;

/**
 * One class for several roles of the app graph: the index given to the constructor
 * chooses the role; it keeps the owner and objects it is built with.
 */
public class IndexedHandler {
    public int kind;
    public Object arg1;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    public IndexedHandler(int kind, Object arg1) {
        this.kind = kind;
        this.arg1 = arg1;
    }
}
