package screens;

/** A screen presenter that takes the back press (app.mistakes.TaskRunner kind 21). */
public interface ScreenPresenter {

    void onBack();
}
