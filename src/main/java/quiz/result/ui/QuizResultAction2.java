/*
 * Packs twelve unrelated one-argument callbacks into one class. The kind fixed at construction
 * picks a branch of invoke, first and second hold the values that branch captured, and the invoke
 * argument supplies the rest. Most branches perform a side effect, such as a database insert, a UI
 * slot build or a log call, and return Unit. Kind 1 returns a new HttpClient and kind 9 returns
 * the result of insertAndReturnId. The casts in each branch assume first, second and the argument
 * match the kind, so a mismatch fails with ClassCastException when invoked, not at construction.
 */
package quiz.result.ui;

import androidx.lifecycle.Lifecycle;

import androidx.sqlite.SQLiteConnection;

import app.bulletin.ui.WidgetBinder;

import app.database.work.BackgroundTaskAction;

import app.fragment.ComponentHolder;

import app.interop.HttpClient;

import app.learning.lesson.LessonItemBinder;

import app.calribex.session.CalriBexSessionHolder;

import app.calribex.session.CalriBexSessionResult;

import app.profile.ProfileComponent;

import app.profile.ProfileComponentFactory;

import app.quiz3.QuizAction;

import app.tasks.AppServices;

import async.AsyncTaskChain;

import quiz.result.model.QuizCar;

import quizcars.IndexedCar;

import paper.PaperSession;

import paper.CategoryDao;

import db.quiz.PaperQuestion;

import db.quiz.PaperQuestionAnswer;

import coroutines.CoroutineUtil;

import geo.GeoLocation;


import kotlinx.coroutines.Job;

import items.Spacer;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableSharedFlow;

import calribex.CalriBexQuestionResult;

import calribex.CalriBexResultStore;

import ru.mibevia.pdd.quiz.result.data.model.MoreCarsButtonModel;
import ru.mibevia.pdd.quiz.result.data.model.QuizResult;

import slots.Slot;

import ui.widget.InflatingWidgetFactory;

import updater.SlotFactory;

public final class QuizResultAction2 implements functions.ConnectionFunction {
    /**
     * Selects the branch of invoke. Values 0 to 10 have their own case, and every other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example the presenter for kind 0 or a
     * CategoryDao for kinds 6 to 10.
     */
    public final Object first;
    /**
     * Second captured value, read alongside first; for example the list echoed in the kind 0 error
     * message, or the rows inserted by kinds 6, 8 and 10.
     */
    public final Object second;

