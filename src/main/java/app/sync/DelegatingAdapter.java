/*
 * Adapts one stored target object to many small callback interfaces: paid-theme database reads and
 * writes through EntityInserters, activity-result dispatch to fragments, permission checks, the
 * event-sending worker, NestedScrollView flinging, notification actions, crash-report sending and
 * task continuations. Each constructor chooses the target, and each method casts it, so a method
 * works only on an adapter built around the matching type; a mismatch fails with
 * ClassCastException at the first cast. Methods keep no state of their own besides target, so the
 * database helpers can be called in any order.
 */
package app.sync;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.e0_2;
import androidx.core.widget.NestedScrollView;

import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionData;
import com.norlavia.android.alrevio.notification.action.AlrevioNotificationActionType;
import com.norlavia.android.httpbox.exception.HttpCodeException;
import com.norlavia.chatbot.graph.Node;

import io.sentry.android.core.g0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import result.ActivityOutcome;
import activityresult.ResultCallback;

import calribex.presenter.Tracer;

import app.tracking.PddArticleUrlBuilder;

import chatbot.NodeGraph;

import checks.NullChecks;

import collections.CollectionUtils;

import androidx.core.app.ActivityCompat;

import app.delegates2.Component;

import androidx.core.content.ContextCompat;

import app.analytics6.CrashHandler;
import crash.Navigator;

import crashsettings.AppSettings;

import db.insertion.EntityInserters;

import database.DbCalls;

import dbwork.QueryFunction;

import app.support.ServiceHolder;

import db.paid.DbCalroTo;
import db.paid.DbCalroToAnswer;
import db.paid.DbCalroToImage;
import db.paid.DbCalriBex;
import db.paid.DbCalriBexCount;
import db.paid.CalroToWithImage;

import app.analytics6.ErrorTracker;

import app.interop.ComponentWrapper;
import app.interop.HostedFragment;
import fragment.LaunchedEntry;
import app.interop.SessionStore;

import app.db.theme2.DbQueryHandler;

import holders.ComponentHolder;

import imagecache.BitmapSink;

import imaging.BitmapConsumer;

import app.dashboard.MultiActionFunction;

import androidx.work.ListenableWorker;
import jobs.ResultAction;

import app.navigation.ActivityLauncher;

import listeners.TaskListener;

import measurement.MeasurementLogger;
import measurement.Provider;
import app.core2.TypedWrapper;
import measurement.UploadHandler;
import measurement.ViewHolder;

import app.menu2.ActionInvoker;

import app.calroto.CalroTo;
import app.calroto.CalroToAnswer;
import app.calroto.CalroToImage;
import app.calroto.CalriBex;

import network.ResponseCallback;

import app.notification.NotificationActionHandler;

import db.paper.LoadQuestionsFunction;

import app.permission.PermissionQuery;

import quizsummary.QuizSummaryView;

import registry.Registry;

import reporting.ReportStep;

import ru.mibevia.pdd.android.app.core.App;

import analytics.zenbebex.send.SendZenbebexEventsScheduler;

import tracing.TraceRegistry;

import scrolling.FlingTarget;

import app.shared.SlotHolder;

import com.google.android.gms.tasks.Tasks;

import com.google.android.gms.tasks.Task;
import tasks.TaskCompletionListener;
import tasks.TaskContinuation;
import tasks.TaskSuccessContinuation;

import app.base.BaseFragment;

/**
 * Shared adapter for many small callbacks; each method casts the wrapped target to the type it expects,
 * so which methods are usable depends on the constructor that was called.
 */
public final class DelegatingAdapter implements app.screen.ScreenComponent, ResultCallback, PermissionQuery, Provider, TaskListener, ReportStep, TaskContinuation, ResponseCallback, TaskCompletionListener, BitmapConsumer, TaskSuccessContinuation, FlingTarget, NotificationActionHandler, ro.SyncTask {
    /**
     * Public and mutable; the no-argument constructor leaves it null until something assigns it.
     */
    public Object target;

    public DelegatingAdapter(Object obj) {
        this.target = obj;
    }

