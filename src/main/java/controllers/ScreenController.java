package controllers;

/** Controls what a fragment's screen shows (content, loading, error) for its presenter. */
public interface ScreenController {

    void showState(int state);
}
