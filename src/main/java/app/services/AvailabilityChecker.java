/*
 * Single-method contract that answers with a boolean whether something is available.
 */
package app.services;

public interface AvailabilityChecker {
    boolean available();
}
