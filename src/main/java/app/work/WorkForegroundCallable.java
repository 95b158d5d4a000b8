/*
 * Packs four untyped arguments and a kind code into one Callback whose invoke does a different job
 * per kind. Kind 0 moves running work into the foreground and asks SystemForegroundService to show
 * its notification. Kinds 1 and 2 build CategoryStatsProvider and ExamRepository, and every other
 * value builds SyncSession. Each case casts the arguments in a fixed order, so the constructor
 * call must supply them in the order its kind expects.
 */
package app.work;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import errors.ErrorTracker;
import app.core.ProxyHolder;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import app.profile.JsonBodyParser;
import app.di10.AuthComponent;
import app.di10.DatabaseProvider;
import exam.ExamRepository;
import app.holder.ComponentHolder;
import app.identity.IdentifierProvider;
import app.net.result.ResultChecker;
import app.quiz2.QuizStore;
import app.di13.ServiceContainer;
import stats.CategoryStatsProvider;

import kotlinx.serialization.json.Json;


import functions.Callback;

import io.sentry.android.core.f0_2;

import java.util.UUID;

import network.response.ResponseMapper;

import ru.mibevia.pdd.db.main.MainDatabase;
import ru.mibevia.pdd.db.paper.PaperDatabase;


import sync.SyncSession;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;

public final class WorkForegroundCallable implements Callback {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public WorkForegroundCallable(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WorkForegroundUpdater workForegroundUpdater = (WorkForegroundUpdater) this.firstArg;
                final UUID uuid = (UUID) this.secondArg;
                final ForegroundInfo foregroundInfo = (ForegroundInfo) this.thirdArg;
                final Context context = (Context) this.fourthArg;
                String workSpecId = uuid.toString();
                final WorkSpec workSpec = workForegroundUpdater.workSpecDao.getWorkSpec(workSpecId);
                // A missing spec, or one in a finished state, means the worker already returned
                // its Result, so the request is refused with IllegalStateException.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // WorkManager's Processor moves the work to the foreground (its lock, maps and wake
                // lock are private to the library): the public ForegroundProcessor call does it
                workForegroundUpdater.tracker.startForeground(workSpecId, foregroundInfo);
                // The generational id carries both the spec id and its generation, letting the
                // service tell this run apart from a later run of the same spec.
                final WorkGenerationalId generationalId = WorkSpecKt.generationalId(workSpec);
                Intent intent = new Intent(context, (Class<?>) SystemForegroundService.class);
                // ACTION_NOTIFY, together with the notification, its id, the service type, the
                // work id and the generation, lets SystemForegroundService post or update the
                // notification for this work.
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.getWorkSpecId());
                intent.putExtra("KEY_GENERATION", generationalId.getGeneration());
                context.startService(intent);
                // Returns null here; a failure shows up only as an exception thrown from invoke.
                return null;
            case 1:
                DatabaseProvider databaseProvider = (DatabaseProvider) this.firstArg;
                DatabaseProvider databaseProvider2 = (DatabaseProvider) this.secondArg;
                AuthComponent authComponent = (AuthComponent) this.thirdArg;
                f0_2 sentryDispatcher = (f0_2) this.fourthArg;
                // Both providers are resolved on each call. The first must yield a PaperDatabase
                // and the second a MainDatabase.
                return new CategoryStatsProvider((PaperDatabase) databaseProvider.get(), (MainDatabase) databaseProvider2.get(), authComponent.getSession(), sentryDispatcher);
            case 2:
                MainDatabase mainDatabase = (MainDatabase) this.firstArg;
                ProxyHolder proxyHolder = (ProxyHolder) this.secondArg;
                ServiceContainer serviceContainer = (ServiceContainer) this.thirdArg;
                ErrorTracker errorTracker = (ErrorTracker) this.fourthArg;
                // Only the container's lock is passed to the repository, not the container itself.
                return new ExamRepository(mainDatabase, proxyHolder, serviceContainer.lock, errorTracker);
            default:
                // Reached for every kind above 2 and for any negative kind. Each call builds a new
                // QuizStore and a new response mapper around the given Json.
                ServiceContainer serviceContainer2 = (ServiceContainer) this.firstArg;
                IdentifierProvider identifierProvider = (IdentifierProvider) this.secondArg;
                ComponentHolder componentHolder = (ComponentHolder) this.thirdArg;
                Json jsonConverter = (Json) this.fourthArg;
                return new SyncSession(serviceContainer2.getTicketRepository(), identifierProvider, componentHolder, new QuizStore(), new ResponseMapper(new app.di10.AltResponseDecoder(jsonConverter, 2), new ResultChecker(1), 1));
        }
    }
}
