package app.themes.api;

/**
 * Gives access to the single ApiCalriBex serializer.
 */
public final class ApiCalriBexCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return ApiCalriBexSerializer.INSTANCE;
  }
}
