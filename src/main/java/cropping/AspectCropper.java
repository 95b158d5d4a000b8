/*
 * Resizes a crop rectangle while one of its edges is dragged. The constructor fixes the size
 * limits and the finger's offset from the grabbed edge or corner. Each adjust method takes a
 * proposed position for one edge and clamps it against area, the size limits and an optional
 * aspect ratio. It then writes the result into rect, and it lowers offset when the drag runs past
 * the bounds. The static fit methods resize one dimension of rect to match an aspect ratio and
 * push it back inside area.
 */
package cropping;

import static java.lang.Math.max;
import static java.lang.Math.min;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import util.CacheDir;

public final class AspectCropper {

  private static final Matrix matrix = new Matrix();

  /**
   * Starts as the distance from the touch point to the grabbed point; the adjust methods lower it
   * while a proposed edge lies past 0, the view size or area.
   */
  public final PointF offset = new PointF();
  public final int gravity;
  public final float minWidth;
  public final float minHeight;
  public final float maxWidth;
  public final float maxHeight;

  public AspectCropper(final int gravity, final CropBounds area, final float dx, final float dy) {
    this.gravity = gravity;
    // Each limit is the tighter of the window limit and the result limit turned into window units
    // by the scale. For example, minResultWidth 300 at scaleX 2 gives 150, so with minWindowWidth
    // 100, minWidth is 150.
    minWidth = max(area.minWindowWidth, area.minResultWidth / area.scaleX);
    minHeight = max(area.minWindowHeight, area.minResultHeight / area.scaleY);
    maxWidth = min(area.maxWindowWidth, area.maxResultWidth / area.scaleX);
    maxHeight = min(area.maxWindowHeight, area.maxResultHeight / area.scaleY);

    // The offset is the chosen point of area's rect minus (dx, dy). CacheDir.ordinal selects the
    // point: cases 0 to 3 are the four corners, 4 and 6 are the left and right edges with y
    // zeroed, 5 and 7 are the top and bottom edges with x zeroed, 8 is the centre, and anything
    // else gives no offset.
    float offsetX = -dx;
    float offsetY = -dy;
    final RectF rect = area.getRect();
    switch (CacheDir.ordinal(gravity)) {
      case 0: offsetX += rect.left; offsetY += rect.top; break;
      case 1: offsetX += rect.right; offsetY += rect.top; break;
      case 2: offsetX += rect.left; offsetY += rect.bottom; break;
      case 3: offsetX += rect.right; offsetY += rect.bottom; break;
      case 4: offsetX += rect.left; offsetY = 0; break;
      case 5: offsetY += rect.top; offsetX = 0; break;
      case 6: offsetX += rect.right; offsetY = 0; break;
      case 7: offsetY += rect.bottom; offsetX = 0; break;
      case 8: offsetX += rect.centerX(); offsetY += rect.centerY(); break;
      default: offsetX = 0; offsetY = 0; break;
    }
    offset.x = offsetX;
    offset.y = offsetY;
  }

