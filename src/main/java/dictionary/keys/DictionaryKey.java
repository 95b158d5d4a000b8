package dictionary.keys;

/**
 * One row of a dictionary search result: a text, a parent, or a parent with one child.
 */
public abstract class DictionaryKey {
}
