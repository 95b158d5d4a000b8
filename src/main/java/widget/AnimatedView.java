package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The animated view of a screen's component holder, which exam.DelegatingAction's default
 * startAnimation stretches to its parent (MATCH_PARENT both ways) before it animates.
 */
public class AnimatedView extends View {
    public AnimatedView(Context context) {
        super(context);
    }

    public AnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
