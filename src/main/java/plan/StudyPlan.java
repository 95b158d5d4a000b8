package plan;

/**
 * The study plan that the app graph hands between its parts.
 */
public class StudyPlan {
}
