/*
 * Holds two mutable counters, processed and total, with nothing linking them.
 */
package app.migration.model;

public final class MigrationV2Progress {
    public int processedCount;
    public int totalCount;
}
