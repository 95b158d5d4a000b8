package app.themes.api;

/**
 * Gives access to the single ApiCalroToAnswer serializer.
 */
public final class ApiCalroToAnswerCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return ApiCalroToAnswerSerializer.INSTANCE;
  }
}
