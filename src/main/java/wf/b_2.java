package wf;

/**
 * Short name of a dependency-injection factory (dagger-style {@code Factory}, not on the class
 * path): builds the instance from its providers on each {@code get()}.
 */
public interface b_2 {

    Object get();
}
