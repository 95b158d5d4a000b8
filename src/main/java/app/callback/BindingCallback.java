package app.callback;

/** Callback of a screen binding; {@code kind} says which part of the binding it serves (3: the top toolbar). */
public final class BindingCallback {
    public final int kind;
    public final Object binding;

    public BindingCallback(int kind, Object binding) {
        this.kind = kind;
        this.binding = binding;
    }
}
