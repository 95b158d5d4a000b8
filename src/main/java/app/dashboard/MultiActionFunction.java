/*
 * Bundles thirty unrelated one-argument callbacks, kinds 0 to 28 plus a default branch, into one
 * Function1. The constructor stores a kind, a target and an argument, and invoke casts those two
 * and its input to the types that kind expects, then runs one action. Most kinds are Room blocks:
 * they receive a SQLiteConnection as input and pass the captured entity, array or list to an
 * insert adapter on the target. Kinds 17 and 28 return the new row id and kind 19 returns a list
 * of question rows. The other kinds react to UI events: a category choice, a permission result, a
 * selection toggle, a rating, a sent review, a card click and a survey vote.
 */
package app.dashboard;

import android.database.SQLException;
import android.text.TextUtils;

import app.background.DebouncedClickAction;
import app.analytics5.Analytic;
import banner.BannerItemId;
import banner.BannerRepository;
import app.chatbot.ui.ChatBotReviewScreen;
import checks.NullChecks;
import collections.MapUtils;
import kotlin.Unit;
import kotlin.Pair;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import app.core2.TypedDelegate;
import analytics.event.AnalyticsEvent;
import kotlin.jvm.functions.Function1;
import app.imagepicker.ImagePickerPresenter;
import kotlin.jvm.functions.Function2;
import labels.LabelUtils;
import navigation.NavigationController;
import nps.NpsState;
import nps.NpsSurveyPresenter;
import nps.NpsView;
import listeners.NpsListener;
import db.insertion.EntityInserters;
import db.paid.DbCalroTo;
import db.paid.DbCalroToImage;
import db.paid.DbCalriBexCount;
import app.db.calribex.DBCalriBexSession;
import app.db.calribex.DBCalriBexSessionAnswer;
import app.db.calribex.CalriBexDaoHolder;
import permission.ResultBinding;
import preferences.PreferencesWriter;
import androidx.datastore.preferences.core.MutablePreferences;
import db.insertion.InsertAdapter;
import questionresult.DTOQuestionResult;
import app.db.DBQuestion;
import app.recommender.RecommenderState;
import kotlin.reflect.KProperty;
import reporting.CrashReporter;
import app.question.db.QuestionResult;
import app.question.db.QuestionResultRepository;
import app.reviews.RalvoZo;
import ru.mibevia.pdd.android.app.R;
import app.support.ServiceHolder;
import app.db.session.DBSessionQuestion;
import app.db.session.SessionRef;
import app.db.session.SessionTimeRange;
import sessions.SessionRangeInserter;
import text.StringSearch;
import text.StringUtils;
import db.theme2.DBFullThemeQuestion;
import db.theme2.DBFullThemeQuestionAnswer;
import themeentities.ThemeInserter;
import fulltheme.FullThemeRepository;
import fulltheme.FullThemeSession;
import upsert.UpsertHelper;
import vehicles.VehicleModel;
import vehicles.VehicleSelectionBase;
import vehicles.VehicleSelectionDelegate;
import vehicles.VehicleSelectionHandler;
import widgets.LabelWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One object can be handed to Room, to preference editing, to UI listeners or to a permission
 * request, and every route ends in invoke. The caller must pair each kind with the target,
 * argument and input types that its branch casts to, or invoke throws ClassCastException.
 */
public final class MultiActionFunction implements Function1, callbacks.PermissionCallback {
    /**
     * Picks the branch in invoke. Any value outside 0 to 28 falls to the default branch, which
     * treats the target as a CalriBexDaoHolder.
     */
    public final int kind;
    /**
     * What the action works on: an observer, DAO, presenter, SQL string or DTO array, depending on
     * kind.
     */
    public final Object target;
    /**
     * Second captured value, such as the entity to insert or the section to open. Kind 18 accepts
     * a null or empty string here; the other kinds use it directly.
     */
    public final Object argument;

    /** As a permission request's callback: the permission results go to invoke. */
    @Override
    public final void onResult(List results) {
        // Whatever invoke returns is dropped on this route.
        invoke(results);
    }

