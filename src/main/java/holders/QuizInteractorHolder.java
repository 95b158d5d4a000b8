package holders;

/** An activity that keeps the quiz's interactor (see QuizActivity). */
public interface QuizInteractorHolder {
}
