package com.norlavia.android.commons.c;

import com.norlavia.android.commons.util.DimensionUtils;

/** Short name for the commons DimensionUtils facade: each member hands on to the real one. */
public final class i {

    private i() {
    }

    /** DimensionUtils.dpToPx(dp). */
    public static int a(int dp) {
        return DimensionUtils.dpToPx(dp);
    }
}
