package listeners;

import app.search.result.Place;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;

/**
 * Told which region (parent) and city (child, or null for the whole region) the user picked in a
 * dictionary list, and from which list.
 */
public interface RegionSelectListener {
    void onRegionSelected(Parent parent, Child child, Place place);
}
