/*
 * Contract for objects whose state a registry restores from a Bundle and saves into one.
 */
package savedstate2;

import android.os.Bundle;

public interface SavedStateProvider {
    void restoreState(Bundle bundle);

    void saveState(Bundle bundle);
}