  /**
   * Sets rect.top with rect.bottom fixed, in this order: damp the overshoot, snap, clamp the
   * height, snap again, then bound the implied width when ar > 0. leftChild and rightChild choose
   * which side of area that width is checked against.
   */
  public final void adjustTop(final RectF rect, final float top, final RectF area, final float snap, float ar, final boolean leftChild, final boolean rightChild) {
    float h = top;
    // A top above 0 is damped by 1.05 and the overshoot is added to offset.y: top -21 gives h -20
    // and raises offset.y by about 18.18.
    if (h < 0) {
      offset.y -= (h /= 1.05f) / 1.1f;
    }
    if (h < area.top) {
      offset.y -= (h - area.top) / 2f;
    }
    // For a non-negative snap, any h above area.top also passes this test, so the top is pulled to
    // area.top. The test repeats after the height clamps because they can move h again.
    if (h - area.top < snap) {
      h = area.top;
    }
    if (rect.bottom - h < minHeight) {
      h = rect.bottom - minHeight;
    }
    if (rect.bottom - h > maxHeight) {
      h = rect.bottom - maxHeight;
    }
    if (h - area.top < snap) {
      h = area.top;
    }
    // The width is height times ar. If it leaves [minWidth, maxWidth], the height is reset to fit,
    // but never above area.top: bottom 500, ar 2 and minWidth 200 give h at most 400.
    if (ar > 0) {
      float w = (rect.bottom - h) * ar;
      if (w < minWidth) {
        h = max(area.top, rect.bottom - minWidth / ar);
        w = (rect.bottom - h) * ar;
      }
      if (w > maxWidth) {
        h = max(area.top, rect.bottom - maxWidth / ar);
        w = (rect.bottom - h) * ar;
      }
      // With both sides moving, the width may use all of area.width(). With only the left side
      // moving, it must fit between area.left and rect.right; with only the right, between
      // rect.left and area.right.
      if (leftChild && rightChild) {
        h = max(h, max(area.top, rect.bottom - area.width() / ar));
      } else if (leftChild && rect.right - w < area.left) {
        h = max(area.top, rect.bottom - (rect.right - area.left) / ar);
        w = (rect.bottom - h) * ar;
      } else if (rightChild && rect.left + w > area.right) {
        final float r = max(area.top, rect.bottom - (area.right - rect.left) / ar);
        h = max(h, r);
      }
    }
    rect.top = h;
  }

  /**
   * Mirror of adjustTop for rect.bottom, with h as the damping limit instead of 0: h 1000 and
   * bottom 1021 give b 1020 and lower offset.y by about 18.18.
   */
  public final void adjustBottom(final RectF rect, final float bottom, final RectF area, final int h, final float snap, float ar, final boolean leftChild, final boolean rightChild) {
    float b = bottom;
    if (b > h) {
      b = h + (b - h) / 1.05f;
      offset.y -= ((b - h) / 1.1f);
    }
    if (b > area.bottom) {
      offset.y -= (b - area.bottom) / 2f;
    }
    if (area.bottom - b < snap) {
      b = area.bottom;
    }
    if (b - rect.top < minHeight) {
      b = rect.top + minHeight;
    }
    if (b - rect.top > maxHeight) {
      b = rect.top + maxHeight;
    }
    if (area.bottom - b < snap) {
      b = area.bottom;
    }
    if (ar > 0) {
      float w = (b - rect.top) * ar;
      if (w < minWidth) {
        b = min(area.bottom, rect.top + minWidth / ar);
        w = (b - rect.top) * ar;
      }
      if (w > maxWidth) {
        b = min(area.bottom, rect.top + maxWidth / ar);
        w = (b - rect.top) * ar;
      }
      if (leftChild && rightChild) {
        b = min(b, min(area.bottom, rect.top + area.width() / ar));
      } else if (leftChild && rect.right - w < area.left) {
        b = min(area.bottom, rect.top + (rect.right - area.left) / ar);
        w = (b - rect.top) * ar;
      } else if (rightChild && rect.left + w > area.right) {
        b = min(b, min(area.bottom, rect.top + (area.right - rect.left)/ar));
      }
    }
    rect.bottom = b;
  }

