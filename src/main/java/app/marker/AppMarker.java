/*
 * An empty marker interface; types tag themselves by implementing it.
 */
package app.marker;

public interface AppMarker {

}
