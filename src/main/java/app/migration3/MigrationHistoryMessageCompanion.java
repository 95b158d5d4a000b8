package app.migration3;

/**
 * Gives access to the serializer from the static Companion field.
 */
public final class MigrationHistoryMessageCompanion {
    public final sr.a_2 serializer() {
        return MigrationHistoryMessageSerializer.INSTANCE;
    }
}
