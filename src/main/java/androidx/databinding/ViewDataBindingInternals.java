package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Shim in databinding's own package for the protected ViewDataBinding members that the app's merged
 * binder mappers call while they set up a binding outside its constructor (what the generated
 * binding constructor does itself).
 */
public final class ViewDataBindingInternals {
    private ViewDataBindingInternals() {
    }

    /** Walks the view tree and collects the tagged views and included bindings. */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** Makes {@code included} a child binding of {@code binding}. */
    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }

    /** Tags {@code root} with {@code binding}, as the generated constructor does. */
    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }
}
