package resultrouting;

/** Opens the result screen of a finished mistakes correction. */
public interface ResultRouter {

    void openResult(int errorCount, int questionCount, boolean passed);
}
