package trainingsync;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.shared.SlotHolder;

import stats.ResultsRepository;

import training.TrainingRepository;

/**
 * The training sync's view of the app's lifecycle (registered at start as activity lifecycle
 * callbacks): it counts the started activities, so the sync knows whether the app is in the
 * foreground; the time the app last came to the foreground is kept too.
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
