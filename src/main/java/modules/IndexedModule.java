package modules;

/**
 * One class for several roles of the app graph: the index given to the constructor
 * chooses the role; it keeps the owner and objects it is built with.
 */
public class IndexedModule {
    public int kind;

    public IndexedModule(int kind) {
        this.kind = kind;
    }
}
