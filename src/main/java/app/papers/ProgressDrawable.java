/*
 * Draws a horizontal bar split at progress: the left share of the bounds in the success color and
 * the rest in the background color, both read from resources on each draw. A single Paint is
 * reused for both rectangles, with its color changed between them. Alpha and color filters are
 * ignored, and getOpacity returns -1, which is PixelFormat.OPAQUE.
 */
package app.papers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import ru.mibevia.pdd.android.app.R;

public final class ProgressDrawable extends Drawable {
    /**
     * Fraction of the width filled, and not clamped: 0.25 on a 200 px wide bound fills 50 px in
     * success color and the remaining 150 px in background.
     */
    public final float progress;
    public final Context context;
    public final int successColorRes;
    public final Paint backgroundPaint;

    public ProgressDrawable(float progress, Context context) {
        this.progress = progress;
        this.context = context;
        this.successColorRes = R.color.papers_paper_success_color;
        this.backgroundPaint = new Paint();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int height = bounds.height();
        Rect bounds2 = getBounds();
        int width = bounds2.width();

        Context context = this.context;
        int backgroundColor = context.getResources().getColor(R.color.papers_progress_background_color);
        Paint paint = this.backgroundPaint;
        paint.setColor(backgroundColor);

        float fullWidth = (float) width;
        float progressWidth = this.progress * fullWidth;
        float height2 = (float) height;
        // The background covers only the part right of the filled width, so the two rectangles
        // never overlap.
        canvas.drawRect(progressWidth, 0.0f, fullWidth, height2, paint);

        int successColor = context.getResources().getColor(this.successColorRes);
        paint.setColor(successColor);

        canvas.drawRect(0.0f, 0.0f, progressWidth, height2, paint);
    }

    @Override
    public final int getOpacity() {
        return -1;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
    }
}
