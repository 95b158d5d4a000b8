package migrationsapi;

/**
 * A holder of one database's migration steps, in order (migrations.MigrationsHolder keeps them in
 * its {@code migrations} field, which the database builder reads).
 */
public interface MigrationsProvider {
}
