package callbacks;

import android.view.MenuItem;

/** Told of the item picked in a bottom navigation. */
public interface ItemCallback {
    void onNavigationItemSelected(MenuItem item);
}
