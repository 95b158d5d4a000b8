/*
 * Horizontal bar split into three colored segments whose widths are proportional to three progress
 * counts. Colors and starting counts come from styled attributes, each falling back to a default
 * color or 0. Each setter changes one count and calls invalidate so that onDraw recomputes the
 * split. One Paint is reused and recolored before each rectangle.
 */
package ru.mibevia.pdd.android.app.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.ui.theme.ResourceIds;

import ru.mibevia.pdd.android.app.R;

/**
 * View for displaying tricolor progress tape
 */

public class TricolorProgress extends View {

    public int firstProgress;
    public final int firstColor;

    public int secondProgress;
    public final int secondColor;

    public int thirdProgress;
    public final int thirdColor;

    public final Paint paint;

    public TricolorProgress(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray attributes = context.obtainStyledAttributes(attrs, ResourceIds.themeColorAttrs);

        // Indices alternate color then count, in the order of ResourceIds.themeColorAttrs.
        int i = 0;
        this.firstColor = attributes.getColor(i++, context.getColor(R.color.statistics_tricolor_default_first_color));
        this.firstProgress = attributes.getInt(i++, 0);
        this.secondColor = attributes.getColor(i++, context.getColor(R.color.statistics_tricolor_default_second_color));
        this.secondProgress = attributes.getInt(i++, 0);
        this.thirdColor = attributes.getColor(i++, context.getColor(R.color.statistics_tricolor_default_third_color));
        this.thirdProgress = attributes.getInt(i++, 0);

        attributes.recycle();

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int total = firstProgress + secondProgress + thirdProgress;
        // With all counts at 0 nothing is drawn, which also avoids dividing by zero below.
        if (total == 0) {
            return;
        }

        paint.setColor(firstColor);
        // The float cast comes before the division. Example: counts 2, 3 and 5 on a 200px view
        // give a total of 10, firstRight 40 and secondRight 100, so the third segment spans 100 to
        // 200.
        float firstRight = (float) firstProgress / total * getWidth();
        canvas.drawRect(0, 0, firstRight, getHeight(), paint);

        paint.setColor(secondColor);
        float secondRight = (float) (firstProgress + secondProgress) / total * getWidth();
        canvas.drawRect(firstRight, 0, secondRight, getHeight(), paint);

        paint.setColor(thirdColor);
        // The last segment runs to the full width rather than to a computed edge.
        canvas.drawRect(secondRight, 0, getWidth(), getHeight(), paint);
    }

    public void setFirstProgress(int firstProgress) {
        this.firstProgress = firstProgress;
        invalidate();
    }

    public void setSecondProgress(int secondProgress) {
        this.secondProgress = secondProgress;
        invalidate();
    }

    public void setThirdProgress(int thirdProgress) {
        this.thirdProgress = thirdProgress;
        invalidate();
    }
}
