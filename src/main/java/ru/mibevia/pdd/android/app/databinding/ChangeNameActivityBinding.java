/*
 * Binds the name-changing screen, which holds an included app bar, a text input, a counter and a
 * description. Setting the name length marks a dirty bit and requests a rebind. executeBindings
 * then takes the bits under a lock, clears them, and writes the remaining-characters count into
 * the counter. A full invalidation, which the constructor triggers, also fills the description
 * with the limit 15 and caps the input at 15 characters. The included app bar rebinds after this
 * binding's own views.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.View;

import ru.mibevia.pdd.android.app.R;

public class ChangeNameActivityBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Index 0, the root layout, includes main_appbar, and the root of that included layout lands
     * in slot 4 of the bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
                0,
                new String[]{"main_appbar"},
                new int[]{4},
                new int[]{R.layout.main_appbar});
        // No view here is looked up by id, because every mapped view carries a binding tag.
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;
    public final ru.mibevia.pdd.android.app.databinding.MainAppbarBinding mainAppbar;

    private final android.widget.TextView counterView;
    private final android.widget.TextView descriptionView;
    public final com.google.android.material.textfield.TextInputEditText name;
    private int mNameLength;
    /**
     * Dirty bits are 0x1 when the app bar changes, 0x2 when nameLength is set and 0x4 on full
     * invalidation. The starting value of -1 marks every bit only until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ChangeNameActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument counts the observed local fields. Field 0 is the app bar, handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Returns 5 slots, one per tagged or included view, indexed by the tag suffixes and by
        // sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mainAppbar = (ru.mibevia.pdd.android.app.databinding.MainAppbarBinding) bindings[4];
        setContainedBinding(this.mainAppbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag mapBindings used to locate the view is cleared once the view is stored in its
        // field.
        this.rootLayout.setTag(null);
        this.counterView = (android.widget.TextView) bindings[2];
        this.counterView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[3];
        this.descriptionView.setTag(null);
        this.name = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.name.setTag(null);
        // Stores this binding on the root view so it can be found from that view again.
        setRootTag(root);
        // Forces the first pass to write the description and the 15-character cap, which only a
        // full invalidation does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The cascade makes the included app bar rebind in the same pass.
        mainAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the setters use, and pending work in the app
            // bar also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A null value fails when unboxing to int.
        if (32 == variableId) {
            setNameLength((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNameLength(int nameLength) {
        this.mNameLength = nameLength;
        synchronized(this) {
            // The bit is set under the lock that executeBindings holds while it reads and clears
            // the flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public int getNameLength() {
        return mNameLength;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainAppbar((ru.mibevia.pdd.android.app.databinding.MainAppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainAppbar(ru.mibevia.pdd.android.app.databinding.MainAppbarBinding MainAppbar, int fieldId) {
        // Only field 0 of the app bar marks this binding dirty, and every other field returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means each change is applied
            // exactly once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int nameLength3 = 0;
        java.lang.String nameLength4 = null;
        int nameLength = mNameLength;

        // Mask 0x6 covers a new nameLength or a full invalidation. For nameLength 4 the counter
        // gets 15 - 4 = 11, shown as "11".
        if ((dirtyFlags & 0x6L) != 0) {

                    // characters left out of the maximum of 15
                    nameLength3 = (15) - (nameLength);
            if ((dirtyFlags & 0x6L) != 0) {

                    nameLength4 = java.lang.String.valueOf(nameLength3);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterView, nameLength4);
        }
        // Only on full invalidation: the description is formatted with 15, and the input gets a
        // 15-character length filter, the same limit the counter subtracts from.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, this.descriptionView.getResources().getString(R.string.change_name_description, 15));
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.name, 15);
        }
        // The included app bar's pending bindings run after this binding's own views are written.
        executeBindingsOn(mainAppbar);
    }

    public static ru.mibevia.pdd.android.app.databinding.ChangeNameActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload lets DataBindingUtil
        // inflate and attach according to attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ru.mibevia.pdd.android.app.databinding.ChangeNameActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (ru.mibevia.pdd.android.app.databinding.ChangeNameActivityBinding)androidx.databinding.DataBindingUtil.inflate(inflater, ru.mibevia.pdd.android.app.R.layout.change_name_activity, root, attachToRoot, bindingComponent);
    }
    public static ru.mibevia.pdd.android.app.databinding.ChangeNameActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ru.mibevia.pdd.android.app.databinding.ChangeNameActivityBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through the tag check in bind.
        return bind(inflater.inflate(ru.mibevia.pdd.android.app.R.layout.change_name_activity, null, false), bindingComponent);
    }
    public static ru.mibevia.pdd.android.app.databinding.ChangeNameActivityBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ru.mibevia.pdd.android.app.databinding.ChangeNameActivityBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the change_name_activity layout tag. Any other view, or one without
        // that tag, raises RuntimeException.
        if (!"layout/change_name_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ru.mibevia.pdd.android.app.databinding.ChangeNameActivityBinding(bindingComponent, view);
    }

}
