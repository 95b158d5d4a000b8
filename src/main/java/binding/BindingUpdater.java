package binding;

/** A widget binding that applies a change (a payload) to its views. */
public interface BindingUpdater {
    void update(Object payload);
}
