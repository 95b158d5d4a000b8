package app.interop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The app's fragment base on top of the AndroidX fragment: a content layout given at
 * construction is inflated as the view, and a one-argument {@link #onViewCreated(View)} hook
 * follows view creation.
 */
public class FragmentBase extends Fragment {

    /** Layout inflated by {@link #onCreateView}, or 0 for none. */
    public int contentLayoutId;

    public FragmentBase() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentLayoutId != 0) {
            return inflater.inflate(contentLayoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /** Called once the view exists; subclasses bind it here. */
    public void onViewCreated(View view) {
    }
}
