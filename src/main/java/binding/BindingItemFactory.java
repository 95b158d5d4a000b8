package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapter.ItemRenderer;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Makes list rows through a generated view-binding class's static inflate(LayoutInflater, ViewGroup,
 * boolean); the binding is kept as the row's tag. Built without one it makes an empty
 * row (the marathon list's footer, app.holder.ComponentHolder kind 3).
 */
public final class BindingItemFactory implements ItemRenderer {
    public final Function3<LayoutInflater, ViewGroup, Boolean, ? extends ViewBinding> inflater;

    public BindingItemFactory(Function3<LayoutInflater, ViewGroup, Boolean, ? extends ViewBinding> inflater) {
        this.inflater = inflater;
    }

    public BindingItemFactory() {
        this(null);
    }

    /** A new binding over a new row view in parent (not attached). */
    public ViewBinding inflate(ViewGroup parent) {
        return inflater.invoke(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public View createView(ViewGroup parent) {
        if (inflater == null) {
            return new View(parent.getContext());
        }
        ViewBinding binding = inflate(parent);
        View root = binding.getRoot();
        root.setTag(binding);
        return root;
    }

    @Override
    public void bind(View view, Object item) {
        // The rows are filled by the list's owner through the binding kept in the tag.
    }
}
