package hint;

/** Told when the user asks for the hint of the shown question. */
public interface HintCallback {
    void onHintRequested();
}
