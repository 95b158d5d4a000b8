/*
 * Keeps paper, theme and question results in step between the local Room database and the server.
 * sync is the entry point: it needs network, may be throttled by lastSyncTime and SYNC_INTERVAL,
 * and runs syncPapers, syncThemes and syncQuestions in that order. Each of those uploads local
 * rows as one JSON list when a read-only query returns true and the network is up, converting
 * millisecond session times to seconds. It then fetches server changes since the stored
 * Last-Modified value, saves the new value and applies the rows in a write transaction. Every
 * fetch, changed or not, stamps lastSyncTime.
 */
package app.sync2;

import actions.ResultAction;
import app.autoupdate.papers.SyncAction;
import app.codec.Codec;
import app.dashboard.MultiActionFunction;
import app.data.remote.ResponseConverter;
import app.database.work.BackgroundTaskAction;
import app.db.result.DBPaperSessionResult;
import app.db.result.StatsQuery;
import app.db.theme2.DbQueryHandler;
import app.db.theme2.DbThemeSessionResult;
import app.holder.ComponentHolder;
import app.images2.HttpResponse;
import app.interop.ComponentWrapper;
import app.profile.JsonBodyParser;
import app.queue.ConnectivityChecker;
import app.question.db.QuestionIdsUpdate;
import app.question.db.QuestionResult;
import app.question.db.QuestionResultRepository;
import app.settings3.AppPreferences;
import app.theme.ThemeActionDispatcher;
import paper.CategoryDao;
import db.quiz.FullPaperQuestion;
import db.quiz.FullPaperQuestionAnswer;
import db.quiz.PaperQuestion;
import db.theme.ThemeQueryHolder;
import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import network.response.ResponseMapper;
import quiz.result.ui.QuizResultAction2;
import questionresult.DTOQuestionResult;
import questionresult.PaperQuestionResult;
import questionresult.PaperWithAnswersResult;
import kotlin.reflect.KProperty;
import app.melvevo.MelveVoRecord;
import themesync.ThemeJsonParser;
import time.TimeUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlinx.serialization.internal.ArrayListSerializer;

