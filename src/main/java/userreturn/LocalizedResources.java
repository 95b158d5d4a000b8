package userreturn;

import app.autoupdate.papers.AutoUpdateController;
import app.tasks.BgTask;

/**
 * Background task that arms the next daily return-user push (see
 * {@link AutoUpdateController#schedule()}); queued by the receiver while the user scope is not
 * ready yet.
 */
public final class LocalizedResources implements BgTask {

    public final AutoUpdateController controller;

    public LocalizedResources(AutoUpdateController controller) {
        this.controller = controller;
    }

    @Override
    public Object run() {
        controller.schedule();
        return null;
    }
}
