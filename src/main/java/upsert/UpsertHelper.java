package upsert;

/**
 * The two halves of a Room upsert (androidx.room.EntityUpsertAdapter keeps them private): the insert
 * adapter tried first and the update adapter used when the insert hits a unique constraint. Kept as
 * the app's own state for the DAO roles that run the upsert themselves (MultiActionFunction kind 3).
 */
public final class UpsertHelper {
    /** A db.insertion.InsertAdapter (Room EntityInsertAdapter) of the entity. */
    public final Object insertAdapter;
    /** A Room EntityDeleteOrUpdateAdapter of the entity. */
    public final Object updateAdapter;

    public UpsertHelper(Object insertAdapter, Object updateAdapter) {
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
    }
}
