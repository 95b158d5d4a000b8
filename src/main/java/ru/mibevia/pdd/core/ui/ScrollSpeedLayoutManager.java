package ru.mibevia.pdd.core.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coreui.QuestionOrderRecord;

import w1.z_2;

public class ScrollSpeedLayoutManager extends LinearLayoutManager {

    public final Context context;
    public final float speed;

    /**
     * Always lays out vertically; speed is stored for the smooth scroller, which receives this
     * manager and the context.
     */
    public ScrollSpeedLayoutManager(float speed, Context context) {
        super(RecyclerView.VERTICAL);
        this.context = context;
        this.speed = speed;
    }

    // Smooth scroll to the given position
    @Override
    public final void G0(RecyclerView recyclerView, int position) {
        // A fresh scroller per call, so each smooth scroll starts from its own target position.
        z_2 smoothScroller = new QuestionOrderRecord(this, context, 0);
        smoothScroller.a = position;
        H0(smoothScroller);
    }

}
