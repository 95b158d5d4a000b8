package taskscope;

/**
 * The scope the car-photo role of quiz.result.ui.QuizResultPresenter binds its task chain to
 * (async.AsyncTaskChain.bind(scope)); no member of it is called there, and no other file uses this
 * type.
 */
public interface TaskScope {
}
