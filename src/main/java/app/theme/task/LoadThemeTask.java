/*
 * Under the holder's lock, saves a timer start for the session and then returns what refreshTheme
 * gives for the theme id.
 */
package app.theme.task;

import androidx.annotation.NonNull;
import app.sync.SharedTaskHolder;
import app.tasks.BgTask;

/**
 * Загрузка темы
 */
public final class LoadThemeTask implements BgTask {
    //Параметры
    public final String themeId;
    public final long sessionId;

    //Репозиторий с которого будет получена тема
    @NonNull
    public final SharedTaskHolder repository;

    public LoadThemeTask(String themeId, long sessionId, @NonNull SharedTaskHolder dorneNoSolvingRepository) {
        this.themeId = themeId;
        this.sessionId = sessionId;
        this.repository = dorneNoSolvingRepository;
    }

    @Override
    public Object run() {
        // Both calls share one lock, so the timer start is always saved before the theme is
        // refreshed.
        synchronized (repository) {
            repository.saveTimerStart(sessionId);
            return repository.refreshTheme(themeId);
        }
    }
}
