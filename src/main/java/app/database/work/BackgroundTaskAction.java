/*
 * Bundles several unrelated background actions into one Function1 whose invoke switches on an
 * integer opcode and casts the three captured fields and the single input to whatever that branch
 * expects. Opcode 0 runs a prepared query over a SQLite connection and turns each row into a
 * WorkSpec.WorkInfoPojo. Opcodes 1 and 2 show or build notifications, 3 copies a file after a
 * permission result and 4 registers factories in a DiBuilder. Opcode 5 and every other value write
 * results downloaded from a server into local tables. The constructor used must match the opcode,
 * because each branch reads the fields in its own order and a mismatch fails with a
 * ClassCastException.
 */
package app.database.work;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.autoupdate.papers.MultiTask;
import app.component.ScopeFactory;
import app.db.result.DBPaperResult;
import app.db.result.DBPaperSessionResult;
import app.db.result.DatabaseQueries;
import app.db.result.DbQueryTask;
import app.db.result.SessionQueryTask;
import app.db.theme2.DbMelveVo;
import app.db.theme2.DbThemeSessionResult;
import app.db.theme2.ThemeDaoHolder;
import app.publication.PublicationActivityDelegate;
import app.screens.TaskDispatcher;
import app.sync2.ResultSyncManager;
import app.theme.ThemeActionDispatcher;
import androidx.work.impl.model.WorkSpec;
import media.ErrorCallback;
import com.norlavia.android.versiontracker.VersionTracker;
import db.quiz.PaperQuestion;
import db.quiz.PaperQuestionAnswer;
import db.theme.ThemeQueryHolder;
import db.theme.ThemeQuestionOperation;
import db.theme.ThemeSessionRow;
import injection.DiBuilder;
import app.feature.FeatureComponent;
import notification.ChannelNotifier;
import notification.NotificationBuilder;
import notification.NotificationTag;
import paper.CategoryDao;
import paper.PaperSession;
import permission.ResultBinding;
import providers.PublicationsComponent;
import push.notification.PushMessageHandler;
import quiz.result.ui.QuizResultAction2;
import questionresult.PaperQuestionResult;
import questionresult.PaperWithAnswersResult;
import screens.ScreenData;
import app.melvevo.MelveVoRecord;
import app.queue.ConnectivityChecker;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.notification.channel.newapp.NewAppNotificationModel;
import ru.mibevia.pdd.db.main.MainDatabase;

import androidx.work.WorkInfo;
import androidx.work.NetworkType;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.room.util.DBUtil;

/**
 * One-argument action whose behaviour is selected by the opcode and whose captured values are held in the three argument fields.
 */
