/*
 * Label-plus-kind pair used as a histogram tag: kind 0 holds a LaunchSource name, kind 1 a
 * LaunchType name and kind 3 a cache outcome. The string constructor takes any kind, as
 * FrameCallbackTask does with 2 for a screen name.
 */
package app.trace;

import caching.CacheState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CacheOutcome {

    public final int kind;

    public final java.lang.String label;

    public CacheOutcome(CacheState cacheState) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(
                cacheState,
                "cacheState");
        String outcome;
        // Mapped by ordinal, so reordering the CacheState constants changes the labels; ordinal 2
        // gives "miss", and any ordinal past 3 throws NoWhenBranchMatchedException.
        switch (cacheState.ordinal()) {
            case 0:
                outcome = "memory_hit";
                break;
            case 1:
                outcome = "disk_hit";
                break;
            case 2:
                outcome = "miss";
                break;
            case 3:
                outcome = "force";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.label = outcome;
    }

    public CacheOutcome(String str, int kind) {
        this.kind = kind;
        Intrinsics.checkNotNullParameter(str, "value");
        this.label = str;
    }

    public CacheOutcome(LaunchSource launchSource) {
        this.kind = 0;
        this.label = launchSource.name();
    }

    public CacheOutcome(LaunchType launchType) {
        this.kind = 1;
        this.label = launchType.name();
    }
}
