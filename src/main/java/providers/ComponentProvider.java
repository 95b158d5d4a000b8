package providers;

/**
 * A screen's presenter as the screen hands it to its host (app.publications.PublicationsScreen.
 * getPresenter(); app.images.MultiRoleAdapter's publications role implements it): show() puts the
 * screen's content in place. It is also a component.ComponentProvider, so a host that starts its
 * screen's components through preload() shows it.
 */
public interface ComponentProvider extends component.ComponentProvider {

    /** Puts the screen's content in place (a no-op when it is already there). */
    void show();

    @Override
    default void preload() {
        show();
    }
}
