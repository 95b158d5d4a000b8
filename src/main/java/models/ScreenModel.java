package models;

/**
 * The model of a screen's state.
 */
public interface ScreenModel {
}
