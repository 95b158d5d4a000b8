package com.google.android.material.behavior;

/**
 * Public door to SwipeDismissBehavior's package-private swipe direction, for the app's copy of
 * the behaviour's accessibility "dismiss" action.
 */
public final class SwipeDismissAccess {

    private SwipeDismissAccess() {
    }

    /** The behaviour's swipe direction (SWIPE_DIRECTION_START_TO_END, _END_TO_START or _ANY). */
    public static int swipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
