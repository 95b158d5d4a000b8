/*
 * A general-purpose holder with an int kind and three untyped slots. Each constructor fixes the
 * kind and fills the slots with the collaborators one role needs. The methods cast the slots back
 * to the types their role expects, so a method works only on an instance built by the matching
 * constructor; on any other instance it fails with ClassCastException or NullPointerException. The
 * roles cover Room lookups for paid-theme sessions and ticket mistakes, NPS model parsing and
 * promo timing, ad counters, analytics batch upload, web navigation and its sign-in gate, routing
 * background tasks to listener registries, photo items, list diffing, Kryo writes, chat node
 * persistence and factory objects built in get().
 */
package app.support;

import chain.AsyncTaskChain;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.u_2;

import app.database.work.SwitchLambda;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.pool.KryoCallback;
import com.norlavia.android.httpbox.exception.HttpCodeException;
import com.norlavia.android.metrics.analytics.zenbebex.data.model.ZenbebexEventEntity;
import com.norlavia.android.metrics.analytics.zenbebex.send.api.ZenbebexNetworkModel;
import com.norlavia.android.metrics.analytics.zenbebex.send.api.ZenbebexResponse;
import com.norlavia.android.survey.data.nps.NpsModel;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.firebase.iid.FirebaseInstanceId;

import text.ResultMappers;

import common.ValueSupplier;

import kotlin.Result.Failure;

import coroutines.CoroutineBuilders;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.di8.PresenterTaskObserver;

import app.core2.TypedWrapper;


import ui.widget.Widget;

import com.google.android.gms.tasks.Task;

import com.google.gson.Gson;
import json.PersistedNode;

import app.calribex.CalriBexSessionResult;


import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.android.app.question.data.Question;
import ru.mibevia.pdd.db.main.MainDatabase;

import xq.Intrinsics;

public final class ServiceHolder implements tasks.TaskContinuation, app.webview.WebNavigator, inject.Factory, app.permission.PermissionSetProvider, ui.gallery.ItemProvider, Widget, app.menu2.ItemMapper, nps.NpsTrigger, nps.NpsCounterOwner, app.bottomsheet.ActionsView, ValueSupplier, KryoCallback, app.chatbot.NodeStore
{
    /**
     * Set once by the constructor. In this class only get() branches on it: cases 6 and 15 build
     * their own objects, and every other kind falls through to createCache.
     */
    public final int kind;
    /**
     * The slots are cast without checks, so their meaning comes only from the constructor used.
     * primary is the only slot rewritten after construction: getPersistedNode caches a node into
     * it and save clears it.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 22 starts with every slot null. getPersistedNode and save need secondary (Gson) and
     * tertiary (SharedPreferences) assigned through the public fields first, or their first
     * dereference throws.
     */
    public ServiceHolder() {
        this.kind = 22;
    }

    /**
     * Serves the cached node from primary. On a miss it reads the JSON stored under
     * persisted_node_tag and parses it into a PersistedNode. It then wraps that in a
     * LearningToolbarWidget, caches it and returns it. If no string is stored, Gson gives null for
     * the null input and the method returns null without caching, so the next call reads
     * preferences again.
     */
    public app.sync.LearningToolbarWidget getPersistedNode()
    {
        app.sync.LearningToolbarWidget node = ((app.sync.LearningToolbarWidget) this.primary);
        if ((node != null))
        {
            return node;
        }

        String s     = ((SharedPreferences) this.tertiary).getString("persisted_node_tag", null);
        Gson mapper = ((Gson) this.secondary);
        // Makes a missing Gson fail here with a NullPointerException, before parsing.
        mapper.getClass();
        PersistedNode persisted = ((PersistedNode) mapper.fromJson(s, com.google.gson.reflect.TypeToken.get(PersistedNode.class)));
        if ((persisted != null))
        {
            this.primary = new app.sync.LearningToolbarWidget(null, persisted, mapper);
            // Ends after one level: primary is now non-null, so the recursive call returns it at
            // once.
            return getPersistedNode();
        }
        return null;
    }

    /**
     * Reads the old item at i and the new item at j only so that a null item, or an index out of
     * range, throws. No other state changes.
     */
    public void onItemMoved(int i, int j) {
        search.SearchSource generator = ((search.SearchSource) this.tertiary);
        ((widget.entry.ItemHolder) ((List) this.primary).get(i)).getClass();
        ((widget.entry.ItemHolder) ((ArrayList) this.secondary).get(j)).getClass();
        generator.getClass();
    }

    /**
     * In the kind-29 layout, secondary is the exam_show_ad_counter preference. getPapersCounter
     * reads primary and getThemeCounter reads tertiary. The value comes back as an Object and is
     * unboxed through Number, so any numeric stored type yields an int.
     */
    public int getCounter() {
        prefs.PreferenceDelegate counter = ((prefs.TypedPreference) this.secondary);
        Object value = counter.read(counter.key);
        Intrinsics.d(value, "get(...)");
        return ((Number) value).intValue();
    }

    /**
     * The questions of a stored paid-theme session in order, each with its answer when it has one
     * (the session-question rows joined with their answers).
     */
    public ArrayList loadSessions(long j) {
        // Runs the query as a read-only blocking Room call outside a transaction (readOnly true,
        // inTransaction false). The rows come back as a list of question-with-answer rows.
        Iterable iterable = (Iterable) ((List) androidx.room.util.DBUtil.performBlocking(((app.db.calribex.CalriBexDaoHolder) this.primary).database, true, false, new app.db.result.SessionQueryTask(j, 23)));
        // Sized from the query result, with 10 as the fallback passed to the size helper.
        ArrayList list = new ArrayList<>(collections.CollectionUtils.sizeOrDefault(iterable, 10));
        for (app.db.calribex.DBCalriBexQuestionWithAnswer obj : ((Iterable<app.db.calribex.DBCalriBexQuestionWithAnswer>) iterable)) {
            Intrinsics.e(obj, "<this>");
            app.db.calribex.DBCalriBexQuestionAnswerInfo progress = obj.answer;
            // A row without an answer maps to a question with a null answer info, so unanswered
            // questions stay in the list in their place.
            list.add(new app.calribex.CalriBexQuestionWithAnswer(ResultMappers.toDomain(obj.question), (progress != null ? new app.calribex.CalriBexQuestionAnswerInfo(progress.variant, progress.correct, progress.finishDate) : null)));
        }
        return list;
    }

    public List getSavedImages() {
        // Reads the saved_images value that the kind-8 constructor registered. getItem reads the
        // same value by index as a list of Uri.
        state.StateValue savedImages = ((state.StateValue) this.tertiary);
        return ((List) savedImages.read(savedImages.key));
    }

    /** The latest stored result of the paid theme, or null (the name ThemeStatusLoader calls it by). */
    public CalriBexSessionResult findSession(String s) {
        Intrinsics.e(s, "themeId");
        app.calribex.session.CalriBexSessionHolder dao = ((app.calribex.session.CalriBexSessionHolder) this.secondary);
        dao.getClass();
        // A read-only blocking lookup keyed by the theme id. A missing row gives null, and the
        // entity fields are copied one-to-one into the domain result.
        paidthemeresult.CalriBexResultEntity entity = (paidthemeresult.CalriBexResultEntity) androidx.room.util.DBUtil.performBlocking(dao.database, true, false, new lambdas.KeyedQuery(s, 27));
        if ((entity != null)) {
            return new CalriBexSessionResult(entity.sessionId, entity.themeId, entity.mistakeCount, entity.passed, entity.startDate, entity.finishDate, entity.timeSpent);
        }
        return null;
    }

