package dispatch;

import lessons.LessonRepository;
import androidx.work.WorkManager;

/**
 * The dispatcher: holds the objects it is built with and hands them out to the app graph.
 */
public class Dispatcher {
    public final WorkManager factory;
    public final LessonRepository lessonRepository;

    /** A dispatcher with neither part set (the app's task services are also the graph's dispatchers). */
    public Dispatcher() {
        this(null, null);
    }

    public Dispatcher(WorkManager factory, LessonRepository lessonRepository) {
        this.factory = factory;
        this.lessonRepository = lessonRepository;
    }

}
