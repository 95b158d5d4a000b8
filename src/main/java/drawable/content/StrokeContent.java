/*
 * Draws a stroke whose cap, join, miter limit, opacity, width and dashes are handed to
 * RangeCallback, while this class adds an animated color and an optional color filter. The color
 * animation is registered on the layer with this object as listener. draw writes the current color
 * and filter into the inherited paint and then delegates drawing to the superclass.
 */
package drawable.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.drawable.ColorFilterKeyframeAnimation;
import app.drawable.ColorKeyframeAnimation;
import app.drawable2.ShapeLayer;
import core.ContentDrawable;
import core.LottieProperty;
import model.StrokeData;
import shared.ValueCallback;
import support.Ordinals;
import utils.ContentContext;

public final class StrokeContent extends RangeCallback {

    public final ShapeLayer layer;
    public final String name;
    public final boolean hidden;
    public final ColorKeyframeAnimation colorAnimation;
    /**
     * Null until a COLOR_FILTER callback is set; each new callback replaces the previous
     * animation.
     */
    public ColorFilterKeyframeAnimation colorFilterAnimation;

    public StrokeContent(ContentDrawable drawable, ShapeLayer layer, StrokeData stroke) {
        super(
                drawable,
                layer,
                toPaintCap(stroke.cap),
                toPaintJoin(stroke.join),
                stroke.miterLimit,
                stroke.opacity,
                stroke.width,
                stroke.dashPattern,
                stroke.dashOffset
        );
        this.layer = layer;
        name = stroke.name;
        hidden = stroke.hidden;
        colorAnimation = (ColorKeyframeAnimation) stroke.color.createAnimation();
        colorAnimation.addUpdateListener(this);
        layer.addAnimation(colorAnimation);
    }

    private static Paint.Cap toPaintCap(int capType) {
        // Index 0 gives BUTT and 1 gives ROUND; any other index, such as 2 or 7, gives SQUARE.
        int index = Ordinals.indexOf(capType);
        return index != 0 ? index != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // unknown join types map to no join
    private static Paint.Join toPaintJoin(int joinType) {
        int index = Ordinals.indexOf(joinType);
        // Index 0 gives MITER, 1 ROUND and 2 BEVEL.
        return index != 0 ? index != 1 ? index != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
    }

    @Override
    public void setValueCallback(Object property, ValueCallback callback) {
        // The superclass sees every property first, before the color cases here.
        super.setValueCallback(property, callback);
        // property key 2 sets the stroke color callback
        Integer strokeColor = 2;
        if (property == strokeColor) {
            colorAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            if (colorFilterAnimation != null) {
                // The old filter animation is removed from the layer so it stops being updated
                // alongside the new one.
                layer.removeAnimation(colorFilterAnimation);
            }

            colorFilterAnimation = new ColorFilterKeyframeAnimation(null, callback);
            colorFilterAnimation.addUpdateListener(this);
            layer.addAnimation(colorFilterAnimation);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ContentContext context) {
        // A hidden stroke returns before super.draw, so nothing is drawn.
        if (hidden) {
            return;
        }

        int color = colorAnimation.getColor(colorAnimation.keyframes.getCurrentValue(), colorAnimation.getProgress());
        paint.setColor(color);

        // Without a filter animation the paint's current filter is left as it is.
        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha, context);
    }

    @Override
    public String getName() {
        return name;
    }
}
