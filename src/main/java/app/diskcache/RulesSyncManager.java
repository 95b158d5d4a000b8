/*
 * One class with five untyped fields serves several unrelated jobs, and each method casts those
 * fields to what it needs, so an instance works only with the methods matching how it was filled.
 * As a Task it rewrites the updated-rules database. cancel and schedule manage delayed runnables
 * kept in a map keyed by WorkToken and guarded by holder. tryAdd packs metric bundles into a batch
 * within one hour. reset clears two preference keys and stamps the current time. The Context
 * constructor supplies the builder defaults that ImageDiskCacheConfig reads.
 */
package app.diskcache;

import android.content.Context;
import android.content.SharedPreferences;

import core.SyncJob;
import app.modules.CookieStore;
import app.db.ResultBinding;
import app.theme.ThemeActionDispatcher;
import app.work.runner.WorkToken;

import kotlin.coroutines.Continuation;

import closeables.CloseableUtils;

import com.google.android.gms.internal.measurement.e2_2;

import calribex.presenter.ContentManager;

import database.DbCalls;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import mappers.RuleMapper;

import metrics.MetricFlags;
import metrics.MetricsPrefs;
import metrics.MetricsRuntime;
import metrics.MetricsService;

import app.db.theme2.DbQueryHandler;

import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;
import ru.mibevia.pdd.content.autoupdate.data.rules.db.UpdatedRulesDatabase;

import rulesdao.RulesDaoFactoryTarget;
import rulesdao.RulesSyncDao;
import rulesdao.RulesDaoProvider;

import runtime.Intrinsics;

import tasks.Task;
import tasks.TaskResult;

public final class RulesSyncManager implements Task {
    public Object source;
    public Object target;
    public long totalSize;
    public Object holder;
    public Object pendingItems;

    /**
     * Fills source with the service that tryAdd reads its batch limits through.
     */
    public RulesSyncManager(MetricsService source) {
        this.source = source;
    }

    public void cancel(WorkToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Runnable runnable;
        synchronized (holder) {
            // Removal happens under the holder lock, and the handler is called outside it. A token
            // with no stored runnable changes nothing.
            runnable = (Runnable) ((LinkedHashMap) source).remove(token);
        }
        if (runnable != null) {
            ((io.sentry.android.replay.util.c_2) target).a.removeCallbacks(runnable);
        }
    }

    /**
     * Opens the database whose name the content manager derives from totalSize. It then handles
     * rules, rule items and rule images in turn, each in its own DbCalls.perform. The database is
     * closed on both the success and the failure path.
     */
    @Override
    public Object execute(Continuation continuation) {
        CookieStore cookieStore = (CookieStore) target;
        long totalSize = this.totalSize;
        UpdatedRulesDatabase database = (UpdatedRulesDatabase) ResultBinding.databaseBuilder((Context) cookieStore.context, UpdatedRulesDatabase.class,
                ((ContentManager) cookieStore.contentManager).databaseName(totalSize)).build();
        List rules = (List) pendingItems;
        RuleMapper mapper = (RuleMapper) holder;
        List ruleImages = (List) source;
        try {
            // Each table is cleared before the fresh rows are written.
            DbCalls.perform(database.rulesDao().database, false, true, new DbQueryHandler(11));
            RulesDaoProvider rulesDao = database.rulesDao();
            rulesDao.getClass();
            Intrinsics.checkNotNullParameter(rules, "rules");
            DbCalls.perform(rulesDao.database, false, true, new ThemeActionDispatcher(rulesDao, 26, rules));
            DbCalls.perform(database.ruleItemsDao().database, false, true, new DbQueryHandler(12));
            RulesSyncDao ruleItemsDao = database.ruleItemsDao();
            mapper.getClass();
            // Rule item rows are derived by the mapper from the same rules list rather than passed
            // in separately.
            ArrayList list = RuleMapper.toEntities(rules);
            ruleItemsDao.getClass();
            DbCalls.perform(ruleItemsDao.database, false, true, new ThemeActionDispatcher(ruleItemsDao, 27, list));
            DbCalls.perform(database.ruleImagesDao().database, false, true, new DbQueryHandler(10));
            RulesDaoFactoryTarget ruleImagesDao = database.ruleImagesDao();
            ruleImagesDao.getClass();
            Intrinsics.checkNotNullParameter(ruleImages, "ruleImages");
            DbCalls.perform(ruleImagesDao.database, false, true, new ThemeActionDispatcher(ruleImagesDao, 25, ruleImages));
        } catch (Throwable error) {
            try {
                // Rethrowing inside try/finally closes the database with the original error
                // attached before the error propagates.
                throw error;
            } finally {
                CloseableUtils.closeFinally(database, error);
            }
        }
        CloseableUtils.closeFinally(database, null);
        // Success yields a TaskResult carrying SyncJob.INSTANCE.
        return new TaskResult(SyncJob.INSTANCE, null);
    }

