package results;

/** A result screen part that takes the back press (app.mistakes.TaskRunner kind 20). */
public interface ResultHandler {

    void handleBack();
}
