/*
 * Member-less base type for theme-list results, extended by the Cached, Success and Empty
 * variants.
 */
package dradezo;

public abstract class ThemesResult {
}
