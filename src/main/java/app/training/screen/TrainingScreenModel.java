package app.training.screen;

/**
 * The training screen's model: the key under which a screen scope binds the training screen's model provider.
 */
public interface TrainingScreenModel extends model.ScreenModel {
}
