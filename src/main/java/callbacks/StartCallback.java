package callbacks;

/** Told when the user navigates back from the solving screen's toolbar. */
public interface StartCallback {
    void onBackPressed();
}
