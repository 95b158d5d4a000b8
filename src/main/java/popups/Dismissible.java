package popups;

/** Something shown on screen that can be dismissed; {@code reason} says why. */
public interface Dismissible {

    void dismiss(int reason);
}
