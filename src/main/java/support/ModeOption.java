package support;

/**
 * The mode option: holds the objects it is built with and hands them out to the app graph.
 */
public class ModeOption {
    public final int kind;

    public ModeOption(int kind) {
        this.kind = kind;
    }

}
