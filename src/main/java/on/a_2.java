package on;

/** The state a list holder (app.sync.SharedTaskHolder kind 15, over a RecyclerView) starts with. */
public final class a_2 {
}
