/*
 * Creates a RecyclerView holder for the given parent, as BindingViewHolderCreator does.
 */
package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderFactory
{
    @NonNull RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent);
}
