/*
 * Binds tutorial_activity, turning the TutorialHandler variable into a click action for the close
 * button and applying a bold Roboto font to that button. setHandler and invalidateAll set separate
 * dirty bits, which executeBindings reads and clears under the object lock. It rebuilds the
 * listener when either bit is set and applies the font only after a full invalidation. The
 * listener is a single reused RunnableImpl that forwards to the handler's onClose.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.android.app.core.binding.FontUtils;
import ru.mibevia.pdd.android.app.core.widget.CirclePageIndicator;
import ru.mibevia.pdd.android.app.tutorial.TutorialHandler;

public class TutorialActivityBindingImpl extends TutorialActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        // The pager and indicator are found by id in slots 2 and 3; the container (slot 0) and the
        // close button (slot 1) are found through their layout tags.
        sViewsWithIds.put(R.id.pager_indicator, 3);
    }

    /**
     * Kept between passes so that each rebind points the same Runnable at the current handler
     * instead of creating a new one.
     */
    private RunnableImpl mHandlerOnCloseJavaLangRunnable;
    private long mDirtyFlags;

    public TutorialActivityBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private TutorialActivityBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (Button) _bindings[1], (RelativeLayout) _bindings[0], (CirclePageIndicator) _bindings[3], (ViewPager) _bindings[2]);
        mDirtyFlags = -1;
        close.setTag(null);
        container.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full invalidation (font and listener); bit 1, set by setHandler,
            // refreshes only the listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, as the handler; any other id returns false.
        if (2 == variableId) {
            setHandler((TutorialHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable TutorialHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies property id 2 before scheduling the rebind that rebuilds the close listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialHandler handler = mHandler;
        RunnableImpl HandlerOnCloseAndroidxDatabindingListenersOnClickListener = null;

        // Mask 3 matches either bit. After setHandler(h) on a bound view the flags are 1, so the
        // listener is rebuilt but the font step under mask 2 is skipped.
        if ((dirtyFlags & 3) != 0) {

            // With a null handler the listener stays null, and null is what
            // FontUtils.setOnClickListener receives.
            if (handler != null) {
                RunnableImpl runnableImpl = mHandlerOnCloseJavaLangRunnable;
                if (runnableImpl == null) {
                    runnableImpl = new RunnableImpl();
                    mHandlerOnCloseJavaLangRunnable = runnableImpl;
                }
                HandlerOnCloseAndroidxDatabindingListenersOnClickListener = runnableImpl.setValue(handler);
            }
        }
        if ((dirtyFlags & 2) != 0) {
            FontUtils.setFont(close, close.getResources().getString(R.string.font_roboto_bold));
        }
        if ((dirtyFlags & 3) != 0) {
            FontUtils.setOnClickListener(close, HandlerOnCloseAndroidxDatabindingListenersOnClickListener);
        }
    }

    public static class RunnableImpl implements Runnable {
        private TutorialHandler value;
        public RunnableImpl setValue(TutorialHandler value) {
            this.value = value;
            // Returns null for a null value, so no listener is produced without a handler to call.
            return value == null ? null : this;
        }

        @Override
        public void run() {
            value.onClose();
        }
    }
}
