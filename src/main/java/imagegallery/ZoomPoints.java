/*
 * Supplies the focus points animateOut passes to zoomTo when zooming back.
 */
package imagegallery;

import android.graphics.PointF;

public interface ZoomPoints {
	PointF getStartPoint();

	PointF getEndPoint();
}
