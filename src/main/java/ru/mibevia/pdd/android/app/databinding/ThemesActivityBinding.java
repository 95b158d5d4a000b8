/*
 * Gives typed access to the themes_activity layout: the binding of the included main_appbar
 * layout, the RecyclerView that lists themes, and a hint TextView. The inflate overloads create a
 * new view tree from R.layout.themes_activity through DataBindingUtil, using the default component
 * unless one is passed. bind attaches to a view tree that is already inflated. Both return the
 * concrete subclass cast to this type.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.mibevia.pdd.android.app.R;

public abstract class ThemesActivityBinding extends ViewDataBinding {

    @NonNull
    public final MainAppbarBinding mainAppbar;
    @NonNull
    public final RecyclerView themes;
    @NonNull
    public final TextView themesHint;

    protected ThemesActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, MainAppbarBinding mainAppbar, RecyclerView themes, TextView themesHint) {
        super(bindingComponent, root, localFieldCount);
        this.mainAppbar = mainAppbar;
        // Registers the included app bar binding as a child of this one, so rebind requests made
        // by the app bar are routed through this binding.
        setContainedBinding(this.mainAppbar);
        this.themes = themes;
        this.themesHint = themesHint;
    }

    @NonNull
    public static ThemesActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemesActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ThemesActivityBinding) DataBindingUtil.inflate(inflater, R.layout.themes_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ThemesActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThemesActivityBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // With a null parent and attachToRoot false the returned root is detached; the caller must
        // add it, for example through setContentView.
        return (ThemesActivityBinding) DataBindingUtil.inflate(inflater, R.layout.themes_activity, null, false, component);
    }

    public static ThemesActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ThemesActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ThemesActivityBinding) bind(component, view, R.layout.themes_activity);
    }
}
