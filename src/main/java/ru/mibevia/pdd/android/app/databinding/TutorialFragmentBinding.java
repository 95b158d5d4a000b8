/*
 * Gives typed access to the image and title views of the tutorial_fragment layout and holds one
 * bindable int, the page id. getId reads mId, which the subclass's setId writes before requesting
 * a rebind; until then it keeps the default 0. The inflate and bind overloads resolve
 * R.layout.tutorial_fragment through DataBindingUtil and return the concrete binding cast to this
 * type.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public abstract class TutorialFragmentBinding extends ViewDataBinding {

    public final ImageView image;

    /**
     * Page number that selects the title and description texts; the subclass handles 1 apart from
     * the others, with a title that includes the year.
     */
    protected int mId;
    public final TextView title;

    protected TutorialFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }

    /**
     * The subclass stores the value, marks bit 1 dirty and schedules a rebind that updates both
     * texts.
     */
    public abstract void setId(int i);

    public int getId() {
        return mId;
    }

    @NonNull
    public static TutorialFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TutorialFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (TutorialFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.tutorial_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TutorialFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TutorialFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return (TutorialFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.tutorial_fragment, null, false, component);
    }

    public static TutorialFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TutorialFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (TutorialFragmentBinding) bind(component, view, R.layout.tutorial_fragment);
    }
}
