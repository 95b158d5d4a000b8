package holders;

/** An activity that keeps the quiz's component (see QuizActivity). */
public interface QuizComponentHolder {
}
