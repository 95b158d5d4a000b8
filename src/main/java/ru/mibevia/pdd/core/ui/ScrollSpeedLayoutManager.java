/*
 * A vertical, non-reversed LinearLayoutManager that keeps a context and a speed value and runs
 * smooth scrolls through a QuestionOrderRecord scroller built on itself.
 */
package ru.mibevia.pdd.core.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coreui.QuestionOrderRecord;

import androidx.recyclerview.widget.RecyclerView.SmoothScroller;

public class ScrollSpeedLayoutManager extends LinearLayoutManager {

    public final Context context;
    public final float speed;

    public ScrollSpeedLayoutManager(float speed, Context context) {
        super(context, RecyclerView.VERTICAL, false);
        this.context = context;
        this.speed = speed;
    }

    // Smooth scroll to the given position
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Each call builds a new scroller from this manager and the stored context; the
        // RecyclerView and State arguments are not used.
        SmoothScroller smoothScroller = new QuestionOrderRecord(this, context, 0);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
