/*
 * Derives the next trigger from the current one, adding the fixed addition to both values of a t.b
 * trigger.
 */
package com.norlavia.android.comments.chat.data.pending;

import com.firebase.jobdispatcher.t;
import com.firebase.jobdispatcher.x;

public class LinearRescheduleStrategy implements RescheduleStrategy {

    private final int addition;

    public LinearRescheduleStrategy(int addition) {
        this.addition = addition;
    }

    @Override
    public t getNewTrigger(t currentTrigger) {
        t trigger;

        if (currentTrigger == null) {
            trigger = x.a;

        } else if (currentTrigger instanceof t.c) {
            trigger = x.a(2, addition);

        } else {
            // With addition 30, values 10 and 20 become 40 and 50; a trigger of any type other
            // than t.c or t.b throws ClassCastException at this cast.
            t.b executionWindow = (t.b) currentTrigger;
            trigger = x.a(executionWindow.a() + addition, executionWindow.b() + addition);
        }

        return trigger;
    }
}
