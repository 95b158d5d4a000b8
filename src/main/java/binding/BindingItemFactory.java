package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapter.ItemRenderer;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;

/**
 * Makes list rows from a generated view-binding class (its static inflate(LayoutInflater, ViewGroup,
 * boolean)); the binding is kept as the row's tag. Built without a binding class it makes an empty
 * row (the marathon list's footer, app.holder.ComponentHolder kind 3).
 */
public final class BindingItemFactory implements ItemRenderer {
    public final Class<? extends ViewBinding> bindingClass;

    public BindingItemFactory(Class<? extends ViewBinding> bindingClass) {
        this.bindingClass = bindingClass;
    }

    public BindingItemFactory() {
        this(null);
    }

    /** A new binding over a new row view in parent (not attached). */
    public ViewBinding inflate(ViewGroup parent) {
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, LayoutInflater.from(parent.getContext()), parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass, e);
        }
    }

    @Override
    public View createView(ViewGroup parent) {
        if (bindingClass == null) {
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
