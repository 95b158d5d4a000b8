package lessons;

/**
 * The lesson repository that the app graph hands between its parts.
 */
public class LessonRepository {
}
