package ui.widget;

/**
 * Marker for the object that stands for an inflated view (its holder, state or wrapper); a
 * {@link WidgetFinder} finds it and a {@link WidgetListener} receives it.
 */
public interface Widget {
}
