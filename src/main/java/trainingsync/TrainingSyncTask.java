package trainingsync;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.bg.TaskRunner;

import app.shared.SlotHolder;

import ru.mibevia.pdd.android.app.auth.data.repository.AuthRepository;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.core.constants.SyncConstants;
import ru.mibevia.pdd.android.app.core.sync.SyncTask;

import stats.ResultsRepository;

import training.TrainingRepository;

/**
 * The training sync's view of the app's lifecycle (registered at start as activity lifecycle
 * callbacks): it counts the started activities, so the sync knows whether the app is in the
 * foreground; the time the app last came to the foreground is kept too. Each time the app comes to
 * the foreground (first at the start), a signed-in user's results are synced with the server.
 */
public final class TrainingSyncTask implements Application.ActivityLifecycleCallbacks {
    public final TrainingRepository trainingRepository;
    public final ResultsRepository resultsRepository;
    public final SlotHolder slotHolder;
    private int startedActivities;
    public volatile long lastForegroundTime;

    public TrainingSyncTask(TrainingRepository trainingRepository, ResultsRepository resultsRepository, SlotHolder slotHolder) {
        this.trainingRepository = trainingRepository;
        this.resultsRepository = resultsRepository;
        this.slotHolder = slotHolder;
    }

    public synchronized boolean isInForeground() {
        return startedActivities > 0;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            lastForegroundTime = System.currentTimeMillis();
            // The same result sync the connectivity receiver runs, on a background executor.
            if (App.get(AuthRepository.class).isAuthorized()) {
                new TaskRunner(BackgroundExecutors.getDefault()).run(new SyncTask(), SyncConstants.SYNC_JOB);
            }
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (startedActivities > 0) {
            startedActivities--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
