package app.main;

/** Told when the user asks to finish the solving session (the bottom bar's finish action). */
public interface FinishCallback {
    void onFinish();
}
