package alpn;

/**
 * Base of the argument classes that an accessibility action names as its argument type (set text,
 * selection, granularity, scroll to position, progress, move window).
 */
public abstract class ActionArguments {

    /** Which kind of arguments the subclass carries; the subclasses pass 0. */
    public final int kind;

    protected ActionArguments(int kind) {
        this.kind = kind;
    }
}
