/*
 * Declares the single no-argument run() through which a migration step does its work.
 */
package app.migration;

public interface Migration {
    void run();
}
