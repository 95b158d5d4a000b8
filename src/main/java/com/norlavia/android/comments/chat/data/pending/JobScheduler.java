/*
 * Schedules the comment-sending job immediately, or again based on how it was last scheduled.
 */
package com.norlavia.android.comments.chat.data.pending;

public interface JobScheduler {

    void scheduleNow();

    void reschedule();
}
