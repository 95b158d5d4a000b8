/*
 * Wires the dashboard layout by mapping ten slots, three of which hold bindings of included
 * layouts. It exposes one variable, the handler, and turns it into the settings icon's click
 * Runnable. setHandler and invalidateAll set bits in mDirtyFlags, and changes reported by the
 * included bindings set their own bits through onFieldChange. executeBindings takes and clears the
 * bits under the object lock and rebuilds the click only when the handler bit or the full-rebind
 * bit is set. It then runs the three children, so one pass updates the whole tree. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also fan out to the same three children.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public class DashboardActivityBindingImpl extends DashboardActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 hold tagged views in the layout, slots 5 to 7 hold the included bindings,
        // and slots 8 and 9 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Each call reads "inside the view at this slot sits this included layout, and its binding
        // goes into that slot". Here the stats container goes from slot 2 into 5, the bottom panel
        // from 4 into 7, and the buttons from 3 into 6.
        sIncludes.setIncludes(2, 
            new String[] {"dashboard_ad_stats_container"},
            new int[] {5},
            new int[] { R.layout.dashboard_ad_stats_container});
        sIncludes.setIncludes(4, 
            new String[] {"dashboard_bottom_panel"},
            new int[] {7},
            new int[] { R.layout.dashboard_bottom_panel});
        sIncludes.setIncludes(3, 
            new String[] {"dashboard_buttons"},
            new int[] {6},
            new int[] { R.layout.dashboard_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mouse_container, 8);
        sViewsWithIds.put(R.id.mouse_img, 9);
    }
    // listeners
    private DashboardActivityBindingImpl.RunnableImpl mHandlerOnOpenSettingsJavaLangRunnable;

    public DashboardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DashboardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed local fields, which are the three included bindings, numbered
        // 0 to 2 as in onFieldChange.
        super(bindingComponent, root, 3
            , (ru.mibevia.pdd.android.app.dashboard.ui.AdaptiveLayout) bindings[2]
            , (ru.mibevia.pdd.android.app.databinding.DashboardBottomPanelBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (ru.mibevia.pdd.android.app.databinding.DashboardButtonsBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (ru.mibevia.pdd.android.app.databinding.DashboardAdStatsContainerBinding) bindings[5]
            , (ru.mibevia.pdd.android.app.dashboard.ui.RootFrameLayout) bindings[0]
            );
        // Clears the tags that marked these views for mapping. The views found by id and the
        // included bindings are not touched.
        this.adaptiveLayout.setTag(null);
        this.bottomPanelContainer.setTag(null);
        this.buttonsContainer.setTag(null);
        this.dashboardSettings.setTag(null);
        this.widgetRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for a full rebind. The child bits are not set because each child is
                // invalidated directly on the next lines.
                mDirtyFlags = 0x10L;
        }
        progressContainer.invalidateAll();
        buttons.invalidateAll();
        bottomPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, since executeBindings is what runs the
        // children.
        if (progressContainer.hasPendingBindings()) {
            return true;
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        if (bottomPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "handler" variable
        if (2 == variableId) {
            setHandler((ru.mibevia.pdd.android.app.dashboard.handler.DashboardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ru.mibevia.pdd.android.app.dashboard.handler.DashboardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORed in so that bits already waiting, such as 0x4 from the stats container, are
            // kept.
            mDirtyFlags |= 0x8L;
        }
        // This is the same property id 2 that setVariable matches for the handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressContainer.setLifecycleOwner(lifecycleOwner);
        buttons.setLifecycleOwner(lifecycleOwner);
        bottomPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the flag mapping: 0 is the bottom panel, 1 the buttons and 2 the
        // stats container. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomPanel((ru.mibevia.pdd.android.app.databinding.DashboardBottomPanelBinding) object, fieldId);
            case 1 :
                return onChangeButtons((ru.mibevia.pdd.android.app.databinding.DashboardButtonsBinding) object, fieldId);
            case 2 :
                return onChangeProgressContainer((ru.mibevia.pdd.android.app.databinding.DashboardAdStatsContainerBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    private boolean onChangeBottomPanel(ru.mibevia.pdd.android.app.databinding.DashboardBottomPanelBinding BottomPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No step in executeBindings checks this bit. It only keeps hasPendingBindings
                    // true until the next pass, and that pass runs every child anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtons(ru.mibevia.pdd.android.app.databinding.DashboardButtonsBinding Buttons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressContainer(ru.mibevia.pdd.android.app.databinding.DashboardAdStatsContainerBinding ProgressContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and zeroing the bits in one locked block means a setHandler arriving
            // mid-pass leaves bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // The handler is read once so the whole pass uses one value even if setHandler runs
        // meanwhile.
        ru.mibevia.pdd.android.app.dashboard.handler.DashboardHandler handler = mHandler;
        java.lang.Runnable handlerOnOpenSettingsJavaLangRunnable = null;

        // 0x18 combines the handler bit (0x8) with the full-rebind bit (0x10). After setHandler
        // the flags are 0x8, and 0x8 & 0x18 = 0x8, so the click is rebuilt. After only a buttons
        // change the flags are 0x2, and 0x2 & 0x18 = 0, so the settings icon is left as it is.
        if ((dirtyFlags & 0x18L) != 0) {
                if (handler != null) {
                    // read handler::onOpenSettings::(Ljava.lang.Runnable;)Ljava.lang.Runnable;
                    handlerOnOpenSettingsJavaLangRunnable = (((mHandlerOnOpenSettingsJavaLangRunnable == null) ? (mHandlerOnOpenSettingsJavaLangRunnable = new DashboardActivityBindingImpl.RunnableImpl()) : mHandlerOnOpenSettingsJavaLangRunnable).setValue(handler));
                }

                // When the handler is null, this passes null, so the icon receives no Runnable
                // from this binding.
                ru.mibevia.pdd.android.app.core.util.FontUtils.setOnClickRunnable(this.dashboardSettings, handlerOnOpenSettingsJavaLangRunnable);
        }
        // The included bindings run in the same pass, in the order stats container, buttons,
        // bottom panel.
        executeBindingsOn(progressContainer);
        executeBindingsOn(buttons);
        executeBindingsOn(bottomPanel);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Holds the handler to call. setValue returns this object only for a non-null handler, and
         * executeBindings calls it only when the handler is non-null.
         */
        private ru.mibevia.pdd.android.app.dashboard.handler.DashboardHandler value;
        public RunnableImpl setValue(ru.mibevia.pdd.android.app.dashboard.handler.DashboardHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Delegates to openSettings on the handler stored by the most recent executeBindings
            // pass that had a handler.
            value.openSettings();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomPanel
        flag 1 (0x2L): buttons
        flag 2 (0x4L): progressContainer
        flag 3 (0x8L): handler
        flag 4 (0x10L): null
    flag mapping end*/
}
