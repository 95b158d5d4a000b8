/*
 * Holds typed references to the three views of the theme_item layout (a count label, a name label
 * and a status image) and offers the ways to create or attach such a binding. Each inflate
 * overload ends in DataBindingUtil.inflate with R.layout.theme_item, and each bind overload ends
 * in ViewDataBinding.bind. In both cases the concrete subclass that DataBindingUtil picks for that
 * layout is what callers get back, cast to this type.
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

public abstract class ThemeItemBinding extends ViewDataBinding {

    public final TextView count;
    public final TextView name;
    public final ImageView status;

    /**
     * The three views arrive already located by the subclass; _localFieldCount tells
     * ViewDataBinding how many observable fields it must track.
     */
    protected ThemeItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView count, TextView name, ImageView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.count = count;
        this.name = name;
        this.status = status;
    }

    @NonNull
    public static ThemeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ThemeItemBinding) DataBindingUtil.inflate(inflater, R.layout.theme_item, root, attachToRoot, component);
    }

    @NonNull
    public static ThemeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemeItemBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // With no parent and attachToRoot false, layout params from a parent are not applied and
        // the returned root is detached, so the caller must add it.
        return (ThemeItemBinding) DataBindingUtil.inflate(inflater, R.layout.theme_item, null, false, component);
    }

    public static ThemeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ThemeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ThemeItemBinding) bind(component, view, R.layout.theme_item);
    }
}
