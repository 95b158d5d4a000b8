/*
 * Supplies a path for drawing, taken from a shape keyframe animation and cached until an animation
 * reports a change. setContents connects the layer's earlier merge paths of mode 1 and its path
 * contents as change sources. getPath copies the current animated path, sets even-odd fill and
 * runs it through the merge group before caching it. Every registered change calls onValueChanged,
 * which drops the cache and asks the drawable to redraw.
 */
package drawable.content;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import app.anim.KeyframeGroup;
import app.drawable.ShapeKeyframeAnimation;
import app.drawable.ValueChangedListener;
import app.drawable2.ShapeLayer;
import core.ContentDrawable;
import core.LottieProperty;
import keypath.KeyPath;
import model.FillData;
import shared.ValueCallback;
import utils.KeyPathUtils;

/**
 * Content whose path comes from a shape keyframe animation. Merge paths of mode 1 found among the
 * preceding contents are applied to the resulting path.
 */
public final class FillContent implements AnalyticsConfig, ValueChangedListener, Navigator {

    public final ContentDrawable drawable;
    public final KeyframeGroup trimPathMerger = new KeyframeGroup(1);
    public final String name;
    public final boolean hidden;
    /**
     * Registered on the layer so it advances with layer progress, with this object as its update
     * listener.
     */
    public final ShapeKeyframeAnimation pathAnimation;

    public final Path path = new Path();
    /**
     * True means path holds the current result; onValueChanged clears it and getPath sets it again
     * after rebuilding.
     */
    public boolean dirty;

    public FillContent(ContentDrawable drawable, ShapeLayer shapeLayer, FillData fill) {
        name = fill.name;
        hidden = fill.hidden;
        this.drawable = drawable;
        pathAnimation = new ShapeKeyframeAnimation((List) fill.source.keyframes);
        shapeLayer.addAnimation(pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        dirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Stays null when no PathContent precedes this one, so shapePaths is then set to null.
        ArrayList<PathContent> pathContents = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = (Content) contentsBefore.get(i);
            // only merge paths of mode 1 are collected into the group
            if (content instanceof MergePaths
                    && ((MergePaths) content).mode == 1) {
                // Each collected merge path also gets this object as listener, so changes to its
                // start, end or offset invalidate the cached path.
                trimPathMerger.items.add((MergePaths) content);
                ((MergePaths) content).addListener(this);
            } else if (content instanceof PathContent) {
                if (pathContents == null) {
                    pathContents = new ArrayList<>();
                }
                ((PathContent) content).animation.addUpdateListener(this);
                pathContents.add((PathContent) content);
            }
        }
        pathAnimation.shapePaths = pathContents;
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath,
            int depth,
            ArrayList resolvedPartialKeyPath,
            KeyPath currentPartialKeyPath
    ) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, resolvedPartialKeyPath, currentPartialKeyPath, this);
    }

    @Override
    public void setValueCallback(Object property, ValueCallback callback) {
        if (property == LottieProperty.PATH) {
            pathAnimation.setValueCallback(callback);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {

        // the cached path is reused while no value callback overrides the animation
        if (dirty && pathAnimation.valueCallback == null) {
            return path;
        }

        // Rebuilding starts from an empty path, so a hidden fill or a missing animation value
        // yields an empty path.
        path.reset();

        if (hidden) {
            dirty = true;
            return path;
        }

        final Path animationPath = (Path) pathAnimation.getValue();
        // The cache flag stays false here, so the next call tries the animation again.
        if (animationPath == null) {
            return path; // if animation path is null, return path will be the reset one
        }

        path.set(animationPath);
        // Even-odd fill is applied on each rebuild, after the animated path has been copied in.
        path.setFillType(Path.FillType.EVEN_ODD);
        trimPathMerger.applyTo(path);

        dirty = true;
        return path;
    }
}
