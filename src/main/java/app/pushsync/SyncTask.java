/*
 * A background task that gets a PushRegistrator from the provider and returns its registration
 * sync result. A non-recoverable failure, whether returned or thrown, is sent to errorHandler when
 * one is set. A recoverable failure is returned without reporting, so the listener can retry it. A
 * thrown error is turned into a non-recoverable PushRegistrationFailure result.
 */
package app.pushsync;

import app.activity.ErrorCallback;
import app.push.sync.PushRegistrationFailure;
import app.push.sync.PushRegistrationResult;
import app.push.sync.PushRegistrator;
import app.tasks.BgTask;

import javax.inject.Provider;

import xq.j;

public final class SyncTask implements BgTask {
    public final Provider syncRepository;
    public final ErrorCallback errorHandler;

    public SyncTask(Provider syncRepository, ErrorCallback errorHandler) {
        j.e(syncRepository, "syncRepository");
        this.syncRepository = syncRepository;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object run() {
        ErrorCallback handler = errorHandler;
        try {
            Provider source = syncRepository;
            // The repository is fetched from the Provider on each run.
            PushRegistrator repo = (PushRegistrator) source.get();
            PushRegistrationResult output = repo.syncPushRegistration();
            if (!(output instanceof PushRegistrationFailure)) return output;

            PushRegistrationFailure error = (PushRegistrationFailure) output;
            if (error.recoverable) return output;
            if (handler == null) return output;

            handler.onError(((PushRegistrationFailure) output).cause);
            return output;
        } catch (Throwable e) {
            if (handler != null) {
                Throwable error = e;
                handler.onError(error);
            }
            // A thrown error is returned as non-recoverable, so SyncTaskListener schedules no
            // retry for it.
            return new PushRegistrationFailure("sync failed with error", false);
        }
    }
}
