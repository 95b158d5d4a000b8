package app.themes.api;

/**
 * Gives access to the single ApiCalroTo serializer.
 */
public final class ApiCalroToCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return ApiCalroToSerializer.INSTANCE;
  }
}
