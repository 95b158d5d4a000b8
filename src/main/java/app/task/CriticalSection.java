package app.task;

/** Work that runs as one guarded step and gives its result. */
public interface CriticalSection {
    Object execute();
}