    public final void saveThemeProgress(int correctAnswersCount, String str) {
        // Checked before any database work, so a null theme id fails without writing.
        NullChecks.checkParameter(str, "themeId");
        int i10 = 25;
        final EntityInserters entityInserters = (EntityInserters) this.target;
        // The row pairs the theme id with the count of correct answers and is handed, with the
        // inserter and the value 25, to MultiActionFunction for DbCalls.perform.
        final DbCalriBexCount dbCalriBexCount = new DbCalriBexCount(str, correctAnswersCount);
        DbCalls.perform(entityInserters.database, false, true, new MultiActionFunction(entityInserters, i10, dbCalriBexCount));
    }

    @Override
    public final void deliverBitmap(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        try {
            ((BitmapSink) this.target).write(bitmap);
        } finally {
            // Recycled in finally, whether write returns or throws, so the sink must finish with
            // the pixels during write and must not keep the bitmap.
            bitmap.recycle();
        }
    }

    @Override
    public final void deliverActivityResult(Object obj) {
        ActivityOutcome outcome = (ActivityOutcome) obj;
        SessionStore sessionStore = (SessionStore) this.target;
        // Launched entries are consumed first in, first out, so each result is matched to the
        // oldest outstanding launch; an empty queue logs and drops the result.
        LaunchedEntry launchedEntry = (LaunchedEntry) sessionStore.launchedQueue.pollFirst();
        if (launchedEntry == null) {
            g0_2.p("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String str = launchedEntry.who;
        int i10 = launchedEntry.requestCode;
        HostedFragment fragment = sessionStore.store.findByWho(str);
        if (fragment == null) {
            // The entry was already removed above, so a result for a fragment no longer in the
            // store is lost, not retried.
            g0_2.p("FragmentManager", "Activity result delivered for unknown Fragment " + str);
            return;
        }
        fragment.onResult(i10, outcome.resultCode, outcome.data);
    }

    @Override
    public final boolean isGranted(String str) {
        NullChecks.checkParameter(str, "permission");
        // Returns whether the system would show a permission rationale, not the grant state; a
        // fragment detached from its activity gives false.
        android.app.Activity hostActivity = ((BaseFragment) this.target).getActivity();
        if (hostActivity != null) {
            return ActivityCompat.shouldShowRequestPermissionRationale(hostActivity, str);
        }
        return false;
    }

    /** The events send worker's run (SendZenbebexEventsWorker): one send of the stored events. */
    @Override
    public final ListenableWorker.Result runSync() {
        return sendEvents();
    }

    @Override
    public final ListenableWorker.Result sendEvents() {
        ServiceHolder serviceHolder = (ServiceHolder) this.target;
        try {
            serviceHolder.sendEvents();
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            if (e instanceof HttpCodeException) {
                HttpCodeException httpCodeException = (HttpCodeException) e;
                // Only server errors, with a code of 500 or above, push the block time forward.
                // For example, at a current time of 1000000 with retryDelayMillis 60000, it
                // becomes 1060000. Client errors and non-HTTP exceptions leave it unchanged.
                if (httpCodeException.code >= 500) {
                    SendZenbebexEventsScheduler sendZenbebexEventsScheduler = (SendZenbebexEventsScheduler) serviceHolder.tertiary;
                    sendZenbebexEventsScheduler.blockUntilPrefs.set(System.currentTimeMillis() + sendZenbebexEventsScheduler.retryDelayMillis);
                }
            }
            // Every failure, whatever its cause, is counted and logged before the failure result
            // is returned.
            serviceHolder.incrementCounter("Sending events is failed!");
            ((ErrorTracker) ((PddArticleUrlBuilder) serviceHolder.secondary).flagProvider.invoke()).logError(e);
            // This returns failure(), not retry(), so WorkManager does not reschedule this run
            // itself.
            return ListenableWorker.Result.failure();
        }
    }

    @Override
    public final boolean flingScroll(float scrollVelocityScale) {
        // A zero velocity returns false and leaves any running scroll untouched.
        if (scrollVelocityScale == 0.0f) {
            return false;
        }
        // Stops the current animation first so the new fling starts from the present position.
        abortScroll();
        ((NestedScrollView) this.target).fling((int) scrollVelocityScale);
        return true;
    }

    @Override
    public final void handleAction(ActivityLauncher navigator, AlrevioNotificationActionData actionData) {
        NullChecks.checkParameter(actionData, "actionData");
        // Only Content actions tag the trace; every action type, including Content, is then passed
        // on to the target.
        if (actionData.getActionType() instanceof AlrevioNotificationActionType.Content) {
            // The running app-start trace is marked as started from a notification click.
            Tracer tracer = App.dictionaryConfig;
            TraceRegistry.attach(tracer, new DbQueryHandler(29));
        }
        ((io.sentry.internal.debugmeta.c_2) this.target).handleAction(navigator, actionData);
    }

    @Override
    public final Object get() {
        // Expects a TypedWrapper whose own target is a Component; a new holder is built on each
        // call.
        Component component = (Component) ((TypedWrapper) this.target).target;
        return new ComponentHolder(component);
    }

    @Override
    public final float getScrollVelocityScale() {
        return -androidx.core.widget.NestedScrollViewAccess.getVerticalScrollFactorCompat((NestedScrollView) this.target);
    }

    @Override
    public final boolean isRevoked(String str) {
        NullChecks.checkParameter(str, "permission");
        // The value 0 is PackageManager.PERMISSION_GRANTED, so this returns true when the
        // permission is held.
        return ContextCompat.checkSelfPermission(((BaseFragment) this.target).requireContext(), str) == 0;
    }

    @Override
    public final Object then(Task task) {
        // The task argument is ignored. The result is a fresh list holding the target list's
        // current elements, so later changes to the target do not show in it.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) this.target);
        return Tasks.forResult(arrayList);
    }

    @Override
    public final void log(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((UploadHandler) this.target).onResponse(str, i, th, bArr, map);
    }

    @Override
    public final Task sendCrashReports(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        CrashHandler crashHandler = (CrashHandler) this.target;
        Navigator navigator = crashHandler.navigator;
        // Null settings are logged and yield an already completed task with a null result, so no
        // reports are sent.
        if (appSettings == null) {
            g0_2.q("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // The combined task completes once both the pending submissions and the report send have
        // completed.
        return Tasks.whenAll(Navigator.submitPending(navigator), navigator.reporter.send(null, navigator.workers.executor));
    }

    @Override
    public final void abortScroll() {
        // The scroller is NestedScrollView's private field; a zero-velocity fling replaces the running
        // animation with one that is already finished, which stops the scroll where it is.
        ((NestedScrollView) this.target).fling(0);
    }

    public final Node findNodeById(String nodeId) {
        Object obj;
        // Linear scan that stops at the first node whose id equals nodeId; when no node matches,
        // the method returns null.
        Iterator it = ((NodeGraph) this.target).nodes.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (NullChecks.areEqual(((Node) obj).getId(), nodeId)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        if (obj instanceof Node) {
            return (Node) obj;
        }
        return null;
    }

    public final ArrayList mapQuestions(List list) {
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CalroToWithImage calroToWithImage = (CalroToWithImage) it.next();
            DbCalroTo dbCalroTo = calroToWithImage.question;
            String str = dbCalroTo.id;
            int i = dbCalroTo.order;
            String str2 = dbCalroTo.text;
            DbCalroToImage dbCalroToImage = calroToWithImage.image;
            CalroToImage calroToImage = null;
            // A question without an image row keeps a null image.
            if (dbCalroToImage != null) {
                calroToImage = new CalroToImage(dbCalroToImage.name, dbCalroToImage.url);
            }
            EntityInserters entityInserters = (EntityInserters) this.target;
            String str3 = dbCalroTo.id;
            NullChecks.checkParameter(str3, "questionId");
            // Answers are loaded with one query per question, so mapping 20 questions runs 20
            // answer queries; each answer list keeps the order in which it was returned.
            List answers = (List) DbCalls.perform(entityInserters.database, true, false, new QueryFunction(str3, 19));
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(answers, 10));
            Iterator it2 = answers.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new CalroToAnswer(((DbCalroToAnswer) it2.next()).text));
            }
            int i10 = dbCalroTo.correctAnswerVariant;
            String str4 = dbCalroTo.hint;
            CalroTo calroTo = new CalroTo(str, i, str2, calroToImage, arrayList2, i10, str4);
            arrayList.add(calroTo);
        }
        return arrayList;
    }

    public final ArrayList getDorneNo() {
        int i = 3;
        // Differs from getAllDorneNo only in the ResultAction value, 3 here and 1 there; the
        // row-to-CalriBex mapping is the same.
        List list = (List) DbCalls.perform(((EntityInserters) this.target).database, true, false, new ResultAction(i));
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DbCalriBex dbCalriBex = (DbCalriBex) it.next();
            CalriBex calriBex = new CalriBex(dbCalriBex.id, dbCalriBex.name, dbCalriBex.questionsCount, dbCalriBex.status, dbCalriBex.updateTime);
            arrayList.add(calriBex);
        }
        return arrayList;
    }

