package screen;

import androidx.appcompat.widget.SearchView;

import app.regionsearch.RegionSearchObserver;

/**
 * The region select screen's search-field listener: each change of the text becomes the observer's
 * query (saved with the screen's state on pause) and the region lists are rebuilt from it.
 */
public final class ScreenStateListener implements SearchView.OnQueryTextListener {
    public final RegionSearchObserver observer;

    public ScreenStateListener(RegionSearchObserver observer) {
        this.observer = observer;
    }

    /** Submitting filters as typing does; the search view keeps its own submit handling. */
    @Override
    public boolean onQueryTextSubmit(String query) {
        onQueryTextChange(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        observer.query = newText;
        observer.updateRegionList();
        return true;
    }
}
