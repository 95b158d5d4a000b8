package quiz.result.model;

/**
 * Gives callers the one shared SearchParamsSerializer instance
 */
public final class SearchParamsCompanion {

	public sr.a_2 serializer() {
		return SearchParamsSerializer.instance;
	}
}