    @Override
    public void showActions(String s, String s2, functions.Callback action, functions.Callback action2) {
        ((cookies.CookieStore) this.tertiary).showActions(s, s2, action, action2);
    }

    /**
     * Loads the mistake rows in a ticket's question-id window and collects every row's id plus the
     * ids of the incorrect rows. It sums every row's duration, correct or not. It then loads the
     * incorrect questions and pairs each with its row. An empty or null-headed result is reported
     * to the error tracker rather than thrown, and a TicketQuestions is returned in every case,
     * possibly with an empty array.
     */
    public tickets.TicketQuestions loadQuestionsInRange(int[] iArr, Long l, int i) {
        MainDatabase database = ((MainDatabase) this.secondary);
        ArrayList list = new ArrayList<>();
        List entities = list;
        // question ids are numbered per category, 20 per ticket
        int base = i == 1 ? 2016806 : 2016000;
        // Worked example: l = 3 and i = 0 give (3 - 1) * 20 + 2016000 = 2016040. With iArr = {4,
        // 9}, start is 2016044 and the range query's upper bound is 2016049. l must be non-null,
        // or unboxing throws.
        int offset = (l.intValue() - 1) * 20 + base;
        // iArr needs at least two elements: [0] is the first offset inside the ticket, and [1] is
        // the upper offset or a non-positive value for a single question.
        int start = iArr[0] + offset;
        int end = iArr[1];
        if ((end > 0))
        {
            // A read-only blocking range query from start to offset + end. entities then becomes
            // the query's list in place of the local list.
            entities = (List) androidx.room.util.DBUtil.performBlocking(database.mistakesDao().database, true, false, new mistakes.RangeQuery(start, offset + end, 1));
        }
        else {
            // Single-question case: only iArr[0] is used, and the one row found by id is the sole
            // entity.
            list.add(database.mistakesDao().findById(start));
        }

        // ids runs parallel to entities, so ids.indexOf(id) later gives the row index for a
        // question id.
        ArrayList ids = new ArrayList<>();
        ArrayList toLoad = new ArrayList<>();
        long totalDuration = 0L;
        for (mistakes.MistakeEntity entity : ((List<mistakes.MistakeEntity>) entities))
        {
            ids.add(Long.valueOf(entity.id));
            if (!entity.correct) {
                toLoad.add(Long.valueOf(entity.id));
            }

            totalDuration += entity.duration;
        }

        // Only incorrect answers become question items. Correct rows count toward the duration and
        // nothing else.
        Long[] idArray = new Long[toLoad.size()];
        toLoad.toArray(idArray);
        // The question DAO role (app.core.ProxyHolder over the question dao), as PaperBuildTask loads by ids.
        ArrayList questionsList = ((app.core.ProxyHolder) this.primary).findByIds(idArray);
        // The pairing loop below assumes that, after this call, the questions list follows the
        // order of idArray.
        app.utils.QuestionUtils.sortByIds(questionsList, idArray);
        int size = questionsList.size();
        question.model.QuestionItem[] questionItems = new question.model.QuestionItem[size];
        // The position given to each item is the paper order made zero-based: paper order 1
        // becomes 0. The answer and correctness come from the row found through ids.indexOf, which
        // is a linear scan for each question.
        for (int index = 0; index < size; index++)
        {
            Question question = ((Question) questionsList.get(index));
            mistakes.MistakeEntity entity = ((mistakes.MistakeEntity) entities.get(ids.indexOf(idArray[index])));
            questionItems[index] = new question.model.QuestionItem((
                question.getPaperOrder() - 1), question, entity.answer, entity.correct);
        }

        // Diagnostic only. The message records rootId, the range bounds and a category label, "CD"
        // when i == 1 and "AB" otherwise, and the database state follows.
        if ((size == 0) || (questionItems[0] == null))
        {
            StringBuilder builder = new StringBuilder("\u0421\u043f\u0438\u0441\u043e\u043a \u043e\u0448\u0438\u0431\u043e\u043a \u043f\u0443\u0441\u0442 \u0434\u043b\u044f \u0440\u0435\u0436\u0438\u043c\u0430 \u0411\u0438\u043b\u0435\u0442\u043e\u0432 c \u0444\u0438\u043b\u044c\u0442\u0440\u043e\u043c. rootId=")
                    .append(l).append(", questionsRangeBounds=").append(Arrays.toString(iArr))
                    .append(", \u043a\u0430\u0442\u0435\u0433\u043e\u0440\u0438\u044f=")
                    .append((i != 1 ? "ab" : "cd").toUpperCase()).append(".\n");
            Intrinsics.e(database, "database");
            // Records whether a transaction is open at this moment, which helps tell an empty
            // result apart from a database caught mid-write.
            StringBuilder dbState = new StringBuilder("\u0411\u0414: inTransaction=").append(database.inTransaction())
                    .append(", isOpen=");
            // Open when the connection manager (set once the database is built) holds an open
            // connection.
            boolean databaseOpen = database.isOpenInternal();
            String formatMessage = builder.append(dbState.append(databaseOpen).append('.').toString())
                    .toString();
            ((app.analytics6.ErrorTracker) this.tertiary).logException(new IllegalStateException(formatMessage));
        }

        return new tickets.TicketQuestions(questionItems, totalDuration);
    }

    /**
     * In the kind-25 layout, secondary is the new list and primary is the old list, read by
     * getSize. The diff methods below index into these two lists.
     */
    public int getCount() {
        return ((ArrayList) this.secondary).size();
    }

