package androidx.lifecycle;

/**
 * Owner of a store.
 */
public interface y0 {

    /**
     * Returns the store held by this owner, typed as x0_2.
     */
    ViewModelStore l();

}
