package app.themes.api;

/**
 * Gives access to the single DorneNo serializer.
 */
public final class DorneNoCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return DorneNoSerializer.INSTANCE;
  }
}
