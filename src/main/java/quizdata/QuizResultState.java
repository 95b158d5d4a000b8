/*
 * Keeps the result screen's state as an int in the saved-state entry "quiz_result_state", created
 * with 1; getState reads it back through the preference and setState overwrites the preference's
 * value.
 */
package quizdata;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import savedstate2.BooleanPreference;

import state.SavedStateStore;

/** The state of the quiz result screen (0 result, 1 loading, 2 error), kept in saved state. */
public final class QuizResultState {

    public static final KProperty[] PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(QuizResultState.class,
            "state", "getState()I", 0))};

    public final BooleanPreference statePreference;

    public QuizResultState(SavedStateStore savedState) {
        this.statePreference = savedState.value("quiz_result_state", 1);
    }

    public int getState() {
        return ((Number) statePreference.get(statePreference.defaultValue)).intValue();
    }

    public void setState(int state) {
        // Writes straight to the stored value, so the next getState returns it.
        statePreference.value = state;
    }
}
