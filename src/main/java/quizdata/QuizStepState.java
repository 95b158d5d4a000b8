/*
 * Keeps the quiz step as an int in the saved-state entry "quiz_step", created with 1, read through
 * a nested StepDelegate shaped like a Kotlin property delegate. appliedStep is a separate field
 * outside saved state, seeded from the saved step and then changed by applyStep.
 */
package quizdata;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import savedstate2.BooleanPreference;

import state.SavedStateStore;

/** The quiz's current step (1-based), kept in the quiz component's saved state. */
public final class QuizStepState {

    public static final KProperty[] PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(QuizStepState.class,
            "step", "getStep()I", 0))};

    public final StepDelegate stepDelegate;
    public int appliedStep;

    public QuizStepState(SavedStateStore savedState) {
        this.stepDelegate = new StepDelegate(savedState.value("quiz_step", 1));
        // Must run after stepDelegate is assigned, since getStep reads through it.
        this.appliedStep = getStep();
    }

    public int getStep() {
        return stepDelegate.getIntValue(this, PROPERTIES[0]);
    }

    /** Makes the step the one the quiz shows. */
    public void applyStep(int step) {
        this.appliedStep = step;
    }

    /** The saved int behind the step property. */
    public static final class StepDelegate {

        public final BooleanPreference preference;

        public StepDelegate(BooleanPreference preference) {
            this.preference = preference;
        }

        public int getIntValue(Object thisRef, KProperty property) {
            // The thisRef and property arguments are ignored; the value comes from the preference,
            // read with its own default.
            return ((Number) preference.get(preference.defaultValue)).intValue();
        }

        public void setIntValue(Object thisRef, KProperty property, int value) {
            preference.value = value;
        }
    }
}
