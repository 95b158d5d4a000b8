/*
 * Contract for any object that can hand out a cache, typed only as Object.
 */
package app.contract;

public interface CacheProvider {
    Object getCache();
}
