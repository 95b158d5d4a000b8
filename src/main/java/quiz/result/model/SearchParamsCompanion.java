/*
 * Returns the shared SearchParamsSerializer instance as this type's serializer.
 */
package quiz.result.model;

public final class SearchParamsCompanion {

	public kotlinx.serialization.KSerializer serializer() {
		return SearchParamsSerializer.instance;
	}
}
