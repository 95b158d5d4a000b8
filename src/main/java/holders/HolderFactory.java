package holders;

import android.view.ViewGroup;

/** Creates a view holder (or view) inside the given parent container. */
public interface HolderFactory {

    Object create(ViewGroup container);
}
