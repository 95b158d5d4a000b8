package statistics;

import com.google.android.gms.internal.measurement.f3_2;

import com.norlavia.android.comments.chat.data.pending.JobScheduler;
import timing.TimeSource;

import app.shared.SlotHolder;
import lessons.LessonRepository;

/**
 * The statistics component that the app graph hands between its parts.
 */
public class StatisticsComponent {
    public SlotHolder slotHolder;
    public SlotHolder providedSlotHolder;
    public LessonRepository lessonRepository;
    public LessonRepository providedLessonRepository;
    public JobScheduler jobScheduler;
    public JobScheduler providedJobScheduler;
    public TimeSource timeSource;
    public TimeSource providedTimeSource;
    public f3_2 measurementClient;
    public f3_2 providedMeasurementClient;

}
