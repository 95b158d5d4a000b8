package lessons;

/**
 * The lesson repository that the app graph hands between its parts; it is also the storage of the
 * learning lessons' results.
 */
public class LessonRepository implements results.ResultStorage {
}
