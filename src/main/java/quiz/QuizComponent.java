/*
 * Keeps the eleven objects it is constructed with as final public fields and lazily creates three
 * services: a question repository, an answer checker and a score calculator. Each getter is
 * synchronized on the component. It builds its service on the first call and returns that same
 * instance afterwards, so concurrent first calls still share one object.
 */
package quiz;

import account.AccountHolder;
import tracking.AnalyticsTracker;
import answers.AnswerChecker;
import app.analytics.EventSender;
import app.di2.AnalyticsSource;
import dispatch.Dispatcher;
import handlers.IndexedHandler;
import kotlinx.serialization.json.Json;
import questions.QuestionRepository;
import remoteconfig.RemoteFlagProvider;
import scopes.AppScope;
import scoring.ScoreCalculator;
import remote.RemoteValuesProvider;

/**
 * The quiz component: holds the objects it is built with and hands them out to the app graph.
 */
public class QuizComponent {
    public final IndexedHandler handler24;
    public final RemoteFlagProvider flagProvider;
    public final AppScope connectionScope;
    public final AppScope networkCoroutineScope;
    public final Json json;
    public final Dispatcher dispatcher;
    public final AccountHolder accountHolder;
    public final AnalyticsTracker tracker;
    public final RemoteValuesProvider remoteValues;
    public final EventSender eventSender;
    public final AnalyticsSource analyticsSource;

    /**
     * Stores each argument as given; no argument is checked for null.
     */
    public QuizComponent(IndexedHandler handler24, RemoteFlagProvider flagProvider, AppScope connectionScope, AppScope networkCoroutineScope, Json json, Dispatcher dispatcher, AccountHolder accountHolder, AnalyticsTracker tracker, RemoteValuesProvider remoteValues, EventSender eventSender, AnalyticsSource analyticsSource) {
        this.handler24 = handler24;
        this.flagProvider = flagProvider;
        this.connectionScope = connectionScope;
        this.networkCoroutineScope = networkCoroutineScope;
        this.json = json;
        this.dispatcher = dispatcher;
        this.accountHolder = accountHolder;
        this.tracker = tracker;
        this.remoteValues = remoteValues;
        this.eventSender = eventSender;
        this.analyticsSource = analyticsSource;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized QuestionRepository getQuestionRepository() {
        if (questionRepository == null) {
            questionRepository = new QuestionRepository();
        }
        return questionRepository;
    }

    /**
     * Null until getQuestionRepository first runs. Reading the field directly skips both the lazy
     * creation and the lock.
     */
    public QuestionRepository questionRepository;

    /** Built on first use from this component's objects and kept. */
    public synchronized AnswerChecker getAnswerChecker() {
        if (answerChecker == null) {
            answerChecker = new AnswerChecker();
        }
        return answerChecker;
    }

    /**
     * Null until getAnswerChecker first runs, so read it through that getter.
     */
    public AnswerChecker answerChecker;

    /** Built on first use from this component's objects and kept. */
    public synchronized ScoreCalculator getScoreCalculator() {
        if (scoreCalculator == null) {
            scoreCalculator = new ScoreCalculator();
        }
        return scoreCalculator;
    }

    /**
     * Null until getScoreCalculator first runs, so read it through that getter.
     */
    public ScoreCalculator scoreCalculator;

}
