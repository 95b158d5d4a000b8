package androidx.databinding.library.baseAdapters;

/**
 * Binding resource ids of the base adapters module: only {@code _all}, the id that stands for
 * "every property changed".
 */
public class BR {
    public static final int _all = 0;
}
