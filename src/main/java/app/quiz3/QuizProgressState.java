/*
 * Keeps two integer quiz counters, total step and current step, in a SavedStateRegistry under the
 * keys quiz_total_step and quiz_current_step. Each counter is built through a ContextHolder and
 * wrapped in a TypedDelegate. Every read or write goes through that delegate together with the
 * matching KProperty from stepProperties. Only the current step has a getter and setter here.
 */
package app.quiz3;

import java.util.ArrayList;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import props.HashUtils;
import app.core2.TypedDelegate;
import app.provider.ContextHolder;
import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistry;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.u_2;

import xq.j;

public final class QuizProgressState {

    /**
     * Index 0 is totalStep and index 1 is currentStep. The constructor and the accessors pick
     * their property by position, so reordering this array would pair the wrong properties.
     */
    public static final kotlin.reflect.KProperty[] stepProperties;
    public final TypedDelegate totalStepState;
    public final TypedDelegate currentStepState;

    static {
        kotlin.reflect.KProperty kProperty = new MutablePropertyReference1Impl(QuizProgressState.class, "totalStep", "getTotalStep()I", 0);
        stepProperties = new kotlin.reflect.KProperty[]{kProperty, HashUtils.mutableProperty1(u_2.a, QuizProgressState.class, "currentStep", "getCurrentStep()I")};
    }

    public QuizProgressState(SavedStateRegistry stateRegistry) {
        j.e(stateRegistry, "stateRegistry");
        // Both entries are built with this same value, 1.
        Integer num = 1;
        kotlin.reflect.KProperty kProperty = stepProperties[0];
        j.e(kProperty, "property");
        if (j.a(u_2.a(Integer.class), u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(quiz_total_step) Error: for ArrayList delegates use listStateProperty instead.");
        }
        BooleanPreference booleanPreference = new ContextHolder(u_2.a(Integer.class), "quiz_total_step", stateRegistry, num).build();
        this.totalStepState = new TypedDelegate(26, booleanPreference);
        kotlin.reflect.KProperty kProperty2 = stepProperties[1];
        j.e(kProperty2, "property");
        if (j.a(u_2.a(Integer.class), u_2.a(ArrayList.class))) {
            throw new MisusingDelegateBuilderException("Property(quiz_current_step) Error: for ArrayList delegates use listStateProperty instead.");
        }
        BooleanPreference booleanPreference2 = new ContextHolder(u_2.a(Integer.class), "quiz_current_step", stateRegistry, num).build();
        this.currentStepState = new TypedDelegate(26, booleanPreference2);
    }

    /**
     * Reads the boxed value through the delegate and unboxes it with Number.intValue.
     */
    public final int getCurrentStep2() {
        kotlin.reflect.KProperty kProperty = stepProperties[1];
        return ((Number) this.currentStepState.getValue(this, kProperty)).intValue();
    }

    /**
     * Boxes the int and stores it through the same delegate that holds quiz_current_step.
     */
    public final void setCurrentStep(int i) {
        kotlin.reflect.KProperty kProperty = stepProperties[1];
        Integer valueOf = Integer.valueOf(i);
        this.currentStepState.setValue(this, kProperty, valueOf);
    }
}
