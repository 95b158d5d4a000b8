package exit;

/** Leaves a result screen (the paid themes result's exit). */
public interface ExitNavigator {
    void exit();
}
