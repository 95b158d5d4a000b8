package androidx.databinding;

import java.lang.ref.ReferenceQueue;

/**
 * Public face of databinding's package-private WeakListener: the weak link from an observed
 * value back to the binding that shows it.
 */
public class BindingWeakListener<T> extends WeakListener<T> {
    public BindingWeakListener(ViewDataBinding binder, int localFieldId, BindingObservableReference<T> observable,
            ReferenceQueue<ViewDataBinding> referenceQueue) {
        super(binder, localFieldId, observable, referenceQueue);
    }
}
