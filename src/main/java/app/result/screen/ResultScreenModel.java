package app.result.screen;

/**
 * The result screen's model: the key under which a screen scope binds the result screen's model provider.
 */
public interface ResultScreenModel extends model.ScreenModel {
}