    /**
     * The argument order is first, kind, second, which differs from the field order, so callers
     * must place the kind in the middle.
     */
    public QuizResultAction2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Each call reuses the captured values and clears nothing, so one instance can run its branch
     * repeatedly with different arguments.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                QuizResultPresenter quizResultPresenter = (QuizResultPresenter) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                Throwable throwable = (Throwable) obj;
                // Signals that image loading finished only when the presenter's lifecycle is at
                // least RESUMED. In an earlier state that call is skipped, but the error is still
                // logged below.
                if (quizResultPresenter.lifecycleRegistry.getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    quizResultPresenter.onImagesLoadFinished();
                }
                // A null argument still produces a log entry: an IllegalStateException is built
                // with the list from second in its message, so the logger never receives null.
                if (throwable == null) {
                    throwable = new IllegalStateException("Ошибка при скачивании картинок: " + arrayList);
                }
                quizResultPresenter.errorLogger.log(throwable);
                return unit;
            case 1:
                ProfileComponentFactory profileComponentFactory = (ProfileComponentFactory) this.first;
                AppServices appServices = (AppServices) this.second;
                Lifecycle lifecycle = (Lifecycle) obj;
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                // Resolves the profile component twice through the locator. Its profileCache goes
                // to the client, and its profileManager goes to the ComponentHolder built with the
                // services and the given lifecycle.
                return new HttpClient(((ProfileComponent) profileComponentFactory.componentLocator.resolveRepository()).profileCache, new ComponentHolder(appServices, lifecycle, ((ProfileComponent) profileComponentFactory.componentLocator.resolveRepository()).profileManager));
            case 2:
                CalriBexResultStore calriBexResultStore = (CalriBexResultStore) this.first;
                CalriBexQuestionResult[] questionResults = (CalriBexQuestionResult[]) this.second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Passes the captured question-result array to the store's insert adapter on the
                // caller's connection; this branch opens no transaction of its own.
                calriBexResultStore.cache.insert(connection, questionResults);
                return unit;
            case 3:
                Job channel = (Job) this.first;
                kotlinx.coroutines.channels.ProducerScope subscription = (kotlinx.coroutines.channels.ProducerScope) this.second;
                androidx.work.impl.constraints.ConstraintsState constraints = (androidx.work.impl.constraints.ConstraintsState) obj;
                // Cancellation of the captured job is requested before the new constraints state
                // is forwarded to the producer scope.
                channel.cancel((java.util.concurrent.CancellationException) null);
                // trySend has only a mangled JVM name; offer is its Java-callable form (same send,
                // it throws only when the flow was closed with a cause).
                ((kotlinx.coroutines.channels.SendChannel) subscription).offer(constraints);
                return unit;
            case 4:
                CalriBexSessionHolder calriBexSessionHolder = (CalriBexSessionHolder) this.first;
                CalriBexSessionResult calriBexSessionResult = (CalriBexSessionResult) this.second;
                SQLiteConnection sessionConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sessionConnection, "_connection");
                // Inserts the single captured session result on the caller's connection, mirroring
                // kind 2 but for sessions.
                calriBexSessionHolder.cache.insert(sessionConnection, calriBexSessionResult);
                return unit;
            case 5:
                QuizResult quizResult = (QuizResult) this.first;
                AsyncTaskChain asyncTaskChain = (AsyncTaskChain) this.second;
                SlotFactory slotFactory = (SlotFactory) obj;
                Intrinsics.checkNotNullParameter(slotFactory, "updater");
                // Builds one slot per car in list order, pairing each car with its zero-based
                // position.
                Iterator iterator = quizResult.getCars().iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow past Integer.MAX_VALUE cars;
                    // iteration then stops with an exception instead of using a wrong position.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    QuizCar car = (QuizCar) next;
                    IndexedCar indexedCar = new IndexedCar(index, car);
                    Slot carSlot = SlotFactory.createSlot(slotFactory, (InflatingWidgetFactory) asyncTaskChain.carWidgetFactory, indexedCar);
                    // Example: with three cars, slots get IndexedCar indexes 0, 1 and 2, and each
                    // slot's WidgetBinder receives the same index.
                    WidgetBinder widgetBinder = new WidgetBinder(indexedCar, index, asyncTaskChain, 3);
                    carSlot.children.add(widgetBinder);
                    index = nextIndex;
                }
                MoreCarsButtonModel moreCarsButton = quizResult.getMoreCarsButton();
                // The more-cars slot is added after all car slots, and only when the result has a
                // button model; with no button, only the car slots are built.
                if (moreCarsButton != null) {
                    Slot moreCarsSlot = SlotFactory.createSlot(slotFactory, (InflatingWidgetFactory) asyncTaskChain.moreCarsWidgetFactory, new Spacer(-2));
                    LessonItemBinder lessonItemBinder = new LessonItemBinder(moreCarsButton, 15, asyncTaskChain);
                    moreCarsSlot.children.add(lessonItemBinder);
                }
                return unit;
            case 6:
                CategoryDao answersDao = (CategoryDao) this.first;
                PaperQuestionAnswer[] answers = (PaperQuestionAnswer[]) this.second;
                SQLiteConnection answersConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(answersConnection, "_connection");
                // Inserts the whole captured answer array; kind 8 does the same for a single
                // answer.
                answersDao.paperQuestionAnswerInsertAdapter.insert(answersConnection, answers);
                return unit;
            case 7:
                CategoryDao transactionDao = (CategoryDao) this.first;
                BackgroundTaskAction backgroundTaskAction = (BackgroundTaskAction) this.second;
                // The connection is only null-checked. The action receives the DAO itself, so its
                // work goes through the DAO rather than this connection.
                Intrinsics.checkNotNullParameter((SQLiteConnection) obj, "<unused var>");
                backgroundTaskAction.invoke(transactionDao);
                return unit;
            case 8:
                CategoryDao answerDao = (CategoryDao) this.first;
                PaperQuestionAnswer paperQuestionAnswer = (PaperQuestionAnswer) this.second;
                SQLiteConnection answerConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(answerConnection, "_connection");
                answerDao.paperQuestionAnswerInsertAdapter.insert(answerConnection, paperQuestionAnswer);
                return unit;
            case 9:
                CategoryDao categoryDao = (CategoryDao) this.first;
                PaperSession category = (PaperSession) this.second;
                SQLiteConnection categoryConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(categoryConnection, "_connection");
                // Unlike the other insert branches, this returns the value from insertAndReturnId,
                // so callers of kind 9 get that id instead of Unit.
                return categoryDao.categoryInsertAdapter.insertAndReturnId(categoryConnection, category);
            case 10:
                CategoryDao questionsDao = (CategoryDao) this.first;
                PaperQuestion[] questions = (PaperQuestion[]) this.second;
                SQLiteConnection questionsConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(questionsConnection, "_connection");
                // Inserts the captured question array on the caller's connection.
                questionsDao.paperQuestionInsertAdapter.insert(questionsConnection, questions);
                return unit;
            default:
                // Default covers kind 11 and any other unmatched value. The GeoLocation argument
                // is only null-checked, and each call passes the shared flow, the lifecycle scope
                // and QuizAction.restart to CoroutineUtil.launchIn.
                MutableSharedFlow stateStore = (MutableSharedFlow) this.first;
                androidx.lifecycle.LifecycleCoroutineScope owner = (androidx.lifecycle.LifecycleCoroutineScope) this.second;
                Intrinsics.checkNotNullParameter((GeoLocation) obj, "it");
                CoroutineUtil.launchIn(stateStore, owner, QuizAction.restart);
                return unit;
        }
    }
}
