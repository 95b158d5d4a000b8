/*
 * Declares one invalidate operation, with no arguments and no result, for implementing classes to
 * supply.
 */
package app.invalidation;

public interface Invalidatable {
   void invalidate();
}
