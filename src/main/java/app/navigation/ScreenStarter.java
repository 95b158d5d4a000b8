package app.navigation;

/** Opens the screen a URI points at, in a new task (app.images.MultiRoleAdapter's launcher role). */
public interface ScreenStarter {

    void openUri(String uri);
}
