package animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that an opening/closing animation clips: while {@link #clipRect} is not empty,
 * only the part inside it is drawn (the rect is in the parent's coordinates, as the view's own
 * left/top/right/bottom are).
 */
public class AnimatedImageView extends AppCompatImageView {

    public final Rect clipRect = new Rect();

    public AnimatedImageView(Context context) {
        super(context);
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clipRect.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipRect(clipRect.left - getLeft(), clipRect.top - getTop(),
                clipRect.right - getLeft(), clipRect.bottom - getTop());
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
