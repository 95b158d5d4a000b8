package callbacks;

import app.di15.ProxyHolder;
import app.search.result.Place;

import com.norlavia.android.dictionary.bulls.Child;
import com.norlavia.android.dictionary.bulls.Parent;

import listeners.RegionSelectListener;

/**
 * The select screen's region listener: a pick in any of its lists finishes the screen with the
 * picked region and city (see {@link ProxyHolder#onItemSelected}).
 */
public final class SelectionCallback implements RegionSelectListener {

    public final ProxyHolder target;

    public SelectionCallback(Object controller) {
        this.target = new ProxyHolder(controller);
    }

    @Override
    public void onRegionSelected(Parent parent, Child child, Place place) {
        target.onItemSelected(parent, child, place);
    }
}
