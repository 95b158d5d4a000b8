/*
 * Fills the canvas with one colour as a pill shape: a semicircle cap at each end of the longer
 * side, joined by a rectangle.
 */
package com.norlavia.android.comments.chat.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class CurvedSidesDrawable extends Drawable {

  private final Paint paint = new Paint();

  public CurvedSidesDrawable(int color) {
    paint.setAntiAlias(true);
    paint.setColor(color);
  }

  @Override
  public void draw(Canvas c) {
    // Width and height are rounded down to even so half divides evenly; e.g. a 101x40 canvas gives
    // w=100, h=40, half=20, circles centred at (20,20) and (80,20), and a rectangle from x=20 to
    // 80.
    int w = c.getWidth() / 2 * 2;
    int h = c.getHeight() / 2 * 2;
    int size = Math.min(w, h);
    int half = size / 2;

    c.drawCircle(half, half, half, paint);
    c.drawCircle(w - half, h - half, half, paint);
    if (w > h) c.drawRect(half, 0, w - half, h, paint);
    else c.drawRect(0, half, w, h - half, paint);
  }

  @Override
  public void setAlpha(int i) {
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.OPAQUE;
  }

}
