/*
 * Binds the questions screen. A coordinator root wraps a content layout that includes an app bar
 * and a tab layout, plus a view pager found by id and a hint button. The button's listener is
 * attached on full invalidation. Each click goes through _internalCallbackOnClick, which reads
 * whatever handler is set at that moment and asks it to show the hint. Invalidation, pending-work
 * checks and binding passes all extend into the two included bindings.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.View;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.questions.handler.QuestionsHandler;
import question.model.QuestionMode;

public class QuestionsActivityBinding extends androidx.databinding.ViewDataBinding implements ru.mibevia.pdd.android.app.generated.callback.OnClickListener.Listener {

    /**
     * Index 1, the content layout, includes main_appbar at slot 3 and questions_tab_layout at slot
     * 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
                1,
                new String[]{"main_appbar", "questions_tab_layout"},
                new int[]{3, 4},
                new int[]{R.layout.main_appbar, R.layout.questions_tab_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // view_pager has no binding tag, so it is mapped by its id into slot 5.
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    private final MainAppbarBinding mainAppbar;

    public final ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding tabsLayout;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout contentLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton hint;
    public final ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher viewPager;
    private QuestionsHandler mHandler;
    private QuestionMode mQuestionsMode;
    /**
     * Bits are 0x1 when the tab layout changes, 0x2 when a handler is set and 0x8 on full
     * invalidation. The -1 start lasts only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * A single click listener with source id 1, whose clicks this binding receives as its
     * Listener.
     */
    private final android.view.View.OnClickListener mCallback1;

    public QuestionsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field, number 0, which is the tab layout binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hint = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2];
        this.hint.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mainAppbar = (ru.mibevia.pdd.android.app.databinding.MainAppbarBinding) bindings[3];
        setContainedBinding(this.mainAppbar);
        this.tabsLayout = (ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding) bindings[4];
        setContainedBinding(this.tabsLayout);
        // The pager was found by id rather than by tag, so there is no tag to clear.
        this.viewPager = (ru.mibevia.pdd.android.app.core.widget.ViewPagerScrollSwitcher) bindings[5];
        setRootTag(root);
        // Created before invalidateAll so that the first binding pass has a listener to attach to
        // the hint button.
        mCallback1 = new ru.mibevia.pdd.android.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        mainAppbar.invalidateAll();
        // Both included bindings are invalidated so they rebind together with this one.
        tabsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (mainAppbar.hasPendingBindings()) {
            return true;
        }
        if (tabsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 15 and 43 select the handler and the questions mode; any other id returns false. A
        // value of another type fails the cast.
        if (15 == variableId) {
            setHandler((QuestionsHandler) variable);
        }
        else if (43 == variableId) {
            setQuestionsMode((QuestionMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(QuestionsHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public QuestionsHandler getHandler() {
        return mHandler;
    }
    public void setQuestionsMode(QuestionMode questionsMode) {
        // Only stores the mode: no dirty bit is set, no change is notified and no rebind is
        // requested.
        this.mQuestionsMode = questionsMode;
    }
    public QuestionMode getQuestionsMode() {
        return mQuestionsMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabsLayout((ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabsLayout(ru.mibevia.pdd.android.app.databinding.QuestionsTabLayoutBinding TabsLayout, int fieldId) {
        // Only field 0 of the tab layout marks bit 0x1 here; other fields return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionsHandler handler = mHandler;
        // The listener does not depend on the handler, so it is attached only on full
        // invalidation; a new handler does not touch the button.
        if ((dirtyFlags & 0x8L) != 0) {

            this.hint.setOnClickListener(mCallback1);
        }
        // The included bindings run after this binding's own views are written.
        executeBindingsOn(mainAppbar);
        executeBindingsOn(tabsLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time, so one set after binding is still used. With no
        // handler, the click does nothing. sourceId is not checked because 1 is the only callback.
        QuestionsHandler handler = mHandler;
        if (handler != null) {
            handler.showHint(true);
        }
    }

    public static QuestionsActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestionsActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (QuestionsActivityBinding)androidx.databinding.DataBindingUtil.inflate(inflater, ru.mibevia.pdd.android.app.R.layout.questions_activity, root, attachToRoot, bindingComponent);
    }
    public static QuestionsActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestionsActivityBinding inflate(android.view.LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(ru.mibevia.pdd.android.app.R.layout.questions_activity, null, false), bindingComponent);
    }
    public static QuestionsActivityBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static QuestionsActivityBinding bind(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the questions_activity layout tag; otherwise a RuntimeException is
        // raised.
        if (!"layout/questions_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuestionsActivityBinding(bindingComponent, view);
    }

}
