package callback;

/** Turns a task's raw result into the value its subscription's success callback gets. */
public interface Mapper<T, V> {

    V map(T task, Object result);
}
