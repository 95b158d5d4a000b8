package app.search;

/**
 * A screen's interactor that can load its content again, for example when its screen is created
 * anew.
 */
public interface SearchInteractor {
    void onRetry();

    /** The screen's back press (app.mistakes.TaskRunner's default kind hands it on). */
    void onBack();
}
