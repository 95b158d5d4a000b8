/*
 * Mutable holder for one int count, which starts at zero.
 */
package app.database.migration;

public final class Counter {

  public int count;

}
