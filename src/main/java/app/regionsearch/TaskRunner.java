package app.regionsearch;

/** Runs a background task (a profile load's executor). */
public interface TaskRunner {
    void execute(app.tasks.BgTask task);
}
