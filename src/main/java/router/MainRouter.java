package router;

/** Opens the screen a button leads to (the question screens' floating button). */
public interface MainRouter {

    void open();
}
