/*
 * Holds a merge-paths shape item with mode and hidden flags and three float animations for start,
 * end and offset. Each animation is registered on the layer and reports to this object. This
 * object forwards every change to its listeners, such as a FillContent that collected it.
 */
package drawable.content;

import java.util.ArrayList;
import java.util.List;

import app.drawable.FloatKeyframeAnimation;
import app.drawable.ValueChangedListener;
import app.drawable2.ShapeLayer;
import model.MergePathsData;

public final class MergePaths implements Content, ValueChangedListener {

    public final boolean hidden;
    public final int mode;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;
    /**
     * Filled through addListener with no duplicate check; a listener added twice is notified
     * twice.
     */
    public final ArrayList<ValueChangedListener> listeners = new ArrayList<>();

    public MergePaths(ShapeLayer layer, MergePathsData mergePaths) {
        hidden = mergePaths.hidden;
        mode = mergePaths.mode;
        startAnimation = mergePaths.start.createAnimation();
        endAnimation = mergePaths.end.createAnimation();
        offsetAnimation = mergePaths.offset.createAnimation();
        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    public void addListener(ValueChangedListener listener) {
        listeners.add(listener);
    }
}
