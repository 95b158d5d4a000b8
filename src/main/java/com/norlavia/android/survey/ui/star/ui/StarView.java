/*
 * Draws one square star centered in the view: a background star bitmap, then a left-aligned slice
 * of a painted star bitmap whose width is the star width times a progress fraction. Sizes and
 * images come from a TypedArray of the view's attributes. The static helpers each pull one entry
 * from that array, and six Lazy fields cache the derived values so each one is computed on first
 * use and then reused.
 */
package com.norlavia.android.survey.ui.star.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import resources.ValueCache;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import quiz3.DispatchTask;

import starview.StarViewProvider;

import kotlin.LazyKt;

public final class StarView extends View {

    public static final int DEFAULT_STYLE_RES;

    static {
        DEFAULT_STYLE_RES = 0;
    }

    /**
     * All six use LazyThreadSafetyMode.NONE, so each value is computed on the first getValue
     * without locking and reads must stay on one thread. The Object fields are cast back in the
     * private getters.
     */
    public final Object typedArrayLazy;
    public final Object starSizePxLazy;
    public final Object maxStarSizePxLazy;
    public final Object starBackgroundBitmapLazy;
    public final Object paintedStarBitmapLazy;
    public final Object paintedStarDrawableLazy;

    public final Rect srcRect;
    public final RectF destRect;
    public final int starWidth;
    public final int starHeight;

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        typedArrayLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchTask(context, 9, attrs));
        starSizePxLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StarViewProvider(this, 0));
        maxStarSizePxLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StarViewProvider(this, 1));
        starBackgroundBitmapLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StarViewProvider(this, 2));
        paintedStarBitmapLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StarViewProvider(this, 3));
        paintedStarDrawableLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StarViewProvider(this, 4));
        srcRect = new Rect();
        destRect = new RectF();
        new Rect();
        // Both dimensions take the same star size, so the drawn star is square and the size lazy
        // is already computed during construction.
        starWidth = getStarSizePx();
        starHeight = getStarSizePx();
    }

    /**
     * The static helpers read fixed indices of the typed array; dimension reads fall back to 0 px
     * when the attribute is unset.
     */
    public static int readStarSpacing(StarView starView) {
        return starView.getTypedArray().getDimensionPixelSize(1, 0);
    }

    public static int readStarSize(StarView starView) {
        return starView.getTypedArray().getDimensionPixelSize(3, 0);
    }

    public static Bitmap loadStarBackgroundBitmap(StarView starView) {
        return starView.renderResourceToBitmap(starView.getTypedArray().getResourceId(2, 0));
    }

    public static Drawable loadPaintedDrawable(StarView starView) {
        return starView.getTypedArray().getDrawable(2);
    }

    public static Bitmap loadPaintedStarBitmap(StarView starView) {
        return starView.renderResourceToBitmap(starView.getTypedArray().getResourceId(0, 0));
    }

    private final int getMaxStarSizePx() {
        return ((Number) ((Lazy)this.maxStarSizePxLazy).getValue()).intValue();
    }

    private final Bitmap getPaintedStarBitmap() {
        return (Bitmap) ((Lazy)this.paintedStarBitmapLazy).getValue();
    }

    private final Drawable getPaintedStarDrawable() {
        return (Drawable) ((Lazy)this.paintedStarDrawableLazy).getValue();
    }

    private final Bitmap getStarBackgroundBitmap() {
        return (Bitmap) ((Lazy)this.starBackgroundBitmapLazy).getValue();
    }

    private final int getStarSizePx() {
        return ((Number) ((Lazy)this.starSizePxLazy).getValue()).intValue();
    }

    private final TypedArray getTypedArray() {
        return (TypedArray) ((Lazy) this.typedArrayLazy).getValue();
    }

    public final Bitmap renderResourceToBitmap(int vec) {
        // A fresh ARGB_8888 bitmap, square at the star size, is made on each call; if the resource
        // yields no drawable, the blank transparent bitmap is returned.
        Bitmap temp = Bitmap.createBitmap(getStarSizePx(), getStarSizePx(), Bitmap.Config.ARGB_8888);
        ThreadLocal threadLocal = ValueCache.threadLocal;
        Drawable drawable = getResources().getDrawable(vec, null);
        if(drawable != null) {
            // Bounds that match the bitmap scale the drawable to exactly the star size.
            drawable.setBounds(0, 0, temp.getWidth(), temp.getHeight());
            drawable.draw(new Canvas(temp));
        }
        return temp;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Centers the star: a view 100 px wide with a 40 px star gives starLeft 30.
        int starLeft = (this.getMeasuredWidth() - this.starWidth) / 2;
        int starTop = (this.getMeasuredHeight() - this.starHeight) / 2;
        float progress = 0.0F;
        // Only the filled part of the painted star is drawn over the background
        float fillRight = this.starWidth * progress;
        // srcRect keeps left and top at 0. With a progress of 0.5 and a 40 px star, source columns
        // 0 to 20 are copied into destRect columns 30 to 50 in the example above.
        this.srcRect.right = (int) fillRight;
        this.srcRect.bottom = this.starHeight;
        this.destRect.set((float) starLeft, (float) starTop, fillRight + (float) starLeft,
          (float) (starTop + this.starHeight));
        // The background is drawn first so that the painted slice is layered over it.
        canvas.drawBitmap(getStarBackgroundBitmap(), (float) starLeft, (float) starTop, null);
        Bitmap bitmap = getPaintedStarBitmap();
        canvas.drawBitmap(bitmap, srcRect, destRect, null);
    }
}