public final class BackgroundTaskAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 5 have their own case, and any other value falls
     * to the default case, which imports MelveVoRecord results.
     */
    public final int opcode;
    /**
     * The three fields are untyped and each branch casts them, so their meaning depends on the
     * opcode and on which constructor filled them.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Generic constructor. Note the swap: x0 goes to secondArg and x1 to firstArg. For opcode 0
     * the caller therefore passes the SQL text first, then the list of ids, then the object that
     * receives the two maps.
     */
    public BackgroundTaskAction(Object x0, Object x1, Object x2, int opcode) {
        this.opcode = opcode;
        this.secondArg = x0;
        this.firstArg = x1;
        this.thirdArg = x2;
    }

    /**
     * Fixed to opcode 1, whose branch forwards these three values to the tracker's notifier.
     */
    public BackgroundTaskAction(VersionTracker notificationBuilderAction, String title, ChannelNotifier message) {
        this.opcode = 1;
        this.firstArg = notificationBuilderAction;
        this.secondArg = title;
        this.thirdArg = message;
    }


    /**
     * Used for opcode 5 and the default case. The results array lands in thirdArg and the
     * timestamp string in secondArg, which is where those branches read them.
     */
    public BackgroundTaskAction(ResultSyncManager database, Object[] serverResults, String timestamp, int opcode) {
        this.opcode = opcode;
        this.firstArg = database;
        this.thirdArg = serverResults;
        this.secondArg = timestamp;
    }

    /**
     * Each branch returns its own kind of result: a list of WorkInfoPojo for opcode 0, whatever
     * the notification calls return for 1 and 2, and kotlin.Unit for the rest.
     */
    @Override
    public Object invoke(Object input) {
        switch (opcode) {
            case 0:
                String sqlQuery = (String) secondArg;
                List sessionIds = (List) firstArg;
                v_2 questionSource = (v_2) thirdArg;

                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) input;

                xq.j.e(connection, "_connection");
                // The statement is closed in the finally block on every exit, including exceptions
                // thrown while binding or reading rows.
                androidx.sqlite.SQLiteStatement statement = connection.prepare(sqlQuery);


                try {


                    // Binds the ids to placeholders 1, 2, 3 in list order. For ids ["a", "b"] the
                    // query sees ?1 = "a" and ?2 = "b", so the SQL must hold exactly as many
                    // placeholders as the list has entries.
                    Iterator iterator = sessionIds.iterator();
                    int parameterIndex = 1;
                    while (iterator.hasNext()) {
                        String id = (String) iterator.next();
                        statement.bindText(parameterIndex, id);
                        parameterIndex++;
                    }

                    // Both maps are keyed by the row id in column 0 and start with one empty list
                    // per distinct id. An id seen twice keeps the list created for it the first
                    // time.
                    androidx.collection.ArrayMap questionIdsMap = new androidx.collection.ArrayMap(0);
                    androidx.collection.ArrayMap answerIdsMap = new androidx.collection.ArrayMap(0);

                    // First pass: collect the keys whose related rows are loaded below
                    while (statement.step()) {
                        String mapKey = statement.getText(0);
                        if (!questionIdsMap.containsKey(mapKey)) {
                            questionIdsMap.put(mapKey, new ArrayList<>());
                        }

                        String id2 = statement.getText(0);
                        if (!answerIdsMap.containsKey(id2)) {
                            answerIdsMap.put(id2, new ArrayList<>());
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again, starting
                    // from the first one.
                    statement.reset();

                    // The maps are handed to the captured object before the second pass, so the
                    // lists read back below are whatever these two calls leave under each id.
                    questionSource.b(connection, questionIdsMap);
                    questionSource.a(connection, answerIdsMap);

                    ArrayList results = new ArrayList<>();

                    while (statement.step()) {
                        String id = statement.getText(0);
                        // Columns are read by fixed position, so the SELECT must return them in
                        // this order: 0 to 4 for the basic fields, 5 to 13 for constraints, and 14
                        // to 22 for timing and stop data. The state, backoff policy and network
                        // type integers are mapped through WorkTypeConverters.
                        WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(1));

                        byte[] outputBytes = statement.getBlob(2);

                        androidx.work.Data output = androidx.work.Data.fromByteArray(outputBytes);

                        int attemptCount = (int) statement.getLong(3);
                        int revision = (int) statement.getLong(4);
                        long initialDelay = statement.getLong(14);
                        long interval = statement.getLong(15);
                        long flex = statement.getLong(16);
                        androidx.work.BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                        long backoffDelay = statement.getLong(18);
                        long lastEnqueueTime = statement.getLong(19);
                        int periodCount = (int) statement.getLong(20);
                        long scheduleOverride = statement.getLong(21);
                        int stopReason = (int) statement.getLong(22);

                        NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(5));
                        androidx.work.impl.utils.NetworkRequestCompat networkRequest = WorkTypeConverters.toNetworkRequest$work_runtime_release(statement.getBlob(6));

                        // Integer columns become booleans by testing for non-zero, so 0 means
                        // false and 1 or any other value means true.
                        boolean chargingRequired = (int) statement.getLong(7) != 0;
                        boolean idleRequired = (int) statement.getLong(8) != 0;
                        boolean batteryNotLowRequired = (int) statement.getLong(9) != 0;
                        boolean storageNotLowRequired = (int) statement.getLong(10) != 0;
                        long triggerUpdateDelay = statement.getLong(11);
                        long triggerMaxDelay = statement.getLong(12);

                        LinkedHashSet triggers = (LinkedHashSet) WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(13));
                        androidx.work.Constraints constraints = new androidx.work.Constraints(networkRequest, networkType, chargingRequired, idleRequired,
                                batteryNotLowRequired, storageNotLowRequired, triggerUpdateDelay, triggerMaxDelay, triggers);

                        // The id read here was put into both maps as a key during the first pass.
                        Object value = jq.u_2.S(questionIdsMap, statement.getText(0));
                        xq.j.d(value, "getValue(...)");
                        List questionList2 = (List) value;

                        Object value2 = jq.u_2.S(answerIdsMap, statement.getText(0));
                        xq.j.d(value2, "getValue(...)");
                        List answerList3 = (List) value2;


                        // One WorkInfoPojo is added per row, in the order the query returns the
                        // rows.
                        results.add(new WorkSpec.WorkInfoPojo(
                                id,
                                state,
                                output,
                                initialDelay,
                                interval,
                                flex,
                                constraints,
                                attemptCount,
                                backoffPolicy,
                                backoffDelay,
                                lastEnqueueTime,
                                periodCount,
                                revision,
                                scheduleOverride,
                                stopReason,
                                questionList2,
                                answerList3
                        ));
                    }

                    return results;

                } finally {
                    statement.close();
                }
            // Opcode 1 ignores the input and uses only the fields set by the three-argument
            // constructor.
            case 1:
                return invoke0((VersionTracker) firstArg, (String) secondArg, (ChannelNotifier) thirdArg);
            case 2:
                // Opcode 2 takes the NotificationBuilder as its input and reads the model, body
                // text and handler from the fields.
                return invoke2((NewAppNotificationModel) firstArg, (String) secondArg, (PushMessageHandler) thirdArg, (NotificationBuilder) input);
            case 3:
                ErrorCallback sync;
                // Opcode 3 reads the checker from secondArg and the source and target URIs from
                // firstArg and thirdArg.
                final ConnectivityChecker checker = (ConnectivityChecker) secondArg;
                final Uri from = (Uri) firstArg;
                final Uri to = (Uri) thirdArg;

                // The input is the list of permission results, and the copy runs only when all of
                // them are granted.
                if (!ResultBinding.allGranted((List) input)) {
                    sync = (ErrorCallback) checker.errorCallback;
                    // When no error callback is set, a denial is dropped silently and the branch
                    // still returns Unit.
                    if (sync != null) {
                        sync.onError(new SecurityException("Permission denied (missing WRITE_EXTERNAL_STORAGE permission?)"));
                    }
                } else {
                    checker.copyFile(from, to);
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                final ScreenData firstScreenData = (ScreenData) secondArg;
                final ScopeFactory scopeFactory = (ScopeFactory) firstArg;
                final ScreenData secondScreenData = (ScreenData) thirdArg;

                // Opcode 4 receives the registry as its input and registers three entries keyed by
                // class, each built from one captured value.
                final DiBuilder registry = (DiBuilder) input;

                xq.j.e(registry, "<this>");

                // Both MultiTask instances use the same first argument and differ only in which
                // ScreenData they hold.
                final MultiTask multiTask = new MultiTask(25, firstScreenData);
                registry.register(xq.u_2.a(FeatureComponent.class), multiTask);

                final TaskDispatcher taskDispatcher = new TaskDispatcher(24, scopeFactory);
                registry.register(xq.u_2.a(PublicationsComponent.class), taskDispatcher);

                final MultiTask multiTask2 = new MultiTask(25, secondScreenData);
                registry.register(xq.u_2.a(PublicationActivityDelegate.class), multiTask2);

                return kotlin.Unit.INSTANCE;
            case 5:
                ResultSyncManager manager = (ResultSyncManager) firstArg;
                PaperWithAnswersResult[] serverResults = (PaperWithAnswersResult[]) thirdArg;
                String timestamp = (String) secondArg;

                // Opcode 5 inserts the downloaded sessions through the input DAO. The follow-up
                // tables are reached through the manager's database.
                CategoryDao database = (CategoryDao) input;
                MainDatabase localDatabase = manager.database;


                // A null array skips the import, but the timestamp below is still processed.
                if (serverResults != null) {
                    // Read once before the loop, so every DBPaperResult written in this call
                    // carries the same upload time.
                    long serverTime = System.currentTimeMillis();

                    for (PaperWithAnswersResult serverResult : serverResults) {
                        int themeId = serverResult.ticketId;
                        int paperCategoryId = serverResult.categoryId;
                        // Server times are in seconds. For example, a startDate of 90 becomes
                        // 90000 ms and a timeSpent of 45 becomes 45000 ms.
                        long startDateMillis = TimeUnit.SECONDS.toMillis(serverResult.startDate);
                        long timeSpentMillis = TimeUnit.SECONDS.toMillis(serverResult.timeSpent);


                        // Id 0 is passed for the new session. The number returned by the blocking
                        // insert is used as resultId and links every row written below to this
                        // session.
                        PaperSession newResult = new PaperSession(0L, themeId, 0, paperCategoryId, false, startDateMillis, timeSpentMillis);
                        // Each performBlocking call here runs as a write in its own transaction
                        // rather than one transaction for the whole import, so a failure part way
                        // through leaves earlier sessions already stored.
                        long resultId = ((Number) DBUtil.performBlocking(database.db, false, true, new QuizResultAction2(database, 9, newResult))).longValue();


                        PaperQuestionResult[] answers = serverResult.answers;
                        // Both lists are sized to the answer count, because each answer yields
                        // exactly one question row and one answer row.
                        ArrayList questionsRows = new ArrayList<>(answers.length);
                        ArrayList answersRows = new ArrayList<>(answers.length);

                        // Order numbers start at 0 and follow the server's answer order, so the
                        // third answer gets order 2.
                        int order = 0;

                        for (PaperQuestionResult answer : answers) {
                            // A missing hint flag is treated as false.
                            boolean isHintUsed = answer.isHintShown == null ? false : answer.isHintShown.booleanValue();
                            int localCategoryId = serverResult.categoryId;
                            long timeSpentMs = answer.timeSpent;


                            questionsRows.add(new PaperQuestion(
                                    resultId, answer.questionId, order++, isHintUsed, localCategoryId, timeSpentMs));

                            answersRows.add(new PaperQuestionAnswer(
                                    resultId,
                                    answer.questionId,
                                    answer.answer,
                                    answer.correct,
                                    answer.finishDate));
                        }


                        // Question rows are inserted before the answer rows, all under the same
                        // resultId.
                        database.insert((PaperQuestion[]) questionsRows.toArray(new PaperQuestion[0]));

                        PaperQuestionAnswer[] answerArray = (PaperQuestionAnswer[]) answersRows.toArray(new PaperQuestionAnswer[0]);
                        xq.j.e(answerArray, "answer");
                        DBUtil.performBlocking(database.db, false, true, new QuizResultAction2(database, 6, answerArray));

                        // Local DB operations


                        DatabaseQueries calriBexDao = localDatabase.calriBexDao();
                        int localThemeId = serverResult.ticketId;
                        int mistakeCount = serverResult.mistakeCount;
                        // A null passed flag counts as not passed.
                        boolean passed = serverResult.passed == null ? false : serverResult.passed.booleanValue();
                        int localCategoryId = serverResult.categoryId;
                        long finishDateMillis = TimeUnit.SECONDS.toMillis(serverResult.finishDate);
                        long startTime = newResult.timeSpent;
                        long endTime = newResult.startDate;


                        DBPaperSessionResult paperSessionResult = new DBPaperSessionResult(
                                resultId, localThemeId, mistakeCount, passed, localCategoryId, false, endTime, finishDateMillis, startTime);
                        // Stores the session summary under the same resultId as the local session.
                        DBUtil.performBlocking(calriBexDao.database, false, true, new ThemeActionDispatcher(calriBexDao, 3, paperSessionResult));


                        DatabaseQueries calriBexDao2 = localDatabase.calriBexDao();
                        int localThemeId2 = serverResult.ticketId;
                        int localCategoryId2 = serverResult.categoryId;
                        Long uploadDate = serverTime;


                        // Records the upload with the shared serverTime.
                        DBPaperResult paperResult = new DBPaperResult(localThemeId2, localCategoryId2, resultId, uploadDate);
                        DBUtil.performBlocking(calriBexDao2.database, false, true, new ThemeActionDispatcher(calriBexDao2, 2, paperResult));
                    }

                }

                // The timestamp is applied only when it is non-empty and made only of digits, so a
                // minus sign or a decimal point skips it. The seconds are converted to
                // milliseconds first, so "120" becomes 120000.
                if (!(timestamp == null || timestamp.length() == 0) && TextUtils.isDigitsOnly(timestamp)) {
                    DatabaseQueries calriBexDao = localDatabase.calriBexDao();
                    long millis = TimeUnit.SECONDS.toMillis(Long.parseLong(timestamp));
                    DBUtil.performBlocking(calriBexDao.database, false, true, new SessionQueryTask(millis, 1));
                }

                return kotlin.Unit.INSTANCE;
            default:
                ResultSyncManager manager2 = (ResultSyncManager) firstArg;
                MelveVoRecord[] serverResults2 = (MelveVoRecord[]) thirdArg;
                String timestamp2 = (String) secondArg;
                // The default case repeats the opcode 5 import for MelveVoRecord results. The
                // session is written through the input holder and the follow-up rows through
                // uploadedMarathonDao.
                ThemeQueryHolder manager3 = (ThemeQueryHolder) input;
                MainDatabase localDatabase2 = manager2.database;

                if (serverResults2 != null) {
                    long serverTime = System.currentTimeMillis();

                    for (MelveVoRecord serverResult2 : serverResults2) {
                        int localThemeId = serverResult2.themeId;
                        int localCategoryId = serverResult2.categoryId;
                        long startDateMillis = TimeUnit.SECONDS.toMillis(serverResult2.startDate);
                        long timeSpentMillis = TimeUnit.SECONDS.toMillis(serverResult2.timeSpent);

                        ThemeSessionRow session = new ThemeSessionRow(
                                0L, localThemeId, 0, localCategoryId, startDateMillis, timeSpentMillis);


                        // As in opcode 5, the returned number becomes resultId for the rows that
                        // follow.
                        long resultId = ((Number) DBUtil.performBlocking(manager3.database, false, true, new ThemeActionDispatcher(manager3, 17, session))).longValue();

                        ThemeDaoHolder marathonDao = localDatabase2.uploadedMarathonDao();
                        int resultThemeId = serverResult2.themeId;
                        int errors = serverResult2.mistakeCount;
                        // A null passed value counts as false.
                        boolean passed = serverResult2.passed != null && serverResult2.passed;
                        int resultCategoryId = serverResult2.categoryId;
                        long endDateMillis = TimeUnit.SECONDS.toMillis(serverResult2.finishDate);


                        DbThemeSessionResult sessionResult = new DbThemeSessionResult(
                                resultId, resultThemeId, errors, passed, resultCategoryId, startDateMillis, endDateMillis, timeSpentMillis);
                        DBUtil.performBlocking(marathonDao.database, false, true, new ThemeActionDispatcher(marathonDao, 21, sessionResult));


                        // This lookup runs with the read-only flag set and no transaction. Its
                        // Boolean picks between updating existing theme rows with serverTime and
                        // inserting a new DbMelveVo.
                        boolean isMarathon = (Boolean) DBUtil.performBlocking(localDatabase2.uploadedMarathonDao().database, true, false, new DbQueryTask(serverResult2.themeId, 10));

                        if (isMarathon) {

                            // This path writes no DbMelveVo row, so resultId is not recorded for
                            // this theme.
                            DBUtil.performBlocking(localDatabase2.uploadedMarathonDao().database, false, true, new ThemeQuestionOperation(serverTime, serverResult2.themeId, 2));
                        } else {

                            ThemeDaoHolder marathonDao2 = localDatabase2.uploadedMarathonDao();
                            int localThemeId2 = serverResult2.themeId;
                            int localCategoryId2 = serverResult2.categoryId;
                            Long uploadDate = serverTime;


                            DbMelveVo melveVo = new DbMelveVo(localThemeId2, localCategoryId2, resultId, uploadDate);
                            DBUtil.performBlocking(marathonDao2.database, false, true, new ThemeActionDispatcher(marathonDao2, 22, melveVo));
                        }
                    }
                }

                if (!TextUtils.isEmpty(timestamp2) && TextUtils.isDigitsOnly(timestamp2)) {

                    ThemeDaoHolder marathonDao3 = localDatabase2.uploadedMarathonDao();
                    // Multiplying by 1000 matches the seconds-to-milliseconds conversion in opcode
                    // 5, so "120" becomes 120000.
                    long millis2 = Long.parseLong(timestamp2) * 1000L;
                    DBUtil.performBlocking(marathonDao3.database, false, true, new SessionQueryTask(millis2, 9));
                }

                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Returns whatever the tracker's notifier returns for the app, title and message.
     */
    private Object invoke0(VersionTracker action, String title, ChannelNotifier message) {
        return action.notifier.showUpdateNotification(action.app, title, message);
    }

    /**
     * Fills the builder in a fixed sequence: title from a string resource, body text, style, then
     * the content and delete actions. Both of those actions carry the model and the tag taken from
     * the handler.
     */
    private Object invoke2(NewAppNotificationModel m, String bodyLabel, PushMessageHandler h, NotificationBuilder builder) {
        xq.j.e(builder, "builder");
        CharSequence text = builder.context.getText(R.string.notification_new_app_title);
        xq.j.d(text, "context.getText(titleRes)");
        builder.setTitle(text);
        builder.setText(bodyLabel);
        builder.applyStyle();
        NotificationTag tag = (NotificationTag) h.source;
        builder.setContentAction(m, tag);
        builder.setDeleteAction(m, tag);
        // The open action is always added, and it comes before the optional download action.
        builder.addAction("open", R.string.notification_googleplay_action, R.drawable.push_googleplay, m, tag);
        // The download action is offered only when the model carries a download link
        if (!fr.m_2.f0(m.apkDownloadUrl)) {
            builder.addAction("download", R.string.notification_download_action, R.drawable.push_download, m, tag);
        }
        // The result of build2 is what the opcode 2 branch returns.
        return builder.build2();
    }

}
