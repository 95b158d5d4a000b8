package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import w1.c1_2;

/**
 * Creates a holder for the given parent; must never return null.
 */
public interface ViewHolderFactory
{
    @NonNull c1_2 createViewHolder(@NonNull ViewGroup parent);
}
