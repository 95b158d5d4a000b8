/*
 * Gives typed access to the views of the stat_activity layout: a RecyclerView held in themes and a
 * TextView held in total, both public final and set once in the constructor. Each static factory
 * ends in one of two calls: ViewDataBinding.bind for a view that already exists, or
 * ViewDataBinding.inflateInternal for a new inflation. The overloads without a component pass null
 * as the binding component, and every result is cast to this abstract type.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.mibevia.pdd.android.app.R;

public abstract class StatActivityBinding extends ViewDataBinding {

    public final RecyclerView themes;

    public final TextView total;

    public static StatActivityBinding bind(View view) {
        return StatActivityBinding.bind(view, null);
    }

    /**
     * The boolean is the attach-to-parent flag, as in LayoutInflater.inflate: true adds the
     * inflated root to viewGroup.
     */
    public static StatActivityBinding inflate(LayoutInflater layoutInflater,
                                              ViewGroup viewGroup, boolean z) {
        return StatActivityBinding.inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static StatActivityBinding bind(View view, Object obj) {
        return (StatActivityBinding) ViewDataBinding.bind(obj, view, R.layout.stat_activity);
    }

    @Deprecated
    public static StatActivityBinding inflate(LayoutInflater layoutInflater,
                                              ViewGroup viewGroup, boolean z, Object obj) {
        return (StatActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.stat_activity, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent and attachment off, so parent layout params are not applied to the
     * root.
     */
    public static StatActivityBinding inflate(LayoutInflater layoutInflater) {
        return StatActivityBinding.inflate(layoutInflater, null);
    }

    @Deprecated
    public static StatActivityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (StatActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.stat_activity, null, false, obj);
    }

    /**
     * The int goes to ViewDataBinding as its count of observed local fields.
     */
    public StatActivityBinding(Object obj, View view, int i, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.themes = recyclerView;
        this.total = textView;
    }
}
