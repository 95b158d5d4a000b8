/*
 * RecyclerView that drops every touch. dispatchTouchEvent returns false without calling super, so
 * neither the list nor its children receive touches, and the user cannot scroll it by touch.
 */
package ru.mibevia.pdd.rules.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class UntouchableRecyclerView extends RecyclerView {

    public UntouchableRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Touch events are never delivered to this list or its children
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
