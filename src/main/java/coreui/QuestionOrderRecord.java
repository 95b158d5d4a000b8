package coreui;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import ru.mibevia.pdd.core.ui.ScrollSpeedLayoutManager;

/**
 * Smooth scroller of a {@link ScrollSpeedLayoutManager}: it moves at the manager's speed, given in
 * milliseconds per inch.
 */
public final class QuestionOrderRecord extends LinearSmoothScroller {
    public final ScrollSpeedLayoutManager layoutManager;
    public final int kind;

    public QuestionOrderRecord(ScrollSpeedLayoutManager layoutManager, Context context, int kind) {
        super(context);
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return this.layoutManager.speed / displayMetrics.densityDpi;
    }
}
