package question.ui;

/** Told when a question image fails to load, so the screen can offer a retry. */
public interface QuestionFailureCallback {
}