import ru.mibevia.pdd.android.app.synchronization.api.paperresult.GetPaperResultsMethod;
import ru.mibevia.pdd.android.app.synchronization.api.paperresult.PostPaperResultsMethod;
import ru.mibevia.pdd.android.app.synchronization.api.questionresult.GetQuestionResultsMethod;
import ru.mibevia.pdd.android.app.synchronization.api.questionresult.PostQuestionResultsMethod;
import ru.mibevia.pdd.android.app.synchronization.api.melvevo.GetThemeResultsMethod;
import ru.mibevia.pdd.android.app.synchronization.api.melvevo.PostThemeResultsMethod;
import ru.mibevia.pdd.db.main.MainDatabase;
import ru.mibevia.pdd.network.exception.NotModifiedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ResultSyncManager {

    // Configuration
    public static final long SYNC_INTERVAL = TimeUnit.MINUTES.toMillis(5);

    // State
    public long lastSyncTime = -1L;

    // Dependencies
    public final ConnectivityChecker connectivity;
    public final MainDatabase database;
    public final AppPreferences preferences;
    public final ComponentHolder client;
    public final JsonBodyParser paperSerializer;
    public final ThemeJsonParser themeSerializer;
    public final ResponseConverter questionSerializer;
    /**
     * Reads the response of all three uploads, for papers, themes and questions alike.
     * paperGetHandler, themeGetHandler and questionGetHandler read the three fetches.
     */
    public final ResponseMapper paperHandler;
    public final ResponseMapper questionPostHandler;
    public final ResponseMapper paperGetHandler;
    public final ResponseMapper themeGetHandler;
    public final ResponseMapper questionGetHandler;

    public ResultSyncManager(
            ConnectivityChecker connectivity,
            MainDatabase database,
            AppPreferences preferences,
            ComponentHolder client,
            JsonBodyParser paperSerializer,
            ThemeJsonParser themeSerializer,
            ResponseConverter questionSerializer,
            ResponseMapper paperHandler,
            ResponseMapper questionPostHandler,
            ResponseMapper paperGetHandler,
            ResponseMapper themeGetHandler,
            ResponseMapper questionGetHandler
    ) {
        this.connectivity = connectivity;
        this.database = database;
        this.preferences = preferences;
        this.client = client;
        this.paperSerializer = paperSerializer;
        this.themeSerializer = themeSerializer;
        this.questionSerializer = questionSerializer;
        this.paperHandler = paperHandler;
        this.questionPostHandler = questionPostHandler;
        this.paperGetHandler = paperGetHandler;
        this.themeGetHandler = themeGetHandler;
        this.questionGetHandler = questionGetHandler;
    }

    /**
     * Runs four actions one after another through Room's DBUtil.performBlocking, each as a write
     * in its own transaction. An exception in one stops the rest, while earlier ones stay
     * committed.
     */
    public final void clearCaches() {
        MainDatabase db = database;

        DBUtil.performBlocking(db.questionResultDao().db, false, true, new ResultAction(16));
        DBUtil.performBlocking(db.dictationQuestionDao().database, false, true, new SyncAction(16));
        DBUtil.performBlocking(db.uploadedMarathonDao().database, false, true, new SyncAction(28));
        DBUtil.performBlocking(db.paperSessionResultDao().database, false, true, new DbQueryHandler(24));
    }

    // Unless forced, skips the run while the last sync is still within SYNC_INTERVAL
    public final synchronized void sync(boolean forceFullSync) {
        // Without network nothing runs, even when forced, and lastSyncTime keeps its value.
        boolean isNetworkAvailable = connectivity.isNetworkAvailable();
        if (!isNetworkAvailable) {
            return;
        }

        if (!forceFullSync) {
            long timeSinceLastSync = lastSyncTime;
            // lastSyncTime stays -1 until a fetch of any kind finishes, so the first unforced call
            // runs all three syncs. This has the same effect as falling through to the calls
            // below.
            if (timeSinceLastSync == -1L) {
                syncPapers();
                syncThemes();
                syncQuestions();
                return;
            }

            // SYNC_INTERVAL is five minutes (300000 ms). A call to one sync method alone also
            // restamps lastSyncTime and so delays the next unforced sync.
            boolean isWithinInterval = TimeUtil.isFresh(timeSinceLastSync, SYNC_INTERVAL);
            if (isWithinInterval) {
                return;
            }
        }

        // Only NotModifiedException is caught inside the sync methods. Any other exception from a
        // request or the database ends the run and skips the kinds that come later.
        syncPapers();
        syncThemes();
        syncQuestions();
    }

    /**
     * Uploads paper sessions with their per-question answers, then fetches and applies the
     * server's paper results.
     */
    public final void syncPapers() {
        MainDatabase db = database;

        // Read-only query outside a transaction (isReadOnly true, inTransaction false). A true
        // result allows the upload below.
        Boolean hasData = (Boolean) DBUtil.performBlocking(
                db.calriBexDao().database,
                true,
                false,
                new SyncAction(3)
        );

        if (hasData) {
            // Network is checked again just before uploading. When it is down, the upload is
            // skipped but the fetch below is still attempted.
            boolean isNetworkAvailable = connectivity.isNetworkAvailable();

            if (isNetworkAvailable) {
                // Push local papers to server
                List paperSessions = (List) DBUtil.performBlocking(
                        db.calriBexDao().database,
                        true,
                        false,
                        new SyncAction(2)
                );

                ArrayList gpaIds = new ArrayList();

                // Builds one PaperWithAnswersResult per session row, loading its question rows
                // with a StatsQuery keyed by the row's paperId and categoryId.
                for (DBPaperSessionResult row : (List<DBPaperSessionResult>) paperSessions) {
                    List paperResults = (List) DBUtil.performBlocking(
                            db.calriBexDao().database,
                            true,
                            false,
                            new StatsQuery(row.paperId, row.categoryId, 0)
                    );

                    int uid = row.paperId;
                    int wid = row.mistakeCount;

                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long duration = row.startDate;
                    long queueDuration = row.finishDate;
                    long answerSheetContainer = row.timeSpent;

                    // Session times are stored in milliseconds and sent as whole seconds,
                    // truncating: 90999 ms becomes 90.
                    long start = unit.toSeconds(duration);
                    long finish = unit.toSeconds(queueDuration);
                    long deadline = unit.toSeconds(answerSheetContainer);

                    Boolean passed = row.passed;

                    PaperQuestionResult[] results = new PaperQuestionResult[paperResults.size()];
                    for (int i = 0; i < paperResults.size(); i++) {
                        FullPaperQuestion result = (FullPaperQuestion) paperResults.get(i);
                        PaperQuestion question = result.question;

                        FullPaperQuestionAnswer answerNullable = result.answer;

                        // A missing answer or a null variant gives index 0. A missing answer also
                        // gives isCorrect false and timestamp 0.
                        int selectedAnswerIndex;
                        if (answerNullable == null) {
                            selectedAnswerIndex = 0;
                        } else {
                            Integer variant = answerNullable.variant;
                            selectedAnswerIndex = variant != null ? variant : 0;
                        }

                        long qid = question.questionId;
                        boolean isCorrect = answerNullable == null
                                ? false
                                : answerNullable.correct;

                        Boolean isHintEnabled = question.isHintShown;
                        // Per-question timeSpent and the answer's finishDate are passed on as
                        // stored, without the seconds conversion applied to session times.
                        long timeSpent = question.timeSpent;

                        long answerTimestamp = answerNullable == null
                                ? 0L
                                : answerNullable.finishDate;

                        results[i] = new PaperQuestionResult(
                                qid,
                                selectedAnswerIndex,
                                isCorrect,
                                isHintEnabled,
                                timeSpent,
                                answerTimestamp
                        );
                    }

                    // Argument order: paperId, start, finish, mistake count, time spent in
                    // seconds, passed, question results, categoryId.
                    PaperWithAnswersResult papers = new PaperWithAnswersResult(
                            uid,
                            start,
                            finish,
                            wid,
                            deadline,
                            passed,
                            results,
                            row.categoryId
                    );
                    gpaIds.add(papers);
                }

                Json json = paperSerializer.json;
                json.getClass();

                // Wraps the element serializer in an ArrayListSerializer and encodes every
                // collected paper as one JSON array. With no rows the array is empty.
                KSerializer serializer = com.facebook.imagepipeline.nativecode.b_2.q(PaperWithAnswersResult.Companion.serializer());
                KSerializer listCodec = com.facebook.imagepipeline.nativecode.b_2.q(new ArrayListSerializer(serializer));
                String jsonString = json.encodeToString(listCodec, gpaIds);

                HttpResponse response = client.execute(new PostPaperResultsMethod(jsonString));
                // The handler's return value is dropped, so only an exception from it stops the
                // method here.
                paperHandler.read(response);
            }
        }

        // Fetch updates from server
        AppPreferences appPrefs = preferences;
        // Stored Last-Modified value from the previous paper fetch, at delegate index 5. The GET
        // asks for changes since that value.
        ComponentWrapper prefDelegate = appPrefs.lastSyncPaperResults;
        KProperty propertyKey = AppPreferences.propertyDelegates[5];
        String lastSync = (String) prefDelegate.getValue(appPrefs, propertyKey);

        GetPaperResultsMethod method = new GetPaperResultsMethod(lastSync);
        HttpResponse response = client.execute(method);
        Map headers = response.headers;

        // Handles only a NotModifiedException raised inside this block. A failure in the execute
        // call above propagates.
        try {
            PaperWithAnswersResult[] results = (PaperWithAnswersResult[]) paperGetHandler.read(response);

            // Uses the first value of each header list. An absent header makes Map.get return
            // null, and the get(0) below then throws.
            List lastModifiedList = (List) headers.get("Last-Modified");
            List clearedDateList = (List) headers.get("X-Pdd-Cleared-Date");

            String newLastSync = (String) lastModifiedList.get(0);
            // The new Last-Modified is saved before the rows are applied. If the apply throws, the
            // next fetch still starts from the new value.
            appPrefs.lastSyncPaperResults.setValue(appPrefs, propertyKey, newLastSync);

            String clearedDate = (String) clearedDateList.get(0);
            CategoryDao handler = db.questionResultDao();
            BackgroundTaskAction paperRepo = new BackgroundTaskAction(this, results, clearedDate, 5);
            handler.getClass();

            // Applies the fetched results together with the cleared date inside one write
            // transaction on the question result DAO's database.
            Unit callback = (Unit) DBUtil.performBlocking(handler.db, false, true, new QuizResultAction2(handler, 7, paperRepo));

            lastSyncTime = System.currentTimeMillis();

        } catch (NotModifiedException ex) {
            // Server data is unchanged since the last sync
            lastSyncTime = System.currentTimeMillis();
        }
    }

    /**
     * Same upload-then-fetch flow as syncPapers for single question results. After a successful
     * post, it stamps the uploaded rows with a sync_date.
     */
    public final void syncQuestions() {
        MainDatabase db = database;
        Boolean hasData = (Boolean) DBUtil.performBlocking(
                db.dictationQuestionDao().database,
                true,
                false,
                new SyncAction(17)
        );

        if (hasData) {
            boolean isNetworkAvailable = connectivity.isNetworkAvailable();
            if (isNetworkAvailable) {
                List questionResults = (List) DBUtil.performBlocking(
                        db.dictationQuestionDao().database,
                        true,
                        false,
                        new SyncAction(18)
                );

                int resultSize = questionResults.size();
                // myAnswer collects the DTOs to post and rightAnswer their question ids, in the
                // same order. The ids later select the rows to mark.
                ArrayList myAnswer = new ArrayList(resultSize);

                int questionSize = questionResults.size();
                ArrayList rightAnswer = new ArrayList(questionSize);

                for (QuestionResult res : (List<QuestionResult>) questionResults) {
                    long questionId = res.questionId;
                    int selectedAnswerIndex = res.answer;
                    boolean isCorrect = res.correct;
                    Boolean isHintEnabled = res.isHintShown;

                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Both times go from milliseconds to whole seconds, so 1500 ms becomes 1.
                    long answerSeconds = unit.toSeconds(res.timeSpent);
                    long updateSeconds = unit.toSeconds(res.finishDate);
                    int category = res.categoryId;

                    // Constructor order differs from the reads above: answer, categoryId,
                    // questionId, time spent, finish time, hint flag, correct.
                    DTOQuestionResult questionResultDto = new DTOQuestionResult(
                            selectedAnswerIndex, category, questionId, answerSeconds, updateSeconds, isHintEnabled, isCorrect
                    );
                    myAnswer.add(questionResultDto);

                    rightAnswer.add(Long.valueOf(res.questionId));
                }

                Json json = questionSerializer.json;
                json.getClass();

                KSerializer serializer = com.facebook.imagepipeline.nativecode.b_2.q(DTOQuestionResult.Companion.serializer());
                KSerializer listCodec = com.facebook.imagepipeline.nativecode.b_2.q(new ArrayListSerializer(serializer));
                String jsonString = json.encodeToString(listCodec, myAnswer);

                HttpResponse response = client.execute(new PostQuestionResultsMethod(jsonString));
                // Read through paperHandler like the other uploads. An exception here skips the
                // marking below, leaving the rows without a new sync_date.
                paperHandler.read(response);

                // Mark local items as synced
                QuestionResultRepository repo = db.dictationQuestionDao();
                // The sync_date value is taken in milliseconds, after the post has returned.
                long currentTimeMillis = System.currentTimeMillis();
                repo.getClass();

                // Build SQL string using builder
                StringBuilder sql = new StringBuilder();
                // Adds one placeholder per id, so three ids give "IN(?,?,?)". QuestionIdsUpdate
                // receives this SQL with the time and the id list.
                sql.append("UPDATE question_result SET sync_date = ? WHERE question_id IN(");
                StringUtil.appendPlaceholders(sql, rightAnswer.size());
                sql.append(")");
                String sqlString = sql.toString();
                Intrinsics.checkNotNullExpressionValue(sqlString, "toString(...)");

                // Apply update
                DBUtil.performBlocking(repo.database, false, true, new QuestionIdsUpdate(sqlString, currentTimeMillis, rightAnswer));
            }
        }

        // Fetch updates from server
        AppPreferences appPrefs = preferences;
        ComponentWrapper prefDelegate = appPrefs.lastSyncQuestionResults;
        KProperty[] props = AppPreferences.propertyDelegates;
        // Delegate index 7 holds the question Last-Modified value; papers use 5 and themes 6.
        String lastSync = (String) prefDelegate.getValue(appPrefs, props[7]);

        GetQuestionResultsMethod method = new GetQuestionResultsMethod(lastSync);
        HttpResponse response = client.execute(method);
        Map headers = response.headers;

        try {
            DTOQuestionResult[] results = (DTOQuestionResult[]) questionGetHandler.read(response);

            List lastModifiedList = (List) headers.get("Last-Modified");
            List clearedDateList = (List) headers.get("X-Pdd-Cleared-Date");

            String newLastSync = (String) lastModifiedList.get(0);
            // Saved before applying, as in syncPapers, so a failed apply does not roll the stored
            // value back.
            appPrefs.lastSyncQuestionResults.setValue(appPrefs, props[7], newLastSync);

            String clearedDate = (String) clearedDateList.get(0);
            QuestionResultRepository paperRepo = db.dictationQuestionDao();
            MultiActionFunction action = new MultiActionFunction(results, 18, clearedDate);
            paperRepo.getClass();

            // Applies the fetched question results and cleared date in one write transaction on
            // the same DAO's database.
            DBUtil.performBlocking(paperRepo.database, false, true, new ThemeActionDispatcher(paperRepo, 14, action));

            lastSyncTime = System.currentTimeMillis();

        } catch (NotModifiedException ex) {
            // Server data is unchanged since the last sync
            lastSyncTime = System.currentTimeMillis();
        }
    }

    /**
     * Same flow for theme sessions. It checks and reads through the uploaded-marathon DAO's
     * database and applies fetched rows through themeQueryHolder.
     */
    public final void syncThemes() {
        MainDatabase db = database;
        Boolean hasData = (Boolean) DBUtil.performBlocking(
                db.uploadedMarathonDao().database,
                true,
                false,
                new DbQueryHandler(0)
        );

        if (hasData) {
            boolean isNetworkAvailable = connectivity.isNetworkAvailable();
            if (isNetworkAvailable) {
                List sessions = (List) DBUtil.performBlocking(
                        db.uploadedMarathonDao().database,
                        true,
                        false,
                        new SyncAction(29)
                );

                ArrayList myAnswer = new ArrayList(sessions.size());
                for (DbThemeSessionResult themeSession : (List<DbThemeSessionResult>) sessions) {
                    int themeId = themeSession.themeId;
                    int wrongCount = themeSession.mistakeCount;
                    Boolean passed = themeSession.passed;
                    // The row's categoryId is held in totalCount and sent as the record's last
                    // field.
                    int totalCount = themeSession.categoryId;

                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    long startTime = themeSession.startDate;
                    long duration = themeSession.finishDate;
                    long lastUpdate = themeSession.timeSpent;

                    // Milliseconds to whole seconds, truncating, as in the paper upload.
                    long startSeconds = timeUnit.toSeconds(startTime);
                    long durationSeconds = timeUnit.toSeconds(duration);
                    long lastUpdateSeconds = timeUnit.toSeconds(lastUpdate);

                    // Argument order: themeId, start, finish, mistake count, time spent, passed,
                    // categoryId.
                    MelveVoRecord record = new MelveVoRecord(
                            themeId,
                            startSeconds,
                            durationSeconds,
                            wrongCount,
                            lastUpdateSeconds,
                            passed,
                            totalCount
                    );
                    myAnswer.add(record);
                }

                Json json = themeSerializer.json;
                json.getClass();
                KSerializer serializer = com.facebook.imagepipeline.nativecode.b_2.q(MelveVoRecord.Companion.serializer());
                KSerializer listCodec = com.facebook.imagepipeline.nativecode.b_2.q(new ArrayListSerializer(serializer));
                String jsonString = json.encodeToString(listCodec, myAnswer);

                HttpResponse response = client.execute(new PostThemeResultsMethod(jsonString));
                // Read through paperHandler, as for papers and questions.
                paperHandler.read(response);
            }
        }

        // Fetch updates from server
        AppPreferences appPrefs = preferences;
        ComponentWrapper lastSyncDelegate = appPrefs.lastSyncThemeResults;
        KProperty[] props = AppPreferences.propertyDelegates;
        // Theme Last-Modified value at delegate index 6.
        String lastSync = (String) lastSyncDelegate.getValue(appPrefs, props[6]);

        GetThemeResultsMethod method = new GetThemeResultsMethod(lastSync);
        HttpResponse response = client.execute(method);
        Map headers = response.headers;

        try {
            MelveVoRecord[] results = (MelveVoRecord[]) themeGetHandler.read(response);

            List lastModifiedList = (List) headers.get("Last-Modified");
            List clearedDateList = (List) headers.get("X-Pdd-Cleared-Date");
            String newLastSync = (String) lastModifiedList.get(0);

            // Saved before the rows are applied, as in the other two syncs.
            appPrefs.lastSyncThemeResults.setValue(appPrefs, props[6], newLastSync);

            String clearedDate = (String) clearedDateList.get(0);
            ThemeQueryHolder handler = db.themeQueryHolder();
            BackgroundTaskAction paperRepo = new BackgroundTaskAction(this, results, clearedDate, 6);
            handler.getClass();

            // Applies results and cleared date in one write transaction on themeQueryHolder's
            // database.
            Unit self = (Unit) DBUtil.performBlocking(
                    handler.database,
                    false,
                    true,
                    new ThemeActionDispatcher(handler, 15, paperRepo)
            );

            lastSyncTime = System.currentTimeMillis();

        } catch (NotModifiedException ex) {
            // Server data is unchanged since the last sync
            lastSyncTime = System.currentTimeMillis();
        }
    }
}
