package t8;

/** Told before the work starts, to prepare for it. */
public interface PrepareListener {
    void onPrepare();
}
