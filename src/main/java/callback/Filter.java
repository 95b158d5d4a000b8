package callback;

/** Whether a subscription hears of this task. */
public interface Filter<T> {

    boolean accept(T task);
}
