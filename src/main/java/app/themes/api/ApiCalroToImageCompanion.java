package app.themes.api;

/**
 * Gives access to the single ApiCalroToImage serializer.
 */
public final class ApiCalroToImageCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return ApiCalroToImageSerializer.INSTANCE;
  }
}
