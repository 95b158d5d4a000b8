package handlers;

/**
 * One class for several roles of the app graph: the index given to the constructor
 * chooses the role; it keeps the owner and objects it is built with.
 */
public class IndexedHandler implements ExecutableTask {
    public int kind;
    public Object arg1;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    public IndexedHandler(int kind, Object arg1) {
        this.kind = kind;
        this.arg1 = arg1;
    }

    /**
     * Back-press handler role (kind 2: a screen controller registered with its screen's back-press
     * controller, FeedbackController): the press goes to the owner's own handler. Other kinds are
     * not back handlers and take no press.
     */
    @Override
    public boolean execute() {
        if (kind == 2 && arg1 instanceof ExecutableTask) {
            return ((ExecutableTask) arg1).execute();
        }
        return false;
    }
}
