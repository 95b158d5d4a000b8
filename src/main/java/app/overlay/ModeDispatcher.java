/*
 * Starts a delegate's animation at one point of an Android transition, chosen by mode: mode 0 acts
 * when the transition starts, and every other mode acts when it ends. The cancel, pause and resume
 * callbacks read the mode but start nothing.
 */
package app.overlay;

import exam.DelegatingAction;

import android.transition.Transition;

public final class ModeDispatcher implements Transition.TransitionListener {
    /**
     * Receives startAnimation once the transition point chosen by mode is reached.
     */
    public final DelegatingAction delegate;
    public final int mode;

    public ModeDispatcher(DelegatingAction delegatingAction, int mode) {
        this.mode = mode;
        this.delegate = delegatingAction;
    }

    @Override
    public void onTransitionEnd(Transition sessionApi) {
        // Mode 0 already fired at transition start, so only non-zero modes act here; this keeps
        // each listener to a single trigger point.
        switch (this.mode) {
            case 0:
                break;
            default:
                this.delegate.startAnimation();
                break;
        }
    }

    private final void onCreate(Transition sessionApi) {

    }

    private final void onStart(Transition sessionApi) {

    }

    private final void onResume(Transition sessionApi) {

    }

    private final void onPause() {
    }

    private final void onStop() {
    }

    private final void onDestroy() {
    }

    @Override
    public void onTransitionStart(Transition sessionApi) {
        // Mode 0 is the only mode that acts when the transition starts.
        switch (this.mode) {
            case 0:
                this.delegate.startAnimation();
                return;
            default:
                return;
        }
    }

    private final void onRestart() {

    }


    private final void onSave(Transition sessionApi) {
    }

    @Override
    public void onTransitionCancel(Transition sessionApi) {
        // Reads mode but triggers nothing; the animation is started only from the start or end
        // callback.
        int currentMode = this.mode;
    }

    @Override
    public void onTransitionPause(Transition transition) {
        int currentMode = this.mode;
    }

    @Override
    public void onTransitionResume(Transition transition) {
        int currentMode = this.mode;
    }
}
