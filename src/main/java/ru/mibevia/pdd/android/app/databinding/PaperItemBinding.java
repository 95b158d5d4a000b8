/*
 * Binds one paper row, made of a number and a mistakes line whose text and colour follow four
 * variables. Each setter stores its value, sets its own dirty bit under the lock and requests a
 * rebind. executeBindings turns those bits into extra bits that record which branch each condition
 * took. It then computes the number's colour (grey if not started, otherwise green or red by pass
 * state) and the mistakes text. It writes only views whose inputs changed. Both text views get
 * their font only on full invalidation.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.View;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.font.FontUtils;

public class PaperItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * There are no included layouts and no views found by id; all three views are found through
     * binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView paperIdView;
    private final android.widget.TextView mistakesView;
    private int mMistakeCount;
    private boolean mPassed;
    private boolean mStarted;
    private int mPaperId;
    /**
     * Bits are 0x1 for mistakeCount, 0x2 for passed, 0x4 for started, 0x8 for paperId and 0x10 for
     * full invalidation. Bits from 0x20 up are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PaperItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.paperIdView = (android.widget.TextView) bindings[1];
        this.paperIdView.setTag(null);
        this.mistakesView = (android.widget.TextView) bindings[2];
        this.mistakesView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 29, 36, 50 and 35 match the ids each setter passes to notifyPropertyChanged. Other
        // ids return false, and a null value fails on unboxing.
        if (29 == variableId) {
            setMistakeCount((Integer) variable);
        }
        else if (36 == variableId) {
            setPassed((Boolean) variable);
        }
        else if (50 == variableId) {
            setStarted((Boolean) variable);
        }
        else if (35 == variableId) {
            setPaperId((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMistakeCount(int mistakeCount) {
        this.mMistakeCount = mistakeCount;
        synchronized(this) {
            // Each setter owns one bit, so several variables set before the next frame merge into
            // a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public int getMistakeCount() {
        return mMistakeCount;
    }
    public void setPassed(boolean passed) {
        this.mPassed = passed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public boolean getPassed() {
        return mPassed;
    }
    public void setStarted(boolean started) {
        this.mStarted = started;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public boolean getStarted() {
        return mStarted;
    }
    public void setPaperId(int paperId) {
        this.mPaperId = paperId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public int getPaperId() {
        return mPaperId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mistakeCount = mMistakeCount;
        int rootLayoutGetColorRootLayoutAndroidColorGreen = 0;
        boolean passed = mPassed;
        boolean started = mStarted;
        int paperId = mPaperId;
        int paperIdInt = 0;
        boolean mistakeCountInt0 = false;
        java.lang.String paperIdInt2 = null;
        java.lang.String paperId2 = null;
        java.lang.String mistakeCountInt12 = null;

        // Mask 0x11 means mistakeCount changed or a full pass. Zero mistakes adds 0x400, any other
        // count adds 0x200, and that bit decides below whether the plural string is looked up.
        if ((dirtyFlags & 0x11L) != 0) {

                    mistakeCountInt0 = (mistakeCount) == (0);
            if ((dirtyFlags & 0x11L) != 0) {
                if(mistakeCountInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x16 fires on a change to passed or started, or on a full pass; passed is included
        // because the colour depends on it. A started row adds 0x40, an unstarted one adds 0x20.
        if ((dirtyFlags & 0x16L) != 0) {
                if(started) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // Mask 0x18 means paperId changed or a full pass; for example, 7 becomes "7".
        if ((dirtyFlags & 0x18L) != 0) {

                    paperId2 = String.valueOf(paperId);
        }
        // Pass state picks a colour only when started is true, with 0x100 marking passed and 0x80
        // not passed. For an unstarted row this block is skipped, and the colour is replaced by
        // grey below.
        if ((dirtyFlags & 0x40L) != 0) {
                if(passed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                    // green for a passed paper, red for a failed one
                    rootLayoutGetColorRootLayoutAndroidColorGreen = ((passed) ? (getColorFromResource(paperIdView, R.color.green)
                    ) : (getColorFromResource(paperIdView, R.color.red)));
        }
        // For mistakeCount 3, getQuantityString picks the plural form for 3 and formats 3 into it.
        // With zero mistakes this lookup is skipped.
        if ((dirtyFlags & 0x200L) != 0) {

                    mistakeCountInt12 = mistakesView.getResources().getQuantityString(R.plurals.papers_error_count, mistakeCount, mistakeCount);
        }
        // For example, started true and passed false give red, while started false gives grey
        // whatever passed is.
        if ((dirtyFlags & 0x16L) != 0) {

                    // papers that were not started are shown in grey
                    paperIdInt = ((started) ? (rootLayoutGetColorRootLayoutAndroidColorGreen
                    ) : (getColorFromResource(paperIdView, R.color.some_more_grey)));
        }
        if ((dirtyFlags & 0x11L) != 0) {

                    // no text when there are no mistakes
                    paperIdInt2 = ((mistakeCountInt0) ? (""
                    ) : (mistakeCountInt12));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paperIdView, paperId2);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.paperIdView.setTextColor(paperIdInt);
        }
        // The fonts depend on no variable, so they are applied once per full invalidation,
        // including the first pass from the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            FontUtils.setFont(this.paperIdView, this.paperIdView.getResources().getString(R.string.font_roboto_regular));
            FontUtils.setFont(this.mistakesView, this.mistakesView.getResources().getString(R.string.font_roboto_regular));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // mistakesView is rewritten whenever mistakeCount changes, even from one nonzero count
            // to another.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mistakesView, paperIdInt2);
        }
    }

    public static ru.mibevia.pdd.android.app.databinding.PaperItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ru.mibevia.pdd.android.app.databinding.PaperItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (ru.mibevia.pdd.android.app.databinding.PaperItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, ru.mibevia.pdd.android.app.R.layout.paper_item, root, attachToRoot, bindingComponent);
    }
    public static ru.mibevia.pdd.android.app.databinding.PaperItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ru.mibevia.pdd.android.app.databinding.PaperItemBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ru.mibevia.pdd.android.app.R.layout.paper_item, null, false), bindingComponent);
    }
    public static ru.mibevia.pdd.android.app.databinding.PaperItemBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ru.mibevia.pdd.android.app.databinding.PaperItemBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the paper_item layout tag; otherwise a RuntimeException is raised.
        if (!"layout/paper_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ru.mibevia.pdd.android.app.databinding.PaperItemBinding(bindingComponent, view);
    }

}
