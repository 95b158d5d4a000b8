/*
 * Declares a single no-argument update callback.
 */
package app.main;

public interface Updatable {

    void update();

}
