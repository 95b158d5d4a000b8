package lessonplan;

/**
 * The plan repository that the app graph hands between its parts.
 */
public class PlanRepository {
}