    /**
     * Takes the target before the kind, while the fields list kind first.
     */
    public MultiActionFunction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        // Each branch casts target, argument and input before its first side effect, so a wrong
        // type fails before anything is tracked or written.
        switch (this.kind) {
            case 0: {
                DashboardObserver observer = (DashboardObserver) this.target;
                DashboardSection section = (DashboardSection) this.argument;
                Integer category = (Integer) input;
                // Unboxing a null category throws NullPointerException before the event is
                // tracked.
                int categoryValue = category;
                // The event is tracked before the category change is submitted. The label comes
                // from the observer's category label provider (DbQueryHandler kind 14) for the boxed
                // category value.
                observer.analytics.track(new AnalyticsEvent(Integer.valueOf(R.string.ga_paper_category),
                        Integer.valueOf(R.string.ga_category_selection),
                        (Integer) observer.ratingAction.invoke(category), null, null, null, 248));
                // The category change: the chosen category becomes the stored paper category (the
                // observer's category interactor reads it from these preferences on each resume).
                ((app.settings3.AppPreferences) observer.categoryInteractor.preferences).setPaperCategory(categoryValue);
                // The section opens only after the new category has been written.
                observer.openSection(section);
                return Unit.INSTANCE;
            }
            case 1: {
                PreferencesWriter writer = (PreferencesWriter) this.target;
                String text = (String) this.argument;
                MutablePreferences editor = (MutablePreferences) input;
                // The text is stored under the writer's fixed key, and then the writer applies the
                // same text. This block returns null rather than Unit.
                editor.set(PreferencesWriter.VALUE_KEY, text);
                writer.applyValue(editor, text);
                return null;
            }
            case 2: {
                CrashReporter reporter = (CrashReporter) this.target;
                Runnable callback = (Runnable) this.argument;
                // Cancels the runnable if it is still pending on the reporter's handler; if it
                // already ran or was never posted, nothing happens.
                reporter.handler.removeCallbacks(callback);
                return Unit.INSTANCE;
            }
            case 3: {
                BannerRepository repository = (BannerRepository) this.target;
                BannerItemId item = (BannerItemId) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                // Room supplies the connection. The non-null check runs before any write, as in
                // every connection kind below.
                NullChecks.checkParameter(connection, "_connection");
                UpsertHelper upsert = repository.upsertAdapter;
                // Upsert: the row is inserted first, and the update runs only when that insert
                // fails on a conflict.
                try {
                    ((androidx.room.EntityInsertAdapter) upsert.insertAdapter).insert(connection, item);
                } catch (SQLException e) {
                    // A unique constraint violation turns the insert into an update
                    String message = e.getMessage();
                    // A SQLException without a message cannot be classified, so it propagates
                    // unchanged.
                    if (message == null) {
                        throw e;
                    }
                    // The error counts as a conflict only if its message contains "unique" in any
                    // letter case, or the literal text 2067 or 1555. Every other failure is
                    // rethrown. For example, "UNIQUE constraint failed" matches the first test, so
                    // the update adapter handles the same item on the same connection.
                    if (!StringSearch.contains(message, "unique", true) && !StringSearch.contains(message, "2067", false)
                            && !StringSearch.contains(message, "1555", false)) {
                        throw e;
                    }
                    ((androidx.room.EntityDeleteOrUpdateAdapter) upsert.updateAdapter).handle(connection, item);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ImagePickerPresenter presenter = (ImagePickerPresenter) this.target;
                NavigationController navigationController = (NavigationController) this.argument;
                List list = (List) input;
                NullChecks.checkParameter(list, "status");
                // Anything short of every permission granted shows the denial message and closes
                // the picker through the captured navigation controller.
                if (!ResultBinding.allGranted(list)) {
                    presenter.contextHelper.showMessage(R.string.drom_image_picker_multiselectgallery_gallery_permissions_denied);
                    navigationController.close();
                } else {
                    // Granted: the gallery's images are loaded (what onResume does once permitted).
                    presenter.loadGalleryImages();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                VehicleSelectionBase handler = (VehicleSelectionHandler) this.target;
                VehicleModel model = (VehicleModel) this.argument;
                Boolean selected = (Boolean) input;
                // Forwards the model and its new selected state to the handler's listener; with no
                // listener set, the toggle is dropped. Kind 6 does the same with a delegate as
                // target.
                Function2 listener = handler.onSelectionChanged;
                if (listener != null) {
                    listener.invoke(model, selected);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                VehicleSelectionBase delegate = (VehicleSelectionDelegate) this.target;
                VehicleModel model = (VehicleModel) this.argument;
                Boolean selected = (Boolean) input;
                Function2 listener = delegate.onSelectionChanged;
                if (listener != null) {
                    listener.invoke(model, selected);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RecommenderState state = (RecommenderState) this.target;
                ArrayList items = (ArrayList) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // The whole captured list goes to the adapter in a single call on the given
                // connection.
                state.insertAdapter.insert(connection, items);
                return Unit.INSTANCE;
            }
            case 8: {
                ServiceHolder holder = (ServiceHolder) this.target;
                Function1 next = (Function1) this.argument;
                Float amount = (Float) input;
                float floatValue = amount;
                // Only a positive rating goes on; zero or a negative value does nothing, and next
                // is not called. For example, 4.0 disables further rating, writes text formatted
                // with 4, schedules the action 300 ms later and passes 4.0 on to next.
                if (!(floatValue <= 0.0F)) {
                    // The holder is the chat's rate holder (PapersActivity: chat messages, the rating
                    // holder, the "rate star" text, kind 13): its second part is the rating holder.
                    ServiceHolder owner = (ServiceHolder) holder.secondary;
                    owner.setRatingEnabled(false);
                    // The rating is cast to int for the text, so 4.7 shows as 4.
                    LabelUtils.setText((LabelWidget) holder.primary, StringUtils.format((String) holder.tertiary, (int) floatValue));
                    // Milliseconds, the unit postDelayed expects.
                    Long delay = 300L;
                    DebouncedClickAction action = new DebouncedClickAction(1, holder);
                    // The rating holder's bar (its second part) runs the action after the delay.
                    ((android.view.View) owner.secondary).postDelayed(action::invoke, delay);
                    // next runs at once, before the delayed action fires.
                    next.invoke(amount);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ChatBotReviewScreen screen = (ChatBotReviewScreen) this.target;
                String[] texts = new String[1];
                String reviewText = (String) this.argument;
                RalvoZo review = (RalvoZo) input;
                NullChecks.checkParameter(review, "review");
                app.chatbot.ui.ChatBotView chat = screen.view;
                // Leading and trailing whitespace is trimmed before the text is shown; the
                // one-slot array holds the trimmed copy.
                texts[0] = StringSearch.trim(reviewText).toString();
                // The user's text goes in as their own (end-aligned) chat row.
                layout.LayoutInflater2.showInput(chat, texts[0]);
                // The bot's reply is a fixed resource string, not derived from the review.
                String string = screen.resources.getString(R.string.chatbot_excellent_review);
                NullChecks.checkValue(string, "getString(...)");
                layout.LayoutInflater2.showMessage(chat, string, 4);
                // The review screen's input (its view holder's field, as ChatBotReviewScreen.saveInput reads it).
                ((android.widget.EditText) ((app.queue.ConnectivityChecker) screen.screen).slot).getText().clear();
                // The sent review moves the chat on to the education cost (the review step's transition,
                // as the twin ReviewCaseController's send callback starts toEducationCostCase).
                screen.store.update();
                // Only the analytics event depends on an id; the chat rows, the input clearing and
                // the store update above happen either way.
                Number reviewId = review.id;
                if (reviewId != null) {
                    int idValue = reviewId.intValue();
                    Analytic analytics = screen.analytics;
                    app.analytics2.AnalyticsPriority priority = app.analytics2.AnalyticsPriority.NORMAL;
                    // The int id is widened to Long for the event map, so id 17 is sent as 17L
                    // under review_id.
                    Long id = (long) idValue;
                    Map map = MapUtils.mapOf(new Pair("review_id", id));
                    analytics.track(new app.analytics2.AnalyticsEvent(null, null, null, map, "\u0427\u0430\u0442-\u0411\u043e\u0442",
                            "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u043b \u043e\u0442\u0437\u044b\u0432",
                            null, null, null, priority, 1991));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SessionRangeInserter inserter = (SessionRangeInserter) this.target;
                SessionTimeRange range = (SessionTimeRange) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // Inserts the single captured time range through the inserter's adapter.
                inserter.insertAdapter.insert(connection, range);
                return Unit.INSTANCE;
            }
            case 11: {
                sessiondb.SessionQuestionDao inserter = (sessiondb.SessionQuestionDao) this.target;
                DBSessionQuestion question = (DBSessionQuestion) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // Single-row insert through the DAO's plain adapter.
                inserter.insertAdapter.insert(connection, question);
                return Unit.INSTANCE;
            }
            case 12: {
                sessiondb.SessionQuestionDao inserter = (sessiondb.SessionQuestionDao) this.target;
                DBSessionQuestion[] questions = (DBSessionQuestion[]) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // The array goes through the separate batch adapter, not the single-row one used
                // by kind 11.
                inserter.batchInsertAdapter.insert(connection, questions);
                return Unit.INSTANCE;
            }
            case 13: {
                // The marathon top-list DAO (marathon.SaveTopTask builds this kind over it).
                dao.TeamDao inserter = (dao.TeamDao) this.target;
                SessionRef ref = (SessionRef) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // Inserts the captured session reference through the DAO's adapter.
                inserter.insertAdapter.insert(connection, ref);
                return Unit.INSTANCE;
            }
            case 14: {
                // Built by the dashboard's progress card (LessonItemBinder) over its DashboardModel
                // and ProgressInfo (the builder's types): the card's clicks go to the model's
                // dashboardui.DashboardController (analytics + the card's app.theme.ThemeRouter), as
                // quiz3.DispatchTask kind 2 reads them.
                app.dashboard.view.DashboardModel model = (app.dashboard.view.DashboardModel) this.target;
                dashboardui.DashboardController handler = (dashboardui.DashboardController) model.controller;
                app.dashboard.model.ProgressInfo item = (app.dashboard.model.ProgressInfo) this.argument;
                // Unboxing a null day count throws before anything is tracked.
                int days = (Integer) input;
                Analytic analytics = handler.analytics;
                app.analytics2.AnalyticsPriority priority = app.analytics2.AnalyticsPriority.NORMAL;
                Long daysValue = (long) days;
                // The count is widened to Long for the event map, so 5 days is sent as 5L under
                // training_days.
                Map map = MapUtils.mapOf(new Pair("training_days", daysValue));
                analytics.track(new app.analytics2.AnalyticsEvent(null, null, null, map, "\u0414\u0430\u0448\u0431\u043e\u0440\u0434",
                        "\u041d\u0430\u0436\u0430\u0442\u0438\u0435",
                        "\u0414\u043d\u0438 \u043e\u0431\u0443\u0447\u0435\u043d\u0438\u044f", null, null, priority,
                        1927));
                // Opening requires a nonzero count on the item (the answered questions, as kind 2
                // of the same card checks). The click is tracked either way. No training-days
                // screen exists in the tree: the card's router opens its statistics screen.
                if (item.answered != 0) {
                    ((app.theme.ThemeRouter) handler.router).openStatistics();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                FullThemeRepository repository = (FullThemeRepository) this.target;
                DBFullThemeQuestionAnswer answer = (DBFullThemeQuestionAnswer) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // Inserts a single answer row through the repository's answer adapter.
                repository.answerAdapter.insert(connection, answer);
                return Unit.INSTANCE;
            }
            case 16: {
                FullThemeRepository repository = (FullThemeRepository) this.target;
                DBFullThemeQuestion[] questions = (DBFullThemeQuestion[]) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // The whole question array goes to the question adapter in one call.
                repository.questionAdapter.insert(connection, questions);
                return Unit.INSTANCE;
            }
            case 17: {
                FullThemeRepository repository = (FullThemeRepository) this.target;
                FullThemeSession ref = (FullThemeSession) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // Returns the generated row id instead of Unit, so the caller can link child rows
                // to the new session.
                return repository.sessionAdapter.insertAndReturnId(connection, ref);
            }
            case 18: {
                // The result array may be null. In that case nothing is saved, but the timestamp
                // cleanup below still runs.
                DTOQuestionResult[] dtos = (DTOQuestionResult[]) this.target;
                String timestamp = (String) this.argument;
                QuestionResultRepository repository = (QuestionResultRepository) input;
                if (dtos != null) {
                    QuestionResult[] results = new QuestionResult[dtos.length];
                    // Read once before the loop, so every row in the batch gets the same sync
                    // time.
                    long currentTimeMillis = System.currentTimeMillis();
                    for (int index = 0; index < dtos.length; index++) {
                        DTOQuestionResult dto = dtos[index];
                        // The server row's fields in QuestionResult's order: question, answer, correct,
                        // hint used (null counts as not used), category, then its finish date and time
                        // spent from seconds to milliseconds, and now as the sync date.
                        Boolean correct = dto.isHintShown;
                        TimeUnit unit;
                        results[index] = new QuestionResult(dto.questionId, dto.answer, dto.correct,
                                correct == null ? false : correct.booleanValue(), dto.categoryId,
                                (unit = TimeUnit.SECONDS).toMillis(dto.finishDate), unit.toMillis(dto.timeSpent),
                                currentTimeMillis);
                    }
                    // The whole converted array is saved in one call.
                    repository.saveAll(results);
                }
                // The cleanup needs a non-empty, digits-only string. "1650" passes, while "-5",
                // "12a" or null are skipped, so no sign or letters ever reach parseLong.
                if (!TextUtils.isEmpty(timestamp) && TextUtils.isDigitsOnly(timestamp)) {
                    long toMillis = TimeUnit.SECONDS.toMillis(Long.parseLong(timestamp));
                    // The seconds-to-milliseconds conversion saturates at Long.MAX_VALUE instead
                    // of wrapping.
                    // The same (cutoff, 3) block SessionQueryTask runs: deletes the results finished
                    // before the server's cleared date.
                    DBUtil.performBlocking(repository.database, false, true, new app.db.result.SessionQueryTask(toMillis, 3));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                String sql = (String) this.target;
                Long[] ids = (Long[]) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // The caller's SQL must contain one placeholder per id.
                SQLiteStatement statement = connection.prepare(sql);
                ArrayList list;
                try {
                    int length = ids.length;
                    // Placeholders are 1-based and filled in array order; a null id binds SQL
                    // NULL.
                    int bindIndex = 1;
                    for (int index = 0; index < length; index++) {
                        Long id = ids[index];
                        if (id == null) {
                            statement.bindNull(bindIndex);
                        } else {
                            statement.bindLong(bindIndex, id);
                        }
                        bindIndex++;
                    }
                    // Column indexes are resolved by name once, before the first step; a missing
                    // column throws here, before any row is read.
                    int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "_id");
                    int paperIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paper_id");
                    int paperOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "paper_order");
                    int textColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
                    int imageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image");
                    int answer1Column = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer1");
                    int answer2Column = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer2");
                    int answer3Column = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer3");
                    int answer4Column = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer4");
                    int answer5Column = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "answer5");
                    int correctAnswerColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "correct_answer_id");
                    int hintColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hint");
                    int categoryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category_id");
                    // A query that matches nothing returns an empty list, never null.
                    list = new ArrayList<>();
                    while (statement.step()) {
                        long questionId = statement.getLong(idColumn);
                        // Integer columns are read as long and narrowed to int.
                        int paperId = (int) statement.getLong(paperIdColumn);
                        int paperOrder = (int) statement.getLong(paperOrderColumn);
                        String text = statement.getText(textColumn);
                        // image, answer3, answer4 and answer5 may be NULL and become null; text,
                        // answer1, answer2 and hint are read without a null check.
                        boolean noImage = statement.isNull(imageColumn);
                        String answer5 = null;
                        String image = noImage ? null : statement.getText(imageColumn);
                        String answer1 = statement.getText(answer1Column);
                        String answer2 = statement.getText(answer2Column);
                        String answer3 = statement.isNull(answer3Column) ? null : statement.getText(answer3Column);
                        String answer4 = statement.isNull(answer4Column) ? null : statement.getText(answer4Column);
                        if (!statement.isNull(answer5Column)) {
                            answer5 = statement.getText(answer5Column);
                        }
                        int correctAnswerId = (int) statement.getLong(correctAnswerColumn);
                        String hint = statement.getText(hintColumn);
                        int categoryId = (int) statement.getLong(categoryColumn);
                        list.add(new DBQuestion(questionId, paperId, paperOrder, text, image, answer1, answer2, answer3,
                                answer4, answer5, correctAnswerId, hint, categoryId));
                    }
                } finally {
                    // Closed in finally, so a failure while binding or reading still releases the
                    // statement.
                    statement.close();
                }
                return list;
            }
            case 20: {
                ThemeInserter inserter = (ThemeInserter) this.target;
                app.db.DBTheme theme = (app.db.DBTheme) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // Inserts one theme row through the inserter's adapter.
                inserter.insertAdapter.insert(connection, theme);
                return Unit.INSTANCE;
            }
            case 21: {
                EntityInserters inserters = (EntityInserters) this.target;
                DbCalroToImage image = (DbCalroToImage) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // Each of kinds 21, 22, 24 and 25 uses a different inserter on the same
                // EntityInserters object.
                inserters.calroToImageInserter.insert(connection, image);
                return Unit.INSTANCE;
            }
            case 22: {
                EntityInserters inserters = (EntityInserters) this.target;
                DbCalroTo question = (DbCalroTo) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                inserters.calroToInserter.insert(connection, question);
                return Unit.INSTANCE;
            }
            case 23: {
                // Room's runInTransaction(Runnable) block: the body runs inside the transaction.
                Runnable task = (Runnable) this.argument;
                // The connection is null-checked but never used; the task does its own work.
                NullChecks.checkParameter((SQLiteConnection) input, "<unused var>");
                task.run();
                return Unit.INSTANCE;
            }
            case 24: {
                EntityInserters inserters = (EntityInserters) this.target;
                ArrayList answers = (ArrayList) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // The answer list is inserted in one adapter call.
                inserters.calroToAnswerInserter.insert(connection, answers);
                return Unit.INSTANCE;
            }
            case 25: {
                EntityInserters inserters = (EntityInserters) this.target;
                DbCalriBexCount count = (DbCalriBexCount) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // Inserts the single count row through the order inserter.
                inserters.calriBexOrderInserter.insert(connection, count);
                return Unit.INSTANCE;
            }
            case 26: {
                NpsSurveyPresenter presenter = (NpsSurveyPresenter) this.target;
                NpsView view = (NpsView) this.argument;
                // Unboxing a null vote throws before the state changes.
                int vote = (Integer) input;
                KProperty[] properties = NpsSurveyPresenter.PROPERTIES;
                NpsState state = presenter.getState2();
                TypedDelegate voted = presenter.wasFirstVoteChangeDelegate;
                // The copied state receives vote - 1, so a vote of 3 passes 2.
                NpsState updated = NpsState.copy(state, null, vote - 1, 7);
                // When the edit text is collapsed, a second copy passes 0 and the view is rebound
                // with it; an expanded state is not rebound here.
                if (!updated.editTextExpanded) {
                    updated = NpsState.copy(updated, null, 0, 13);
                    view.bind(updated);
                }
                // The hint comes from the new state's vote position and must not be null.
                String reviewHint = updated.model.getReviewHint(updated.votePosition);
                NullChecks.checkParameter(reviewHint, "hint");
                view.editText.setHint(reviewHint);
                // The state is stored before listeners run, so each listener's getState2 call sees
                // the new vote.
                presenter.stateDelegate.setValue(presenter, properties[2], updated);
                // Listeners are notified only on the first vote
                if (!(Boolean) voted.getValue(presenter, properties[0])) {
                    Iterable listeners = presenter.listenerProvider.listenersFor(presenter.getState2().model.getSlug());
                    if (listeners != null) {
                        for (NpsListener listener : (Iterable<NpsListener>) listeners) {
                            listener.onStateChanged(presenter.getState2());
                        }
                    }
                }
                // The flag is set after the check, so it takes effect from the next vote on and
                // listeners do not hear later votes.
                voted.setValue(presenter, properties[0], Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 27: {
                CalriBexDaoHolder holder = (CalriBexDaoHolder) this.target;
                DBCalriBexSessionAnswer answer = (DBCalriBexSessionAnswer) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // Inserts one session answer through the holder's third DAO.
                holder.thirdDao.insert(connection, answer);
                return Unit.INSTANCE;
            }
            case 28: {
                CalriBexDaoHolder holder = (CalriBexDaoHolder) this.target;
                DBCalriBexSession session = (DBCalriBexSession) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // Returns the new session's row id; kind 29 then inserts that session's question
                // rows.
                return holder.firstDao.insertAndReturnId(connection, session);
            }
            default: {
                CalriBexDaoHolder holder = (CalriBexDaoHolder) this.target;
                ArrayList answers = (ArrayList) this.argument;
                SQLiteConnection connection = (SQLiteConnection) input;
                NullChecks.checkParameter(connection, "_connection");
                // Kind 29 (ServiceHolder.saveThemeSessions): the new session's question rows, into
                // paid_theme_session_question (the holder's second adapter).
                holder.secondDao.insert(connection, (Iterable) answers);
                return Unit.INSTANCE;
            }
        }
    }
}
