/*
 * Turns the current job trigger into the trigger for the next attempt.
 */
package com.norlavia.android.comments.chat.data.pending;

import com.firebase.jobdispatcher.t;

public interface RescheduleStrategy {

    t getNewTrigger(t currentTrigger);
}
