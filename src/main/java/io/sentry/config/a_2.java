package io.sentry.config;

/**
 * R8-merged app class. Its role here: the base of a paged load's loading sub-state
 * ({@link loadstate.Initial}, {@link loadstate.Failed}), which the loading states
 * (FirstLoading, MoreLoading, Refreshing) carry. Its other roles (static helpers of the app
 * graph, e.g. {@code b}, {@code j(int)}, {@code m(host, KClass)}) are added by their owners.
 */
public abstract class a_2 {

    /**
     * How long ago something happened, as the platform's relative time text ("5 minutes ago"),
     * from the seconds elapsed since then; the papers list shows it under each solved paper.
     */
    public static String i(android.content.Context context, long secondsAgo) {
        long now = System.currentTimeMillis();
        return android.text.format.DateUtils.getRelativeTimeSpanString(now - secondsAgo * 1000L, now,
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
