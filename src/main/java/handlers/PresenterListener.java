package handlers;

/** Listener of the image picker presenter ({@code kind} says which: 9 tracking, 10 results). */
public final class PresenterListener {
    public final Object presenter;
    public final int kind;
    public final Object target;

    public PresenterListener(Object presenter, int kind, Object target) {
        this.presenter = presenter;
        this.kind = kind;
        this.target = target;
    }
}
