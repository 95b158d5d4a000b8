/*
 * Gives typed access to the views of the stat_item layout: a TricolorProgress in progress and
 * three TextViews in solved, themeNameText and total. All four fields are public final and set
 * once in the constructor. The static factories either bind an existing view with
 * ViewDataBinding.bind or inflate stat_item through ViewDataBinding.inflateInternal. When no
 * binding component is given, the overloads pass null, and each result is cast to this abstract
 * type.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.widget.TricolorProgress;

public abstract class StatItemBinding extends ViewDataBinding {

    public final TricolorProgress progress;

    public final TextView solved;

    public final TextView themeNameText;

    public final TextView total;

    public static StatItemBinding bind(View view) {
        return StatItemBinding.bind(view, null);
    }

    /**
     * When z is true the inflated root is attached to viewGroup.
     */
    public static StatItemBinding inflate(LayoutInflater layoutInflater,
                                          ViewGroup viewGroup, boolean z) {
        return StatItemBinding.inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static StatItemBinding bind(View view, Object obj) {
        return (StatItemBinding) ViewDataBinding.bind(obj, view, R.layout.stat_item);
    }

    @Deprecated
    public static StatItemBinding inflate(LayoutInflater layoutInflater,
                                          ViewGroup viewGroup, boolean z, Object obj) {
        return (StatItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.stat_item, viewGroup, z, obj);
    }

    /**
     * Inflates without a parent, with attachment off.
     */
    public static StatItemBinding inflate(LayoutInflater layoutInflater) {
        return StatItemBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    public static StatItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (StatItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.stat_item, null, false, obj);
    }

    /**
     * Arguments are taken in the order progress, solved, themeNameText, total. A subclass must
     * supply the views in exactly this order, or a TextView will land in the wrong field without
     * any error.
     */
    public StatItemBinding(Object obj, View view, int i, TricolorProgress tricolorProgress,
                           TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.progress = tricolorProgress;
        this.solved = textView;
        this.themeNameText = textView2;
        this.total = textView3;
    }
}
