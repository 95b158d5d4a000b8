package commands;

/**
 * A toolbar action of the publication screen: kind 10 runs the wrapped action, kind 3 closes the
 * page through its controller.
 */
public final class ControllerAction implements Runnable {

    public final int kind;
    public final Object target;

    public ControllerAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((Runnable) target).run();
        } else {
            // The publication controller's router holder (AppController.secondary, as openArticle reads it).
            ((app.sync3.PurchaseHolder) ((app.referrer.AppController) target).secondary).close();
        }
    }
}
