package io.sentry.config;

/**
 * R8-merged app class. Its role here: the base of a paged load's loading sub-state
 * ({@link loadstate.Initial}, {@link loadstate.Failed}), which the loading states
 * (FirstLoading, MoreLoading, Refreshing) carry. Its other roles (static helpers of the app
 * graph, e.g. {@code b}, {@code j(int)}, {@code m(host, KClass)}) are added by their owners.
 */
public abstract class a_2 {
}
