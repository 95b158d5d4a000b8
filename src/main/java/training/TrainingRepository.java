package training;

/**
 * The training repository that the app graph hands between its parts.
 */
public class TrainingRepository {
}
