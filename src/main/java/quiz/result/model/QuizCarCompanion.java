/*
 * Hands out the single QuizCarSerializer instance as this type's serializer.
 */
package quiz.result.model;

public final class QuizCarCompanion {

	public kotlinx.serialization.KSerializer serializer() {
		return QuizCarSerializer.instance;
	}
}
