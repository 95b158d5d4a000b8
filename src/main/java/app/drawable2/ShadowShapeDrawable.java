/*
 * Draws a layer as a filled rectangle of the layer's width and height. The fill is colored from
 * the layer properties or a color callback, with alpha combined from the color, the layer opacity
 * and the parent alpha. An optional drop shadow and color filter may apply. addValueCallback
 * installs the color and filter overrides that drawLayer reads, and getBounds reports the
 * rectangle mapped through the layer matrix.
 */
package app.drawable2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.drawable.OpacityValue;
import app.drawable.ValueAnimation;

import drawing.DrawableHost;
import drawing.PropertyKeys;

import paints.ShapePaint;

import shadows.ShadowProperties;

import values.ValueCallback;

public final class ShadowShapeDrawable extends ShapeLayer {
  public final LayerProperties layerProperties;

  public final RectF bounds = new RectF();
  public final ShapePaint paint = new ShapePaint();

  /**
   * Scratch space for the four corners as x,y pairs, refilled on every draw.
   */
  public final float[] points = new float[2 * 4];
  public final Path path = new Path();

  public ValueAnimation colorAnimation;
  public ValueAnimation colorFilterAnimation;

  public ShadowShapeDrawable(DrawableHost host, LayerProperties layerProperties) {
    super(host, layerProperties);
    this.layerProperties = layerProperties;
    paint.setAlpha(0);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(layerProperties.color);
  }

  @Override public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    bounds.set(0, 0, layerProperties.width, layerProperties.height);
    layerMatrix.mapRect(bounds);
    outBounds.set(bounds);
  }

  /**
   * A later callback for the same property replaces the earlier one. Integer.valueOf(1) is
   * compared by identity, which matches a boxed 1 because Java caches small Integer values.
   */
  @Override public void addValueCallback(Object property, ValueCallback callback) {
    super.addValueCallback(property, callback);
    if (property == PropertyKeys.COLOR_FILTER) {
      colorFilterAnimation = new ValueAnimation(null, callback);
    } else if (property == Integer.valueOf(1)) {
      colorAnimation = new ValueAnimation(null, callback);
    }
  }

  @Override public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha,
      ShadowProperties shadow) {

    int shapeAlpha = Color.alpha(layerProperties.color);
    // Uses the base color's alpha even when a color callback supplies another color, so a
    // transparent base color draws nothing.
    if (shapeAlpha == 0) {
      return;
    }

    Integer colorValue = colorAnimation == null ? null : (Integer) colorAnimation.getValue();
    if (colorValue != null) {
      paint.setColor(colorValue);
    } else {
      paint.setColor(layerProperties.color);
    }
    OpacityValue opacity = transform.opacity;
    // Opacity is a percentage and parentAlpha runs 0 to 255. For example, color alpha 255, opacity
    // 50 and parentAlpha 255 give 127.5, truncated to 127; a missing opacity counts as 100.
    int finalAlpha = (int) (shapeAlpha / 255f * (opacity == null ? 100
        : ((Integer) opacity.getValue()).intValue()) / 100f * (parentAlpha / 255f) * 255);
    paint.setAlpha(finalAlpha);

    if (shadow != null) {
      if (Color.alpha(shadow.color) > 0) {
        // Paint removes the shadow layer when the radius is 0, so the radius is raised to
        // Float.MIN_VALUE to keep a sharp shadow.
        paint.setShadowLayer(Math.max(shadow.radius, Float.MIN_VALUE), shadow.dx, shadow.dy,
            shadow.color);
      } else {
        paint.clearShadowLayer();
      }
    } else {
      paint.clearShadowLayer();
    }

    // Without a filter callback, the paint's color filter is left untouched.
    if (colorFilterAnimation != null) {
      paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
    }

    // Checked after the paint is updated, so the shadow and filter state are current even when
    // this draw is skipped.
    if (finalAlpha <= 0) {
      return;
    }

    points[0] = 0;
    points[1] = 0;
    points[2] = layerProperties.width;
    points[3] = 0;
    points[4] = layerProperties.width;
    points[5] = layerProperties.height;
    points[6] = 0;
    points[7] = layerProperties.height;
    // Corners go through parentMatrix and the path joins the mapped points, so a rotated or skewed
    // layer is drawn as its true quadrilateral rather than a bounding box.
    parentMatrix.mapPoints(points);

    path.reset();
    path.moveTo(points[0], points[1]);
    path.lineTo(points[2], points[3]);
    path.lineTo(points[4], points[5]);
    path.lineTo(points[6], points[7]);
    path.lineTo(points[0], points[1]);
    path.close();

    canvas.drawPath(path, paint);
  }
}
