package triggers;

/** An action run when its trigger fires (e.g. commit a prepared fragment transaction). */
public interface Trigger {
    void perform();
}
