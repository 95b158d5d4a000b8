package callbacks;

import app.webview.WebNavigationController;
import app.webview.WebUrlRequest;

import io.TaskResultListener;

/**
 * The "go on with the load" step of the web sign-in gate (ServiceHolder kind 3, its
 * WebNavigator.load): run directly when the user is signed in, or as the success listener of the
 * sign-in step, it loads the request in the gate's web navigation controller.
 */
public final class ProceedAction implements Runnable, TaskResultListener {
    public final app.support.ServiceHolder owner;
    public final int kind;
    public final WebUrlRequest request;

    public ProceedAction(app.support.ServiceHolder owner, int kind, WebUrlRequest request) {
        this.owner = owner;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        ((WebNavigationController) owner.primary).load(request);
    }

    @Override
    public void onTaskFinished(Object task, Object result) {
        run();
    }
}
