package resultrouting;

/** Opens the result screen of a finished mistakes correction, or closes the screen. */
public interface ResultRouter {

    void openResult(int errorCount, int questionCount, boolean passed);

    void dismiss();
}
