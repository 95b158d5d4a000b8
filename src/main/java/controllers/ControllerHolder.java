package controllers;

/**
 * Holds the controller of a screen part that takes the back press (app.mistakes.TaskRunner kind
 * 13 hands the back press to it).
 */
public final class ControllerHolder {

    /** A controller that handles the back press. */
    public interface BackController {
        void handleBack();
    }

    public final BackController controller;

    public ControllerHolder(BackController controller) {
        this.controller = controller;
    }
}