  /**
   * The same steps as adjustTop on the x axis. rect.right stays fixed, and height is width divided
   * by ar, checked against area.top, area.bottom or area.height() depending on topChild and
   * bottomChild.
   */
  public final void adjustLeft(final RectF rect, final float left, final RectF area, final float snap, float ar, final boolean topChild, final boolean bottomChild) {
    float l = left;
    if (l < 0) {
      offset.x -= (l /= 1.05f) / 1.1f;
    }
    if (l < area.left) {
      offset.x -= (l - area.left) / 2f;
    }
    if (l - area.left < snap) {
      l = area.left;
    }
    if (rect.right - l < minWidth) {
      l = rect.right - minWidth;
    }
    if (rect.right - l > maxWidth) {
      l = rect.right - maxWidth;
    }
    if (l - area.left < snap) {
      l = area.left;
    }
    if (ar > 0) {
      float h = (rect.right - l) / ar;
      if (h < minHeight) {
        l = max(area.left, rect.right - minHeight * ar);
        h = (rect.right - l) / ar;
      }
      if (h > maxHeight) {
        l = max(area.left, rect.right - maxHeight * ar);
        h = (rect.right - l) / ar;
      }
      if (topChild && bottomChild) {
        l = max(l, max(area.left, rect.right - area.height() * ar));
      } else if (topChild && rect.bottom - h < area.top) {
        l = max(area.left, rect.right - (rect.bottom - area.top) * ar);
        h = (rect.right - l) / ar;
      } else if (bottomChild && rect.top + h > area.bottom) {
        final float il = max(area.left, rect.right - (area.bottom - rect.top) * ar);
        l = max(l, il);
      }
    }
    rect.left = l;
  }

  /**
   * Mirror of adjustLeft for rect.right, with w as the damping limit in the way adjustBottom uses
   * h.
   */
  public final void adjustRight(final RectF rect, final float right, final RectF area, final int w, final float snap, float ar, boolean topChild, boolean bottomChild) {
    float r = right;
    if (r > w) {
      r = w + (r - w) / 1.05f;
      offset.x -= ((r - w) / 1.1f);
    }
    if (r > area.right) {
      offset.x -= (r - area.right) / 2f;
    }
    if (area.right - r < snap) {
      r = area.right;
    }
    if (r - rect.left < minWidth) {
      r = rect.left + minWidth;
    }
    if (r - rect.left > maxWidth) {
      r = rect.left + maxWidth;
    }
    if (area.right - r < snap) {
      r = area.right;
    }
    if (ar > 0) {
      float h = (r - rect.left) / ar;
      if (h < minHeight) {
        r = min(area.right, rect.left + minHeight * ar);
        h  = (r - rect.left)/ar;
      }
      if (h > maxHeight) {
        r = min(area.right, rect.left + maxHeight * ar);
        h = (r - rect.left)/ar;
      }
      if (topChild && bottomChild) {
        r = min(r, min(area.right, rect.left + area.height() * ar));
      } else if (topChild && rect.bottom - h < area.top) {
        r = min(area.right, rect.left + (rect.bottom - area.top) * ar);
        h = (r - rect.left)/ar;
      } else if (bottomChild && rect.top + h > area.bottom) {
        r = min(r, min(area.right, rect.left + (area.bottom - rect.top) * ar));
      }
    }
    rect.right = r;
  }

  /**
   * Insetting by half the difference keeps the centre: width 200, height 100 and ar 1.5 move left
   * by +25 and right by -25. The right-edge check runs last, so it decides the position when the
   * rect is wider than area.
   */
  public static void fitHorizontal(final RectF rect, final RectF area, float ar) {
    final float ideal = rect.height() * ar;
    rect.inset((rect.width() - ideal) / 2f, 0);
    if (rect.left < area.left) {
      rect.offset(area.left - rect.left, 0);
    }
    if (rect.right > area.right) {
      rect.offset(area.right - rect.right, 0);
    }
  }

  /**
   * Same as fitHorizontal on the y axis, with the height set to width / ar; the bottom check runs
   * last.
   */
  public static void fitVertical(final RectF rect, final RectF area, float ar) {
    final float ideal = rect.width() / ar;
    rect.inset(0, (rect.height() - ideal) / 2f);
    if (rect.top < area.top) {
      rect.offset(0, area.top - rect.top);
    }
    if (rect.bottom > area.bottom) {
      rect.offset(0, area.bottom - rect.bottom);
    }
  }
}
