/*
 * Creates an item holder for a parent; callers cast the result.
 */
package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface ViewHolderCreator {
    @NonNull
    Object create(@NonNull ViewGroup parent);
}
