package app.section;

/**
 * The section screen's model: the key under which a screen scope binds the section screen's model provider.
 */
public interface SectionScreenModel extends model.ScreenModel {
}
