package dispatch;

import lessons.LessonRepository;
import preferences.PreferencesFactory;

/**
 * The dispatcher: holds the objects it is built with and hands them out to the app graph.
 */
public class Dispatcher {
    public final PreferencesFactory factory;
    public final LessonRepository lessonRepository;

    /** A dispatcher with neither part set (the app's task services are also the graph's dispatchers). */
    public Dispatcher() {
        this(null, null);
    }

    public Dispatcher(PreferencesFactory factory, LessonRepository lessonRepository) {
        this.factory = factory;
        this.lessonRepository = lessonRepository;
    }

}
