package holders;

/** Holds one object of the app graph (a component or a provider) for a graph that needs it later. */
public class SingleHolder {
    public final Object value;

    public SingleHolder(Object value) {
        this.value = value;
    }
}
