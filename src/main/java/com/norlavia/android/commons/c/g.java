package com.norlavia.android.commons.c;

import android.widget.LinearLayout;

import com.norlavia.android.commons.util.LayoutParamsUtils;

/** Short name for the commons LayoutParamsUtils facade: each member hands on to the real one. */
public final class g {

    private g() {
    }

    /** LayoutParamsUtils.linearParams(width, height). */
    public static LinearLayout.LayoutParams b(int width, int height) {
        return LayoutParamsUtils.linearParams(width, height);
    }
}
