package quizcore;

/**
 * The quiz's car-photo loader (the presenter preloads the photos through Fresco itself). The car-photo role of quiz.result.ui.QuizResultPresenter receives it in its constructor and
 * keeps it; no member of it is called there, and no other file uses this type.
 */
public interface ImageLoader {
}
