package screens;

/**
 * Gives screens a module's data and services; implementations hold the module component.
 */
public interface ScreenDataProvider {
}
