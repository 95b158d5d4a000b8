package settings2;

import androidx.fragment.app.Fragment;

/**
 * Supplies a new screen fragment on demand.
 */
public interface StateProvider {
    Fragment getState();
}
