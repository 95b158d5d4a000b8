package noop;

import app.migration.Migration;

/**
 * A data migration step with nothing to do: it keeps its place in the numbered sequence, so the
 * steps after it keep their numbers.
 */
public final class EmptyMigration implements Migration {
    @Override
    public void run() {
    }
}
