package com.google.android.play.core.review;

import android.app.PendingIntent;

/**
 * Shim: the two members of a {@link ReviewInfo} (package-private in the review library) that the
 * app's own review flow reads: the store's confirmation intent and whether the flow is a no-op.
 */
public final class ReviewInfoAccess {

    private ReviewInfoAccess() {
    }

    /** The store's confirmation intent that the review dialog is opened with. */
    public static PendingIntent confirmationIntent(ReviewInfo info) {
        return info.zza();
    }

    /** True when the store decided not to show the flow this time. */
    public static boolean isNoOp(ReviewInfo info) {
        return info.zzb();
    }
}
