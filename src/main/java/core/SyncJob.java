package core;

import kotlin.Unit;

/**
 * The result that finished actions and click handlers return: Kotlin's {@link Unit}, under the
 * short name the callers use.
 */
public final class SyncJob {

    /** The one Unit value. */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private SyncJob() {
    }
}
