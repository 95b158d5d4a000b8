/*
 * Runs a version sync each time the job dispatcher starts this job. It takes the VersionTracker
 * singleton, runs sync() on that tracker's background executor, and calls jobFinished with no
 * reschedule once the task succeeds or fails. If there is no tracker, the job finishes at once. An
 * HttpException from sync() is swallowed, so the callback sees it as success; any other throwable
 * is rethrown and reaches onError.
 */
package com.norlavia.android.versiontracker;

import com.norlavia.android.bg.BackgroundError;
import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.bg.callback.BackgroundCallback;
import com.norlavia.android.httpbox.exception.HttpException;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class VersionSyncService extends JobService {
    
    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        final VersionTracker tracker = VersionTracker.getInstance();
        // Without a tracker there is nothing to sync, so the job ends immediately and is not
        // retried.
        if (tracker == null) {
            jobFinished(jobParameters, false);
            return true;
        }
        
        tracker.getBackground()
            .getExecutor()
            .execute(
                new BackgroundResult<Void>() {
                    @Override
                    public Void run() throws Exception {
                        try {
                            // Catching Throwable and rethrowing only non-HTTP errors makes an HTTP
                            // failure end in onSuccess with a null value.
                            tracker.sync();
                        } catch (Throwable e) {
                            // HTTP failures are ignored, anything else is rethrown
                            if (!(e instanceof HttpException)) {
                                throw e;
                            }
                        }
                        return null;
                    }
                },
                new BackgroundCallback<BackgroundResult<Void>, Void>() {
                    @Override
                    public void onLoading(BackgroundResult<Void> request) {
                    }
                
                    @Override
                    public void onSuccess(BackgroundResult<Void> request, Void value) {
                        onSyncResult(request, value);
                    }
                
                    @Override
                    public void onError(BackgroundResult<Void> request, BackgroundError error) {
                        jobFinished(jobParameters, false);
                    }
                
                    // Reached only through onSuccess; like onError, it ends the job with
                    // needsReschedule false.
                    public void onSyncResult(BackgroundResult<Void> request, Void value) {
                        jobFinished(jobParameters, false);
                    }
                }
            );
        
        // Returning true tells the dispatcher that work continues on another thread; the job ends
        // only when a callback calls jobFinished.
        return true;
    }
    
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        jobFinished(jobParameters, false);
        // Returning false asks the dispatcher not to retry a stopped job.
        return false;
    }
}
