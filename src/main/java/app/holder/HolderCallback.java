package app.holder;

import android.view.MenuItem;

/** Told of the item the user picks in a bottom navigation. */
public interface HolderCallback {
    void onItemSelected(MenuItem item);
}
