package callbacks;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Hands out what a fragment's listeners need from it, by {@code kind}: 2 is the activity the
 * fragment is attached to (it throws when detached).
 */
public final class FragmentCallback implements Function0<Object> {

    public final int kind;
    public final Fragment fragment;

    public FragmentCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return kind == 2 ? fragment.requireActivity() : fragment;
    }
}
