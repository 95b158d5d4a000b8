/*
 * Exposes the views of the tutorial_activity layout (a close button, the RelativeLayout container,
 * a ViewPager and a CirclePageIndicator) and one bindable variable, a TutorialHandler. The
 * concrete subclass implements the setter: it stores the handler in mHandler and schedules a
 * rebind. getHandler only reads that field back, so it returns null until a handler is set. The
 * static inflate and bind overloads resolve R.layout.tutorial_activity through DataBindingUtil and
 * cast the resulting binding to this type.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.CirclePageIndicator;
import ru.mibevia.pdd.android.app.tutorial.TutorialHandler;

public abstract class TutorialActivityBinding extends ViewDataBinding {

    public final Button close;

    /**
     * Written only by the subclass's setHandler; read by getHandler and by the subclass when it
     * builds the click listener for the close button.
     */
    protected TutorialHandler mHandler;
    public final RelativeLayout container;
    public final CirclePageIndicator pagerIndicator;
    public final ViewPager viewPager;

    protected TutorialActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button close, RelativeLayout container, CirclePageIndicator pagerIndicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.container = container;
        this.pagerIndicator = pagerIndicator;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the handler, marks bit 1 dirty and requests a rebind; a null handler is
     * accepted and leaves the close button without a listener.
     */
    public abstract void setHandler(@Nullable TutorialHandler handler);

    @Nullable
    public TutorialHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static TutorialActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TutorialActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (TutorialActivityBinding) DataBindingUtil.inflate(inflater, R.layout.tutorial_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TutorialActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TutorialActivityBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Returns an unattached root; no parent is given, so parent layout params are not applied.
        return (TutorialActivityBinding) DataBindingUtil.inflate(inflater, R.layout.tutorial_activity, null, false, component);
    }

    public static TutorialActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TutorialActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TutorialActivityBinding) bind(component, view, R.layout.tutorial_activity);
    }
}
