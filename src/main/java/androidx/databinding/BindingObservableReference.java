package androidx.databinding;

/**
 * Public face of databinding's package-private ObservableReference, so that app classes outside
 * this package can be the observable side of a binding's weak listener.
 */
public interface BindingObservableReference<T> extends ObservableReference<T> {
    @Override
    BindingWeakListener<T> getListener();
}