    public final ArrayList getAllDorneNo() {
        List list = (List) DbCalls.perform(((EntityInserters) this.target).database, true, false, new ResultAction(1));
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DbCalriBex dbCalriBex = (DbCalriBex) it.next();
            CalriBex calriBex = new CalriBex(dbCalriBex.id, dbCalriBex.name, dbCalriBex.questionsCount, dbCalriBex.status, dbCalriBex.updateTime);
            arrayList.add(calriBex);
        }
        return arrayList;
    }

    public final ArrayList getQuestionsByIds(ArrayList questionIds) {
        int i = 1;
        EntityInserters entityInserters = (EntityInserters) this.target;
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t\tSELECT pq.*, pqi.* FROM paid_question pq\n\t\tJOIN paid_theme pt ON pq.paid_theme_id = pt._id\n\t\tLEFT JOIN paid_question_image pqi ON pq._id = pqi.paid_question_id\n\t\tWHERE pq._id IN (");
        // Placeholders are appended for questionIds.size() entries. LoadQuestionsFunction receives
        // both the SQL and the id list, and the joined rows are then mapped with their answers by
        // mapQuestions.
        DbCalls.appendPlaceholders(questionIds.size(), sb);
        sb.append(")");
        sb.append("\n");
        sb.append("\t");
        String sb2 = sb.toString();
        NullChecks.checkExpression(sb2, "toString(...)");
        List list = (List) DbCalls.perform(entityInserters.database, true, false, new LoadQuestionsFunction(i, sb2, questionIds));
        return mapQuestions(list);
    }

    public final CalriBex getCalriBex(String str) {
        NullChecks.checkParameter(str, "themeId");
        EntityInserters entityInserters = (EntityInserters) this.target;
        DbCalriBex dbCalriBex = (DbCalriBex) DbCalls.perform(entityInserters.database, true, false, new QueryFunction(str, 20));
        return new CalriBex(dbCalriBex.id, dbCalriBex.name, dbCalriBex.questionsCount, dbCalriBex.status, dbCalriBex.updateTime);
    }

    public final boolean isDebugLoggable() {
        boolean z;
        ViewHolder holder = (ViewHolder) this.target;
        // True only when no custom tag is set and the logger's tag is loggable at level 3, which
        // is Log.DEBUG; a non-empty custom tag always yields false.
        if (TextUtils.isEmpty(holder.customTag)) {
            MeasurementLogger logger = holder.logger;
            ViewHolder.checkInitialized(logger);
            if (Log.isLoggable(logger.tag(), 3)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final void onCompleted(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    public DelegatingAdapter(SlotHolder slotHolder, QuizSummaryView quizSummaryView) {
        NullChecks.checkParameter(quizSummaryView, "interactor");
        // The target is set before the two ActionInvokers are given this adapter, so they see it
        // ready; they go into the fourth and fifth slots with the values 0 and 1.
        this.target = quizSummaryView;
        slotHolder.fourth = new ActionInvoker(this, 0);
        slotHolder.fifth = new ActionInvoker(this, 1);
    }

    public DelegatingAdapter(EntityInserters entityInserters) {
        NullChecks.checkParameter(entityInserters, "dorneNoDao");
        // Rejects a null inserter up front, since every database method reads its database field.
        this.target = entityInserters;
    }

    public DelegatingAdapter(e0_2 widget) {
        this.target = widget.g();
    }

    public DelegatingAdapter(int kind) {
        // Kind 16 wraps a ComponentWrapper built with 12; every other kind gets a Registry built
        // with 13.
        switch (kind) {
            case 16:
                this.target = new ComponentWrapper(12);
                return;
            default:
                this.target = new Registry(13);
                return;
        }
    }

    public DelegatingAdapter() {}
}