    /**
     * Wraps this manager and the token in a runnable and records it under the holder lock so
     * cancel can find it. It then posts the runnable on the handler, delayed by totalSize.
     */
    public void schedule(WorkToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        io.sentry.cache.f_2 task = new io.sentry.cache.f_2(this, 20, token);
        synchronized (holder) {
            Runnable runnable = (Runnable) ((LinkedHashMap) source).put(token, task);
        }
        io.sentry.android.replay.util.c_2 handler = (io.sentry.android.replay.util.c_2) target;
        long delay = this.totalSize;
        handler.a.postDelayed(task, delay);
    }

    // Accepts the bundle only while it falls in the same hour as the first one and the batch limits hold.
    public boolean tryAdd(long rowId, e2_2 bundle) {
        MetricsService service = (MetricsService) source;
        // Both lists are created lazily on the first call. holder keeps the bundles, and
        // pendingItems keeps the matching row ids at the same index.
        if ((ArrayList) holder == null) {
            holder = new ArrayList<>();
        }
        if ((ArrayList) pendingItems == null) {
            pendingItems = new ArrayList<>();
        }
        // The hour comes from o() divided down to whole hours. For example, 7200000 and 10799999
        // both give hour 2 and can share a batch, while 10800000 gives hour 3 and is refused.
        if (((ArrayList) holder).isEmpty()
                || ((e2_2) ((ArrayList) holder).get(0)).o() / 1000L / 60L / 60L == bundle.o() / 1000L / 60L / 60L) {
            long size = totalSize + bundle.c();
            service.ensureConfig();
            // The running total must stay below maxBatchSize, with a negative flag treated as 0.
            // For example, a total of 900 plus a bundle of 200 against a limit of 1000 gives 1100,
            // so the bundle is rejected and no state changes.
            if (size < Math.max(0, ((Integer) MetricFlags.maxBatchSize.get(null)).intValue())) {
                totalSize = size;
                ((ArrayList) holder).add(bundle);
                ((ArrayList) pendingItems).add(Long.valueOf(rowId));
                int count = ((ArrayList) holder).size();
                service.ensureConfig();
                // The bundle is already stored at this point, so false can mean either rejected or
                // accepted with the count now at maxBatchCount (at least 1).
                if (count < Math.max(1, ((Integer) MetricFlags.maxBatchCount.get(null)).intValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Calls checkThread first, then removes the keys named by pendingItems and holder and stores
     * the current wall-clock time under the key named by target. apply writes asynchronously.
     */
    public void reset() {
        MetricsPrefs prefs = (MetricsPrefs) source;
        prefs.checkThread();
        ((MetricsRuntime) prefs.runtime).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.remove((String) pendingItems);
        editor.remove((String) holder);
        editor.putLong((String) target, currentTimeMillis);
        editor.apply();
    }

    /**
     * Builder defaults: cache name image_cache, a size limit of 41943040 bytes (40 MiB) and a new
     * BackgroundTaskHelper. pendingItems stays null, so ImageDiskCacheConfig falls back to
     * ContextStorage.
     */
    public RulesSyncManager(Context context) {
        this.target = "image_cache";
        this.totalSize = 41943040L;
        this.holder = new BackgroundTaskHelper();
        this.source = context;
    }

    /**
     * Leaves every field null or zero for callers that fill them directly.
     */
    public RulesSyncManager() {}
}
