/*
 * Singleton Action implementation that declares no members of its own.
 */
package app.alrevio.mvi;

import app.action.Action;

public final class NoOpStateFactory implements Action {
    public static final NoOpStateFactory INSTANCE = new NoOpStateFactory();
}
