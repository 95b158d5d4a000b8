/*
 * Job that shows the daily return reminder when the dispatcher starts it.
 */
package ru.mibevia.pdd.android.app.core.notification.daily;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import ru.mibevia.pdd.android.app.core.App;

public class ReturnUserDailyService extends JobService {

    public static final String TAG = "ReturnUserDailyService";

    @Override
    public boolean onStartJob(JobParameters job) {
        ReturnUserDailyNotifier scheduler = App.get(ReturnUserDailyNotifier.class);
        scheduler.showNotification();

        jobFinished(job, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
