/*
 * Converts an item key into the form that SavedSelection stores and compares.
 */
package app.events;

public interface KeyMapper {

    Object mapKey(Object key);

}
