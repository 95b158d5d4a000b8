package listeners;

/** An action that a bound function reference runs on its receiver. */
public interface ActionListener {
    void run();
}