    /**
     * Reads the JSON stored under the given preference key and parses it with Gson. The model is
     * accepted only when all seven text fields are non-null. A missing key returns null directly.
     * Any parse error, missing field, or stored literal "null" (which parses to a null model, so
     * getSlug throws) is caught, turned into a Kotlin Result failure, and also ends as null.
     */
    public NpsModel readNpsModel(String str) {
        Object result;
        try {
            String s = ((SharedPreferences) this.primary).getString(str, null);
            if (s == null) {
                return null;
            }
            NpsModel model = ((NpsModel) ((Gson) this.secondary).fromJson(s, com.google.gson.reflect.TypeToken.get(NpsModel.class)));
            if (model.getSlug() == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (model.getTitle() == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (model.getNegativeVoteText() == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (model.getPositiveVoteText() == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (model.getReviewNegativeHint() == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (model.getReviewNeutralHint() == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (model.getReviewPositiveHint() == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            result = model;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }

        // A Failure is mapped to null, so callers see one absence value whether the key is missing
        // or the data is bad.
        return ((NpsModel) (!(result instanceof Failure) ? result : null));
    }

    public int getSize() {
        return ((List) this.primary).size();
    }

    public int getPapersCounter() {
        prefs.PreferenceDelegate counter = ((prefs.TypedPreference) this.primary);
        Object value = counter.read(counter.key);
        Intrinsics.d(value, "get(...)");
        return ((Number) value).intValue();
    }

    /**
     * z is whether the attempt passed. Not passed gives "my mistakes". Passed gives "retry theme"
     * when the theme requires a retry, otherwise "to exam" when the exam comes next, otherwise
     * "next theme". retryRequired is checked first, so it wins when both flags are set.
     */
    public String getNextButtonText(Resources resources, boolean z) {
        if (!(z))
        {
            String string = resources.getString(R.string.theme_result_my_mistakes);
            Intrinsics.d(string, "getString(...)");
            return string;
        }

        themes.Theme theme = ((themes.Theme) this.tertiary);
        if ((theme.retryRequired)) {
            String string = resources.getString(R.string.theme_result_retry_theme);
            Intrinsics.d(string, "getString(...)");
            return string;
        }

        if ((theme.examNext)) {
            String string = resources.getString(R.string.theme_result_to_exam);
            Intrinsics.d(string, "getString(...)");
            return string;
        }

        String string = resources.getString(R.string.theme_result_next_theme);
        Intrinsics.d(string, "getString(...)");
        return string;
    }

    public calribex.CalriBexQuestionResult getCalriBexQuestionResult(String str) {
        Intrinsics.e(str, "questionId");
        calribex.CalriBexResultStore dao = ((calribex.CalriBexResultStore) this.tertiary);
        dao.getClass();
        // The same single-row blocking lookup pattern as findSession, keyed by the question id. A
        // missing row returns null.
        paidthemequestions.CalriBexQuestionResultEntity entity = ((paidthemequestions.CalriBexQuestionResultEntity) androidx.room.util.DBUtil.performBlocking(dao.database, true, false, new lambdas.KeyedQuery(str, 26)));
        if ((entity != null)) {
            return new calribex.CalriBexQuestionResult(entity.questionId, entity.answer, entity.correct, entity.isHintShown, entity.finishDate, entity.timeSpent);
        }

        return null;
    }

    /**
     * Companion to getNextButtonText, with z meaning passed. Not passed gives "retry theme". A
     * passed theme that requires a retry returns null, meaning no second button. Passed with the
     * exam next gives "retry theme"; otherwise "to exam". Example: passed, retryRequired false,
     * examNext false gives a next-theme main button and a to-exam second button.
     */
    public String getRetryButtonText(Resources resources, boolean z) {
        if (!(z)) {
            return resources.getString(R.string.theme_result_retry_theme);
        }

        themes.Theme theme = ((themes.Theme) this.tertiary);

        if ((theme.retryRequired)) {
            return null;
        }

        if ((theme.examNext)) {
            return resources.getString(R.string.theme_result_retry_theme);
        }

        return resources.getString(R.string.theme_result_to_exam);
    }

    public int getThemeCounter() {
        prefs.PreferenceDelegate counter = ((prefs.TypedPreference) this.tertiary);
        Object value = counter.read(counter.key);
        Intrinsics.d(value, "get(...)");
        return ((Number) value).intValue();
    }

    public boolean hasNps(String str) {
        // Runs the full parse and validation, so a stored model with a missing field counts as
        // absent.
        return ((readNpsModel(str) != null));
    }

    public void incrementCounter(String s) {
        ((app.tracking.PddArticleUrlBuilder) this.secondary).getClass();
        // The scheduler's counters: the sent-batches counter beside its enqueued-work counter.
        prefs.PreferenceDelegate counter = ((prefs.TypedPreference) ((analytics.zenbebex.send.SendZenbebexEventsScheduler) this.tertiary).counterPrefs.secondary);
        // A plain read-increment-write with no locking: a stored 4 becomes 5. The read value is
        // cast to Integer, so the preference must hold an int.
        counter.write(((Integer) counter.read(counter.key)).intValue() + 1);
    }

    /**
     * Uploads stored analytics events in rounds. Each round resolves an id, peeks the pending
     * events, converts and sends them, then deletes the sent rows from storage. Rounds continue
     * while a batch was full. The counter is incremented only after the loop finishes without an
     * exception, so any thrown error skips it.
     */
    public void sendEvents() throws HttpCodeException {
        ((app.tracking.PddArticleUrlBuilder) this.secondary).getClass();
        int repeat;
        // keeps sending while full batches of 100 events were sent
        do {
            app.questions.PagerHolder repository = ((app.questions.PagerHolder) this.primary);
            // The lock covers a single round and is released between rounds, so other users of the
            // repository can interleave with a long upload.
            synchronized (repository) {
                // Prefers the user id (the signed-in user's id from the auth storage, as
                // AuthUserProperties reads it), then the app's stored device id (the sender's
                // device id source, as sendZenbebexEvents reads it), and finally an empty string,
                // so sending never gets a null id.
                String id = (String) new userprops.AuthUserProperties((app.queue.ConnectivityChecker) io.sentry.config.ConfigValue.appXScope.authCache).getProvider().get();
                if (id == null) {
                    id = ((app.identity.IdentifierProvider) ((app.analytics4.ServiceLifecycle) repository.provider).serviceController.get()).getDeviceId();
                    if (id == null) {
                        id = "";
                    }
                }

                ArrayList list = ((app.zenbebex.storage.EventStore) repository.source).peekEvents();
                // An empty store ends the loop after one pass with repeat still 0.
                boolean empty = list.isEmpty();
                repeat = 0;

                if (!empty) {
                    int size = list.size();
                    long eventId = ((ZenbebexEventEntity) list.get(0)).eventId;
                    ZenbebexNetworkModel[] models = ((app.sync.LearningToolbarWidget) repository.adapter).toNetworkModels(list);
                    int count = list.size();
                    // The ids are captured before sending, so the same batch is deleted whether
                    // sending succeeds or fails with an HTTP error.
                    Long[] eventIds = new Long[count];
                    for (int index = 0; index < count; index++) {
                        eventIds[index] = ((ZenbebexEventEntity) list.get(index)).eventId;
                    }

                    ZenbebexResponse response;
                    try {
                        response = repository.sendZenbebexEvents(id, models);
                    }
                    catch (httperror.HttpErrorException zVar) {
                        app.zenbebex.storage.EventStore eventStorage = ((app.zenbebex.storage.EventStore) repository.source);
                        eventStorage.getClass();
                        try {
                            eventStorage.storage.deleteByIds(eventIds);
                        }
                        catch (Exception e) {
                            ((kotlin.jvm.functions.Function1) eventStorage.logger.reporter).invoke(e);
                        }

                        throw zVar;
                    }

                    // A response that arrives but is not marked successful throws before the
                    // delete, so those events stay stored for a later call.
                    if (!response.success) {
                        throw new IllegalStateException("Cant handle response: " + response);
                    }

                    app.zenbebex.storage.EventStore eventStorage = ((app.zenbebex.storage.EventStore) repository.source);
                    eventStorage.getClass();
                    try {
                        eventStorage.storage.deleteByIds(eventIds);
                    }
                    catch (Exception e2) {
                        ((kotlin.jvm.functions.Function1) eventStorage.logger.reporter).invoke(e2);
                    }

                    // Only a batch of exactly 100 starts another round. Example: batches of 100,
                    // 100 and 30 take three rounds; a first batch of 99 takes one.
                    if ((size == 100)) {
                        repeat = 1;
                    }
                }

            }
        }
        while (repeat != 0);
        // Reached only when every round succeeded. The message argument is not read by
        // incrementCounter.
        incrementCounter("Sending events is succeed!");
    }

    /**
     * The action buttons follow the same enabled flag as the bar. Disabling swaps in a listener
     * that consumes touches. Enabling restores a handler bound to this holder, so enabling twice
     * only replaces the listener.
     */
    public void setRatingEnabled(boolean z) {
        View ratingBar = ((RatingBar) this.secondary);
        ((cookies.CookieStore) this.tertiary).setButtonsEnabled(z);
        if (!(z)) {
            ratingBar.setOnTouchListener(new app.bottomsheet.TouchConsumer());
            return;
        }
        ratingBar.setOnTouchListener(new touch.TouchHandler(1, this));
    }

    /**
     * secondary here is another holder that owns the rating bar and the chat's input controls. The
     * change listener wraps the callback together with this holder. The bar is enabled before the
     * panel's view fades from alpha 0 to 1 over 300 ms, with the holder given to the animation's
     * end listener.
     */
    public void bindRatingBar(kotlin.jvm.functions.Function1 callback) {
        ServiceHolder holder = ((ServiceHolder) this.secondary);
        app.dashboard.MultiActionFunction function = new app.dashboard.MultiActionFunction(this, 8, callback);
        ((RatingBar) holder.secondary).setOnRatingBarChangeListener(new app.bottomsheet.RatingChangeListener(function));
        holder.setRatingEnabled(true);
        // The chat's input controls (cookies.CookieStore: input view first) hold the rating panel.
        View view = ((View) ((cookies.CookieStore) holder.tertiary).first);
        view.setAlpha(0.0F);
        view.animate().alpha(1.0F).setDuration(300L).setListener(new androidx.appcompat.widget.d_2(6, holder)).start();
    }

    public void dispatchEvent(Object obj, observers.Listener handler) {
        // Subscribes the same handler under obj in both registries, the plain one (dependency) and
        // the sticky one (store), so both the post and the postSticky families can deliver to it.
        app.tasks.AppServices dispatcher = ((app.tasks.AppServices) this.primary);
        ((observers.Source) dispatcher.dependency).subscribe(obj, handler);
        ((observers.Source) dispatcher.store).subscribe(obj, handler);
        // Kept so the lifecycle hook (kind 10) unsubscribes it when the owner is destroyed.
        if (this.tertiary instanceof ArrayList) {
            ((ArrayList) this.tertiary).add(new Pair<>(obj, handler));
        }
    }

    /**
     * Converts each domain row to its database form, keeping session id, question id, order, hint
     * flag and time spent. All rows are written in one blocking call that is not read-only and
     * runs in a transaction, so a failure leaves none of them written.
     */
    public void saveThemeSessions(ArrayList arrayList) {
        app.db.calribex.CalriBexDaoHolder dao = ((app.db.calribex.CalriBexDaoHolder) this.primary);
        ArrayList arrayList2 = new ArrayList<>(collections.CollectionUtils.sizeOrDefault(arrayList, 10));
        for (app.calribex.CalriBexSessionQuestion update : ((ArrayList<app.calribex.CalriBexSessionQuestion>) arrayList))
        {
            Intrinsics.e(update, "<this>");
            arrayList2.add(new app.db.calribex.DBCalriBexSessionQuestion(update.sessionId, update.questionId, update.order, update.isHintShown, update.timeSpent));
        }

        dao.getClass();
        androidx.room.util.DBUtil.performBlocking(dao.database, false, true, new app.dashboard.MultiActionFunction(dao, 29, arrayList2));
    }

    @Override
    public boolean goBack() {
        // The web-navigation methods pass straight to the controller in primary, which only the
        // kind-3 constructors put there.
        return ((app.webview.WebNavigationController) this.primary).goBack();
    }

    /**
     * Looks up the saved Uri at index i and searches the stored uri pairs for one whose first Uri
     * equals it. When a pair is found, savedUri becomes that first Uri and the displayed uri
     * switches to the pair's second Uri. Otherwise savedUri stays null and the original uri is
     * kept. The description is looked up by the final uri, with an empty name when none is stored.
     */
    @Override
    public photopicker.ImageItem getItem(int i) {
        state.StateValue savedImages = ((state.StateValue) this.tertiary);
        Uri uri = ((Uri) ((ArrayList) savedImages.read(savedImages.key)).get(i));
        savedstate2.BooleanPreference pairs = ((savedstate2.BooleanPreference) ((app.core2.TypedDelegate) this.primary).target);
        Iterator iterator = ((List) pairs.read(pairs.key)).iterator();
        Uri savedUri;
        media.UriPair pair;

        do {
            boolean hasNext = iterator.hasNext();
            savedUri = null;
            if (!hasNext) {
                pair = null;
                break;
            }
            pair = ((media.UriPair) iterator.next());
        } while (!uri.equals(pair.firstUri));

        if ((pair != null)) {
            savedUri = pair.firstUri;
        }

        if ((pair != null)) {
            uri = pair.secondUri;
        }

        description.PhotoDescription info = ((description.ImageDescriptionsStorage) this.secondary).get(uri);
        String name = info != null ? info.description : "";

        return new photopicker.ImageItem(uri, savedUri, name);
    }

    @Override
    public app.menu2.Item toItem(quizsummary.QuizSummaryState resultState) {
        formatting.ErrorsFormatter formatter = ((formatting.ErrorsFormatter) this.primary);
        Resources resources = ((Resources) this.secondary);
        Intrinsics.e(resultState, "state");
        int errorCount = resultState.mistakesCount;
        int questionCount = resultState.questionsCount;
        boolean passed = resultState.isCompleted;
        if ((resultState.isMinimized)) {
            String string;
            if (passed) {
                string = resources.getString(R.string.training_result_core_success_title);
                Intrinsics.b(string);
            } else {
                string = resources.getString(R.string.training_result_core_failed_title);
                Intrinsics.b(string);
            }
            String nextText = getNextButtonText(resources, passed);
            String restartText = getRetryButtonText(resources, passed);
            int color = passed ? R.color.training_result_component_completed_text_color
                    : R.color.training_result_component_not_completed_text_color;
            formatter.getClass();
            // The formatter is static, so the getClass call above only null-checks the instance in
            // primary.
            String errorsText = formatting.ErrorsFormatter.formatCountErrors(errorCount, questionCount);
            return new app.menu2.PlainItem(color, string, errorsText, nextText, restartText);
        }

        String string;
        if (passed) {
            string = resources.getString(R.string.training_result_core_success_title);
            Intrinsics.b(string);
        } else {
            string = resources.getString(R.string.training_result_core_failed_title);
            Intrinsics.b(string);
        }
        formatter.getClass();
        return ResultMappers.createResultItem(string, formatting.ErrorsFormatter.formatCountErrors(errorCount, questionCount), getNextButtonText(resources, passed), getRetryButtonText(resources, passed), passed);
    }

    @Override
    public void markShown() {
        ((nps.SessionNpsResolver) this.secondary).shown = true;
        app.nps4.CalriBexNpsPreferences npsStorage = ((app.nps4.CalriBexNpsPreferences) this.primary);
        long timeInMillis = System.currentTimeMillis();
        npsStorage.preferences.setValue(npsStorage, app.nps4.CalriBexNpsPreferences.delegates[0], timeInMillis);
    }

    @Override
    public void reload() {
        ((app.webview.WebNavigationController) this.primary).reload();
    }

    @Override
    public Object execute(Kryo kryo) {
        // Writes the object in secondary through the cache's serializer into the Output in
        // primary. The Output is left for the caller to flush or close, and null is returned
        // because the callback has no result.
        kryo.writeObject(((Output) this.primary), this.secondary, ((app.dictionary.cache.FileDictionaryCache) this.tertiary).serializer);
        return null;
    }

    @Override
    public void addSessionListener(app.webview.ListenerDispatcher listener) {
        ((app.webview.WebNavigationController) this.primary).addSessionListener(listener);
    }

    /** The NPS counter role (app.nps4.NpsSurveyListener kind 0): the paid-content promo is due. */
    @Override
    public boolean shouldShow() {
        return shouldShowPaidPromo();
    }

    @Override
    public boolean shouldShowPaidPromo() {
        // Worked example: if markShown stored time T, this is false until now - 30 days > T, that
        // is, until after T + 30 days. After that, the session resolver must also allow it, the
        // pdd_paid_content model must parse, and the storage must be initialized. The checks
        // short-circuit in that order.
        long timeInMillis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30L);
        app.nps4.CalriBexNpsPreferences npsStorage = ((app.nps4.CalriBexNpsPreferences) this.primary);
        return timeInMillis > ((Number) npsStorage.preferences.getValue(npsStorage, app.nps4.CalriBexNpsPreferences.delegates[0])).longValue()
                && ((nps.SessionNpsResolver) this.secondary).shouldShow()
                && ((ServiceHolder) this.tertiary).readNpsModel("pdd_paid_content") != null && npsStorage.initialized;
    }

    @Override
    public Object get() {
        // Factory role: kind 6 builds the sessions DataStore, kind 15 builds a session controller
        // from three providers, and every other kind returns createCache, which expects the
        // kind-26 layout.
        switch (this.kind)
        {
            case 6:
            {
                Context appContext = (Context) ((TypedWrapper) this.primary).target;
                kotlin.coroutines.CoroutineContext dispatcher = ((kotlin.coroutines.CoroutineContext) ((providers.ValueProvider) this.secondary).get());
                androidx.datastore.core.Serializer serializer = ((androidx.datastore.core.Serializer) ((provision.InstanceProvider) this.tertiary).get());
                Intrinsics.e(appContext, "appContext");
                Intrinsics.e(dispatcher, "blockingDispatcher");
                Intrinsics.e(serializer, "sessionDataSerializer");
                // The session data store (firebase-sessions' own store file name, under the app's
                // datastore directory as Context.dataStoreFile places it); corrupt data is replaced
                // by the serializer's default.
                String fileName = com.google.firebase.sessions.SessionDataStoreConfigs.INSTANCE.getSESSIONS_CONFIG_NAME();
                // No migrations are passed. The scope runs on the blocking dispatcher. The file
                // lambda is evaluated by DataStore when it first needs the file, giving
                // filesDir/datastore/<name>.
                return androidx.datastore.core.DataStoreFactory.INSTANCE.create(serializer, new androidx.datastore.core.handlers.ReplaceFileCorruptionHandler(new SwitchLambda(23, serializer)), java.util.Collections.emptyList(), CoroutineBuilders.scopeOf(dispatcher), () -> new java.io.File(appContext.getApplicationContext().getFilesDir(), "datastore/" + fileName));
            }
            case 15:
            {
                kotlin.coroutines.CoroutineContext dispatcher = ((kotlin.coroutines.CoroutineContext) ((providers.ValueProvider) this.primary).get());
                com.google.firebase.sessions.settings.SessionsSettings settings = ((com.google.firebase.sessions.settings.SessionsSettings) ((providers.ValueProvider) this.secondary).get());
                androidx.datastore.core.DataStore store = ((androidx.datastore.core.DataStore) ((provision.InstanceProvider) this.tertiary).get());
                // Each call builds a new controller from freshly provided dispatcher, settings and
                // store.
                return new sessionsync.SessionController(dispatcher, settings, store);
            }
            default:
                return createCache();
        }
    }

    @Override
    public void addProgressListener(listeners.ProgressListener listener) {
        ((app.webview.WebNavigationController) this.primary).addProgressListener(listener);
    }

    /**
     * Returns true for every pair of in-range indexes. The getClass calls make a null item throw,
     * and the content comparison happens only in areContentsTheSame.
     */
    public boolean areItemsTheSame(int i, int i2) {
        widget.entry.ItemHolder first = ((widget.entry.ItemHolder) ((List) this.primary).get(i));
        widget.entry.ItemHolder second = ((widget.entry.ItemHolder) ((ArrayList) this.secondary).get(i2));
        first.getClass();
        second.getClass();
        return true;
    }

    @Override
    public void hideActions() {
        ((cookies.CookieStore) this.tertiary).hideActions();
    }

    /**
     * Resolves an instance-id token without triggering a sync. If the cached token needs no
     * refresh, a completed task with the id and that token is returned. Otherwise the method joins
     * or starts one request per (authorizedEntity, scope) pair. The incoming task argument is not
     * read.
     */
    @Override
    public Object then(Task task) {
        FirebaseInstanceId instanceId = ((FirebaseInstanceId) this.primary);
        String authorizedEntity = ((String) this.secondary);
        String scope = ((String) this.tertiary);
        String token;

        // Stores the creation time, then waits for the installation id (an interrupted wait is
        // an IllegalStateException, as in the library).
        token = com.google.firebase.iid.InstanceIdShim.getIdWithoutTriggeringSync(instanceId);

        Object entry = com.google.firebase.iid.InstanceIdShim.getTokenWithoutTriggeringSync(instanceId, authorizedEntity, scope);
        if (!com.google.firebase.iid.InstanceIdShim.tokenNeedsRefresh(instanceId, entry)) {
            return com.google.firebase.iid.InstanceIdShim.completed(token, com.google.firebase.iid.InstanceIdShim.tokenOf(entry));
        }

        f3_2 requestMap = com.google.firebase.iid.InstanceIdShim.requestMap(instanceId);
        Task pending;
        synchronized (requestMap)
        {
            // Pair equality compares both strings, so concurrent callers for the same entity and
            // scope share one pending Task rather than starting duplicates.
            Pair pair = new Pair<>(authorizedEntity, scope);
            pending = ((Task) ((androidx.collection.SimpleArrayMap) requestMap.b).get(pair));
            if ((pending == null))
            {
                if (Log.isLoggable("FirebaseInstanceId", 3))
                {
                    String str2 = String.valueOf(pair);
                    int length = str2.length();
                    // The capacity adds 24, the length of "Making new request for: ", to the key's
                    // text length, so the builder never grows.
                    Log.d("FirebaseInstanceId",
                            new StringBuilder(length + 24).append("Making new request for: ").append(str2).toString());
                }

                // The continuation runs on the map's executor with the map and key, and the new
                // task is stored under the key while the map's lock is still held.
                Task created = com.google.firebase.iid.InstanceIdShim.startRequest(instanceId, token, authorizedEntity, scope, entry).continueWithTask((java.util.concurrent.Executor) requestMap.a, new instanceid.RequestCleanup(requestMap, pair));
                ((androidx.collection.SimpleArrayMap) requestMap.b).put(pair, created);
                return created;
            }
            if (Log.isLoggable("FirebaseInstanceId", 3))
            {
                String str2 = String.valueOf(pair);
                int length = str2.length();
                // Here 29 is the length of "Joining ongoing request for: ".
                Log.d("FirebaseInstanceId",
                        new StringBuilder(length + 29).append("Joining ongoing request for: ").append(str2).toString());
            }
        }
        return pending;
    }

    /**
     * Compares the content values with equals. A null content on the old item throws.
     */
    public boolean areContentsTheSame(int i, int i2) {
        widget.entry.ItemHolder first = ((widget.entry.ItemHolder) ((List) this.primary).get(i));
        widget.entry.ItemHolder second = ((widget.entry.ItemHolder) ((ArrayList) this.secondary).get(i2));
        return first.content.equals(second.content);
    }

    @Override
    public void addInterceptorFirst(deeplink.Interceptor interceptor) {
        ((app.webview.WebNavigationController) this.primary).addInterceptorFirst(interceptor);
    }

    /**
     * Under the executor's lock, cancels with interruption every running future whose task class
     * is exactly the given class; subclasses don't match because of ==. The cancelled keys are
     * collected and removed after the scan rather than during it.
     */
    public void cancelRequestsOf(Class<?> 클래스) {
        app.tasks.TaskExecutor executor = ((app.tasks.TaskExecutor) ((app.tasks.AppServices) this.primary).source);
        synchronized (executor) {
            ArrayList list = new ArrayList<>();
            ConcurrentHashMap running = executor.tasks;
            for (Iterator iterator = ((AbstractMap) running).keySet().iterator(); iterator.hasNext();) {
                app.tasks.BackgroundTask key = (app.tasks.BackgroundTask) iterator.next();
                if ((key.task.getClass() == 클래스)) {
                    ((Future) running.get(key)).cancel(true);
                    list.add(key);
                    Objects.toString(key);
                }
            }
            ((AbstractMap) running).keySet().removeAll(list);
        }
    }

    /**
     * post and postToOwner deliver through the plain registry; postSticky and postStickyToOwner
     * deliver through the sticky one. The unkeyed variants pick listeners by the task's class, and
     * the keyed variants by the given key.
     */
    public void post(app.tasks.BgTask task) {
        app.tasks.AppServices dispatcher = ((app.tasks.AppServices) this.primary);
        app.tasks.TaskExecutor executor = ((app.tasks.TaskExecutor) dispatcher.source);
        observers.Listener handler = ((observers.Source) dispatcher.dependency).forKey(task.getClass());
        executor.submit(task, handler, null);
    }

    /** Same as {@link #post(app.tasks.BgTask)}: the task's result goes to its class's listeners. */
    public void submit(app.tasks.BgTask task) {
        post(task);
    }

    /** Runs the task; its events go to the listeners subscribed under key (a channel or name). */
    public void submit(app.tasks.BgTask task, Object key) {
        postToOwner(task, key);
    }

    public void post(app.tasks.BgTask task, Object key) {
        postToOwner(task, key);
    }

    /**
     * Runs the task through the sticky registry: an event that finds no listener under key is
     * kept and replayed to the next one that subscribes.
     */
    public void enqueue(app.tasks.BgTask task, Object key) {
        postStickyToOwner(task, key);
    }

    @Override
    public void load(app.webview.WebUrlRequest callback) {
        app.alert.WebAlert interceptor = ((app.alert.WebAlert) this.secondary);
        callbacks.ProceedAction proceed = new callbacks.ProceedAction(this, 24, callback);
        // A functions.ValueCallback or the screen binding's app.callback.BindingCallback (the two kind-3 constructors).
        Object onDismiss = this.tertiary;
        async.AsyncTaskChain host = ((async.AsyncTaskChain) interceptor.host);
        // The builders' cookie source: a cookies.CookieStore or a cookies.WebCookieManager.
        Object controller = interceptor.controller;
        if (authdialog.AuthDialogModel.isSignedIn(controller)) {
            proceed.run();
            return;
        }

        authdialog.AuthDialogModel model = new authdialog.AuthDialogModel(interceptor.session, interceptor.tracker, controller);
        u_2 dialog = io.sentry.config.a_2.m(host, xq.Reflection.a(authdialog.AuthDialogModel.class));
        dialog.f = proceed;
        dialog.g_3 = new authdialog.DismissHandler(onDismiss);
        // The filter matches only this model instance, so results from other dialogs on the same
        // host are ignored.
        dialog.e = (io.TaskFilter) task -> task == model;
        dialog.b = 2;
        dialog.G();
        dialogs.DialogBinder.bind(host, model);
    }

    public void postToOwner(app.tasks.BgTask task, Object obj) {
        app.tasks.AppServices dispatcher = ((app.tasks.AppServices) this.primary);
        app.tasks.TaskExecutor executor = ((app.tasks.TaskExecutor) dispatcher.source);
        // Listeners are chosen by the caller's key, so several tasks of one class can report to
        // different owners.
        observers.Listener handler = ((observers.Source) dispatcher.dependency).forKey(obj);
        executor.submit(task, handler, null);
    }

    public void postSticky(app.tasks.BgTask task) {
        app.tasks.AppServices dispatcher = ((app.tasks.AppServices) this.primary);
        app.tasks.TaskExecutor executor = ((app.tasks.TaskExecutor) dispatcher.source);
        // Uses the sticky store, so a result produced before anyone subscribes under the task's
        // class is kept for the next subscriber.
        observers.Listener handler = ((observers.Source) dispatcher.store).forKey(task.getClass());
        executor.submit(task, handler, null);
    }

    public void postStickyToOwner(app.tasks.BgTask task, Object obj) {
        app.tasks.AppServices dispatcher = ((app.tasks.AppServices) this.primary);
        app.tasks.TaskExecutor executor = ((app.tasks.TaskExecutor) dispatcher.source);
        observers.Listener handler = ((observers.Source) dispatcher.store).forKey(obj);
        executor.submit(task, handler, null);
    }

    @Override
    public void addRequestListener(listeners.RequestListener listener) {
        ((app.webview.WebNavigationController) this.primary).addRequestListener(listener);
    }

    public com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder createCache() {
        // Expects the kind-26 layout: Context in primary, ImagePipeline in secondary, and the
        // initialized controller factory in tertiary. Each call returns a new builder.
        return new com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder(((Context) this.primary), ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory) this.tertiary), ((com.facebook.imagepipeline.core.ImagePipeline) this.secondary), null, null);
    }

    @Override
    public void addErrorListener(app.webview3.ErrorCallback errorCallback) {
        ((app.webview.WebNavigationController) this.primary).addErrorListener(errorCallback);
    }

    @Override
    public boolean goBackSkippingDuplicates() {
        return ((app.webview.WebNavigationController) this.primary).goBackSkippingDuplicates();
    }

    /**
     * Generic constructor: the caller chooses the kind and the slot contents with no checks, so it
     * must match what the called methods cast to.
     */
    public ServiceHolder(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public app.permission.PermissionHandle createSet(String... permissions) {
        Intrinsics.e(permissions, "permissions");
        // Copies the permissions before passing them on, and wraps the inner provider's set with
        // this holder and the request key from primary.
        return new ui.MultiController(this, ((String) this.primary), ((app.permission.PermissionSetProvider) this.secondary).createSet(Arrays.copyOf(permissions, permissions.length)));
    }

    public ServiceHolder(app.holder.ComponentHolder httpBox, PresenterTaskObserver presenterTaskObserver, app.identity.IdentifierProvider deviceIdProvider) {
        this.kind = 20;
        Intrinsics.e(httpBox, "httpBox");
        Intrinsics.e(deviceIdProvider, "deviceIdProvider");
        this.primary = httpBox;
        this.secondary = presenterTaskObserver;
        this.tertiary = deviceIdProvider;
    }

    // The dashboard's location services (app.di8.ServiceProvider: HttpClient(services, 15, locationServices)):
    // a holder read only through its fields, as RecommendationsLambda does (primary = the component holder,
    // secondary = the location component, tertiary = the error forwarder handed to FullFilterFoundTask).
    public ServiceHolder(app.holder.ComponentHolder componentHolder, app.di8.LocationComponent locationComponent, app.ui.theme.ErrorForwarder errorForwarder) {
        this.kind = 31;
        Intrinsics.e(componentHolder, "componentHolder");
        Intrinsics.e(locationComponent, "locationComponent");
        this.primary = componentHolder;
        this.secondary = locationComponent;
        this.tertiary = errorForwarder;
    }

    /**
     * Kind 4 layout, read by sendEvents and incrementCounter: the repository in primary, the
     * logger in secondary and the scheduler in tertiary.
     */
    public ServiceHolder(app.questions.PagerHolder repository, app.tracking.PddArticleUrlBuilder logger, analytics.events.send.SendEventsScheduler sendEventsWorkManager) {
        this.kind = 4;
        Intrinsics.e(repository, "repository");
        Intrinsics.e(logger, "logger");
        Intrinsics.e(sendEventsWorkManager, "sendEventsWorkManager");
        this.primary = repository;
        this.secondary = logger;
        this.tertiary = sendEventsWorkManager;
    }

    public ServiceHolder(app.nps2.LearningStreakStore repository, app.geo.analytics.RegionAnalyticsReporter surveyApi, app.ui.delegate.UniversalDelegate currentDateProvider) {
        this.kind = 0;
        Intrinsics.e(repository, "repository");
        Intrinsics.e(currentDateProvider, "currentDateProvider");
        this.primary = repository;
        this.secondary = surveyApi;
        this.tertiary = currentDateProvider;
    }

    /**
     * Kind 18 layout: loadSessions and saveThemeSessions use primary, findSession uses secondary,
     * and getCalriBexQuestionResult uses tertiary.
     */
    public ServiceHolder(app.db.calribex.CalriBexDaoHolder dorneNoSessionDao, app.calribex.session.CalriBexSessionHolder calriBexResultDao, calribex.CalriBexResultStore calriBexQuestionResultDao) {
        this.kind = 18;
        Intrinsics.e(dorneNoSessionDao, "dorneNoSessionDao");
        Intrinsics.e(calriBexResultDao, "calriBexResultDao");
        Intrinsics.e(calriBexQuestionResultDao, "calriBexQuestionResultDao");
        this.primary = dorneNoSessionDao;
        this.secondary = calriBexResultDao;
        this.tertiary = calriBexQuestionResultDao;
    }

    public ServiceHolder(Context context, render.BitmapRenderer renderer) {
        this.kind = 21;
        // The bitmap config is fixed to ARGB_8888. The context argument is not stored.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        Intrinsics.e(config, "config");
        this.primary = config;
        this.secondary = sizing.SizeResolver.INSTANCE;
        this.tertiary = renderer;
    }

    /**
     * Kind 3 layout for the web screens: navigation calls go to primary, load uses the WebAlert in
     * secondary, and tertiary is the dismiss callback.
     */
    public ServiceHolder(app.webview.WebNavigationController webNavigationController, app.alert.WebAlert interceptor, functions.ValueCallback callback) {
        this.kind = 3;
        Intrinsics.e(interceptor, "interceptor");
        this.primary = webNavigationController;
        this.secondary = interceptor;
        this.tertiary = callback;
    }

    /**
     * Kind 3 as the web screens build it (WebActivity, AuthActivity, SchoolRatingActivity, the profile
     * deletion screen): the dismiss callback is the screen binding's callback.
     */
    public ServiceHolder(app.webview.WebNavigationController webNavigationController, app.alert.WebAlert interceptor, app.callback.BindingCallback callback) {
        this.kind = 3;
        Intrinsics.e(interceptor, "interceptor");
        this.primary = webNavigationController;
        this.secondary = interceptor;
        this.tertiary = callback;
    }

    /**
     * Kind 29: the three ad counters share the private (mode 0) show_ad_storage preferences file.
     * Their order matches getPapersCounter, getCounter and getThemeCounter.
     */
    public ServiceHolder(App app) {
        this.kind = 29;
        Integer integer = 0;
        SharedPreferences sP = app.getSharedPreferences("show_ad_storage", 0);
        Intrinsics.d(sP, "getSharedPreferences(...)");
        this.primary = new prefs.TypedPreference(sP, "papers_show_ad_counter", integer, 2);
        this.secondary = new prefs.TypedPreference(sP, "exam_show_ad_counter", integer, 2);
        this.tertiary = new prefs.TypedPreference(sP, "theme_show_ad_counter", integer, 2);
    }

    /**
     * Kind 11 layout, read by toItem and the two button-text methods.
     */
    public ServiceHolder(formatting.ErrorsFormatter errorsFormatter, Resources resources, theme.ThemeInfo theme) {
        this.kind = 11;
        Intrinsics.e(errorsFormatter, "errorsFormatter");
        Intrinsics.e(resources, "resources");
        Intrinsics.e(theme, "theme");
        this.primary = errorsFormatter;
        this.secondary = resources;
        // The button texts read the theme as the result screen does: an online-course (distance
        // learning) theme is retried, a full theme leads on to the exam.
        this.tertiary = new themes.Theme(theme.isDistanceLearning, theme.isFullTheme);
    }

    public ServiceHolder(channels.NotificationChannelSpec notificationChannel, Context context) {
        this.kind = 27;
        Intrinsics.e(notificationChannel, "notificationChannel");
        Intrinsics.e(context, "context");
        this.primary = notificationChannel;
        this.secondary = context;
        Resources resources = context.getResources();
        Intrinsics.d(resources, "getResources(...)");
        this.tertiary = resources;
    }

    /**
     * Kind 17: the third argument is another holder (globalNpsStorage) that shouldShowPaidPromo
     * asks for the paid-content NPS model.
     */
    public ServiceHolder(app.nps4.CalriBexNpsPreferences paidNpsStorage, nps.SessionNpsResolver sessionNpsResolver, ServiceHolder serviceHolder) {
        this.kind = 17;
        Intrinsics.e(sessionNpsResolver, "sessionNpsResolver");
        Intrinsics.e(serviceHolder, "globalNpsStorage");
        this.primary = paidNpsStorage;
        this.secondary = sessionNpsResolver;
        this.tertiary = serviceHolder;
    }

    /**
     * Kind 5 uses the same slot layout as kind 22, with Gson in secondary and preferences in
     * tertiary. getPersistedNode and save therefore work here as well, starting with an empty
     * cache.
     */
    public ServiceHolder(Gson mapper, SharedPreferences sharedPreferences) {
        this.kind = 5;
        Intrinsics.f(mapper, "gson");
        this.secondary = mapper;
        this.tertiary = sharedPreferences;
    }

    /**
     * Kind 14 layout for readNpsModel and hasNps. tertiary holds the last_fetch_nps_date
     * preference, created with a 0L default.
     */
    public ServiceHolder(SharedPreferences sharedPreferences, Gson mapper) {
        this.kind = 14;
        this.primary = sharedPreferences;
        this.secondary = mapper;
        this.tertiary = new prefs.TypedPreference(sharedPreferences, "last_fetch_nps_date", 0L, 3);
    }

    public ServiceHolder(String str, app.permission.PermissionSetProvider permissionSetProvider, app.di2.ResultTracker permissionRequestLogger) {
        this.kind = 7;
        Intrinsics.e(str, "requestKey");
        Intrinsics.e(permissionRequestLogger, "permissionRequestLogger");
        this.primary = str;
        this.secondary = permissionSetProvider;
        this.tertiary = permissionRequestLogger;
    }

    public ServiceHolder(ads.AdsConfig adsConfig, distribution.Distribution distributionSource, features.FeatureFlags featureFlags) {
        this.kind = 2;
        Intrinsics.e(distributionSource, "distribution");
        this.primary = adsConfig;
        this.secondary = distributionSource;
        this.tertiary = featureFlags;
    }

    /**
     * Kind 19 looks up the icon and text views once. A layout without these ids leaves the slots
     * null.
     */
    public ServiceHolder(View view) {
        this.kind = 19;
        this.primary = view;
        this.secondary = (ImageView) view.findViewById(R.id.add_favorite_icon);
        this.tertiary = (TextView) view.findViewById(R.id.add_favorite_text);
    }

    /**
     * Kind 8 creates saved_images and registers it with the registry, so getItem and
     * getSavedImages read the registry-backed value.
     */
    public ServiceHolder(app.core2.TypedDelegate uriPairHolder, description.ImageDescriptionsStorage fileResolver, state.StateRegistry registry) {
        this.kind = 8;
        state.StateValue savedImages = new state.StateValue("saved_images", null, 6, 7);
        this.tertiary = savedImages;
        this.primary = uriPairHolder;
        this.secondary = fileResolver;
        registry.register(savedImages);
    }

    /**
     * Kind 10 creates the pair list before the observer is added, so the lifecycle hook and
     * dispatchEvent always find a list in tertiary.
     */
    public ServiceHolder(app.tasks.AppServices dispatcher, androidx.lifecycle.Lifecycle owner) {
        this.kind = 10;
        this.tertiary = new ArrayList<>();
        lifecyclehooks.LifecycleHook hook = new lifecyclehooks.LifecycleHook(2, this);
        this.primary = dispatcher;
        this.secondary = owner;
        owner.addObserver(hook);
    }

    /**
     * Decode options: the context, the target size (original) and the density scale as length.
     */
    public ServiceHolder(Context context, app.layout.Length length) {
        this.kind = 30;
        this.primary = context;
        this.secondary = sizing.TargetSize.ORIGINAL;
        this.tertiary = length;
    }

    public ServiceHolder(Context context) {
        this.kind = 26;
        com.facebook.imagepipeline.core.ImagePipelineFactory factory = com.facebook.imagepipeline.core.ImagePipelineFactory.getInstance();
        // Throws with this message when the image pipeline factory was not initialized before this
        // constructor runs.
        com.facebook.common.internal.Preconditions.checkNotNull(factory, "ImagePipelineFactory was not initialized!");
        this.primary = context;
        com.facebook.imagepipeline.core.ImagePipeline core = factory.getImagePipeline();
        this.secondary = core;
        com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory controllerConfig = new com.facebook.drawee.backends.pipeline.PipelineDraweeControllerFactory();
        this.tertiary = controllerConfig;
        Resources resources = context.getResources();
        // The release queue and the main-thread executor are the library's process-wide singletons.
        com.facebook.drawee.components.DeferredReleaser releaseQueue = com.facebook.drawee.components.DeferredReleaser.getInstance();
        com.facebook.imagepipeline.drawable.DrawableFactory animatedDrawableFactory = factory.getAnimatedDrawableFactory(context);
        com.facebook.common.executors.UiThreadImmediateExecutorService mainThreadExecutor = com.facebook.common.executors.UiThreadImmediateExecutorService.getInstance();
        com.facebook.imagepipeline.cache.MemoryCache bitmapCache = core.getBitmapMemoryCache();
        // The controller factory is initialized here with the pipeline's bitmap memory cache and
        // the process-wide releaser and UI executor. createCache later hands this factory to every
        // builder it creates.
        controllerConfig.init(resources, releaseQueue, animatedDrawableFactory, mainThreadExecutor, bitmapCache, null, null);
    }

    /**
     * Kind 28 layout for the Kryo callback: the cache, which supplies the serializer, in tertiary,
     * the Output in primary and the object to write in secondary.
     */
    public ServiceHolder(app.dictionary.cache.FileDictionaryCache kryoStore, Output output, Object obj) {
        this.kind = 28;
        this.tertiary = kryoStore;
        this.primary = output;
        this.secondary = obj;
    }

    /**
     * Kind 25 layout for the diff methods: old items in primary, new items in secondary and the
     * payload generator in tertiary.
     */
    public ServiceHolder(ArrayList oldItems, ArrayList newItems, search.SearchSource payloadGenerator) {
        this.kind = 25;
        Intrinsics.e(oldItems, "oldList");
        Intrinsics.e(payloadGenerator, "payloadGenerator");
        this.primary = oldItems;
        this.secondary = newItems;
        this.tertiary = payloadGenerator;
    }

    /**
     * Kind 22: stores the node as an {"id", "state"} JSON object under persisted_node_tag, the
     * form getPersistedNode reads, and drops the cached node so the next read sees this one.
     */
    @Override
    public void save(com.norlavia.chatbot.graph.Node node) {
        Gson mapper = (Gson) this.secondary;
        com.google.gson.JsonObject dict = new com.google.gson.JsonObject();
        dict.addProperty("id", node.getId());
        // The state is serialized through Gson's tree model, so its JSON shape follows its runtime
        // fields.
        dict.add("state", mapper.toJsonTree(node.getState()));
        ((SharedPreferences) this.tertiary).edit().putString("persisted_node_tag", mapper.toJson(dict)).apply();
        this.primary = null;
    }

    /**
     * Kind 10 (the lifecycle-bound background interactor): runs the task on the dispatcher's
     * background task executor; the result goes to the listeners subscribed to the task's class
     * (a RequestBuilder's observer bound to the same lifecycle).
     */
    public void execute(app.tasks.BgTask task) {
        app.tasks.AppServices dispatcher = (app.tasks.AppServices) this.primary;
        ((app.tasks.TaskExecutor) dispatcher.source).submit(task,
                ((observers.Source) dispatcher.dependency).forKey(task.getClass()), null);
    }
}
