/*
 * An immutable dialog state that carries how many days were learned and over which LearningPeriod.
 * It has value-based equality, so two states with the same day count and period compare equal.
 */
package app.support;

import internal.Intrinsics;

import app.learning.streak.LearningPeriod;

public final class LearnedDialogState implements DialogState {

    public final int daysLearned;
    public final LearningPeriod period;

    public LearnedDialogState(int daysLearned, LearningPeriod period) {
        Intrinsics.checkNotNullParameter(period, "period");
        this.daysLearned = daysLearned;
        this.period = period;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LearnedDialogState)) {
            return false;
        }
        LearnedDialogState learnedState = (LearnedDialogState) other;
        if (this.daysLearned != learnedState.daysLearned) {
            return false;
        }
        // The period is compared by reference, so equality relies on equal periods being the same
        // instance.
        if (this.period != learnedState.period) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, daysLearned 3 gives 93 plus the period's hash. Equal states always agree
        // here, because both fields that equals checks feed the hash.
        return this.period.hashCode() + Integer.hashCode(this.daysLearned) * 31;
    }

    public final String toString() {
        // The label reads HasDialog, not the class name, so logs show this state under that name.
        return "HasDialog(daysLearned=" + this.daysLearned + ", period=" + this.period + ")";
    }
}
