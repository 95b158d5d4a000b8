package scope;

import androidx.fragment.app.Fragment;

/**
 * The fragment that owns a screen component: its navigation, insets and trackers are taken from
 * this fragment.
 */
public interface ComponentOwner {

    Fragment getFragment();
}
