package androidx.databinding;

import java.lang.ref.ReferenceQueue;

/**
 * Public face of databinding's package-private CreateWeakListener, for the app's listener factories.
 */
public interface BindingWeakListenerFactory extends CreateWeakListener {
    @Override
    BindingWeakListener create(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> referenceQueue);
}
