package listeners;

/** Told when the primary or the secondary action of a screen's toolbar widget is used. */
public interface ScreenActionListener {
    void onPrimaryAction();

    void onSecondaryAction();
}
