package models;

/**
 * The key of a list item as the appearance tracking keeps it in its saved selection
 * (app.events.KeyMapper: DependencyProvider maps keys of this type to themselves).
 */
public interface WidgetModel {
}
