package quiz.result.ui;

import delegates.StateDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ru.mibevia.pdd.quiz.result.data.model.QuizResult;

import savedstate2.BooleanPreference;

import state.StateRegistry;

/**
 * The last loaded quiz result, kept in the screen's saved state under "saved_quiz_result", so a
 * recreated view shows it without loading it again.
 */
public final class SavedQuizResult {

    public static final KProperty[] PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(SavedQuizResult.class,
            "result", "getResult()Lru/mibevia/pdd/quiz/result/data/model/QuizResult;", 0))};

    public final StateDelegate resultDelegate;

    public SavedQuizResult(StateRegistry registry) {
        BooleanPreference preference = new BooleanPreference("saved_quiz_result", null, 6);
        registry.register(preference);
        this.resultDelegate = new StateDelegate(6, preference);
    }

    /** The saved result, or null when none was loaded yet. */
    public QuizResult getResult() {
        return (QuizResult) resultDelegate.getValue(this, PROPERTIES[0]);
    }
}
