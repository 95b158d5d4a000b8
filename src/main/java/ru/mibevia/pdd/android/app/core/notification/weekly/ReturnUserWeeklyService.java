/*
 * Job that shows the weekly return reminder when the dispatcher starts it.
 */
package ru.mibevia.pdd.android.app.core.notification.weekly;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import ru.mibevia.pdd.android.app.core.App;

public class ReturnUserWeeklyService extends JobService {

    public static final String TAG = "ReturnUserWeeklyService";

    @Override
    public boolean onStartJob(JobParameters job) {
        ReturnUserWeeklyNotifier scheduler = App.get(ReturnUserWeeklyNotifier.class);
        scheduler.showNotification();

        jobFinished(job, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
