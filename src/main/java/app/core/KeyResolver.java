/*
 * Maps a key object to an int through a single resolveKey method.
 */
package app.core;

public interface KeyResolver {
    int resolveKey(Object key);
}
