package components;

/**
 * A screen's component: the object a screen's module builds once and hands out to the parts of
 * the screen (interactors, modules, holders).
 */
public interface ComponentProvider {
}
