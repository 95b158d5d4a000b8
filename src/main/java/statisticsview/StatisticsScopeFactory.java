package statisticsview;

import com.norlavia.android.comments.chat.data.pending.JobScheduler;
import timing.TimeSource;

import app.shared.SlotHolder;
import com.google.android.gms.internal.measurement.f3_2;
import lessons.LessonRepository;
import navigation.ScreenContext;

/**
 * The statistics scope factory: holds the objects it is built with and hands them out to the app graph.
 */
public class StatisticsScopeFactory implements screen.ScreenView, component.ComponentProvider {
    public final SlotHolder slotHolder;
    public final LessonRepository lessonRepository;
    public final JobScheduler jobScheduler;
    public final ScreenContext screenContext;
    public final TimeSource timeSource;
    public final f3_2 measurementClient;

    public StatisticsScopeFactory(SlotHolder slotHolder, LessonRepository lessonRepository, JobScheduler jobScheduler, ScreenContext screenContext, TimeSource timeSource, f3_2 measurementClient) {
        this.slotHolder = slotHolder;
        this.lessonRepository = lessonRepository;
        this.jobScheduler = jobScheduler;
        this.screenContext = screenContext;
        this.timeSource = timeSource;
        this.measurementClient = measurementClient;
    }


    /** The root view of the host the screen is built in (an activity's content or a fragment's view). */
    @Override
    public android.view.View getView() {
        Object host = screenContext.host;
        if (host instanceof android.app.Activity) {
            return ((android.app.Activity) host).findViewById(android.R.id.content);
        }
        return ((androidx.fragment.app.Fragment) host).getView();
    }

    /** The screen's factory is itself the source of its components. */
    @Override
    public component.ComponentProvider getComponentProvider() {
        return this;
    }
}
