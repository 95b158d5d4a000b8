/*
 * Keeps the quiz result in a saved state registry under the key quiz_result_cars and reads it back
 * through a property delegate. The static block creates the reflective property reference that
 * both the constructor and getQuizResult pass along. Class loading runs that block before any
 * instance exists, so the reference is always ready.
 */
package quiz.result.ui;

import app.provider.ContextHolder;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import delegates.Delegate;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import ru.mibevia.pdd.quiz.result.data.model.QuizResult;

import savedstate2.RootSavedStateRegistry;

import savedstate2.StateProperty;

public final class QuizResultStorage {
    /**
     * Holds a single entry, the reference for quizResult, so index 0 is the only valid slot.
     */
    public static final KProperty[] $$delegatedProperties;
    public final Delegate quizResultDelegate;

    static {
        kotlin.jvm.internal.MutablePropertyReference1Impl propertyReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(QuizResultStorage.class, "quizResult", "getQuizResult()Lru/mibevia/pdd/quiz/result/data/model/QuizResult;", 0);
        $$delegatedProperties = new KProperty[]{propertyReference};
    }

    public QuizResultStorage(RootSavedStateRegistry rootSavedStateRegistry) {
        Intrinsics.checkNotNullParameter($$delegatedProperties[0], "property");
        // Compares the stored type with ArrayList before building, so list types are turned away
        // at construction rather than on first read.
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(QuizResult.class), Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(quiz_result_cars) Error: for ArrayList delegates use listStateProperty instead.");
        }
        // The fourth builder argument is passed as null. The built property binds the QuizResult
        // type and the key to the given registry.
        StateProperty stateProperty = new ContextHolder(Reflection.getOrCreateKotlinClass(QuizResult.class), "quiz_result_cars", rootSavedStateRegistry, null).build();
        this.quizResultDelegate = new Delegate(2, stateProperty);
    }

    public final QuizResult getQuizResult() {
        // Reads through the delegate with the same property reference; the cast fails with
        // ClassCastException if the delegate yields anything other than a QuizResult.
        return (QuizResult) this.quizResultDelegate.getValue(this, $$delegatedProperties[0]);
    }
}
