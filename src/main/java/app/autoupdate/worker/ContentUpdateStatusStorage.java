package app.autoupdate.worker;

import ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateState;

/**
 * Where the content update worker reports its status (downloading, success, failure): the app's
 * update interactor (app.tasks.AppServices), whose state flow the dashboard's update presenter
 * follows and whose own collector stores each status.
 */
public interface ContentUpdateStatusStorage {
    void setStatus(ContentUpdateState status);
}
