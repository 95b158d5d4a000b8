/*
 * Single accessor contract for objects that expose a title string.
 */
package labels;

public interface Titled {
    String getTitle();
}
