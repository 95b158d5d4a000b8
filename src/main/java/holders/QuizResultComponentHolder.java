package holders;

/** An activity that keeps the quiz result's component (see QuizActivity). */
public interface QuizResultComponentHolder {
}
