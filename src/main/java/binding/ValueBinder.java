package binding;

/** A widget binding that binds one value (a handler, a model) to its views. */
public interface ValueBinder {
    void bindValue(Object value);
}
