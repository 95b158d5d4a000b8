package quiz.result.model;

/**
 * Gives callers the one shared QuizCarSerializer instance
 */
public final class QuizCarCompanion {

	public sr.a_2 serializer() {
		return QuizCarSerializer.instance;
	}
}
