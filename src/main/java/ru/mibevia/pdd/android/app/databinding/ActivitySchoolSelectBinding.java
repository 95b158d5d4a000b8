/*
 * Abstract holder for the picker's four views. A concrete binding finds them in the inflated tree
 * and passes them to the protected constructor, which stores each once in a public final field for
 * the screen to read directly.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.alrevio.widget.container.TouchyRecyclerView;

/**
 * Views of the driving school picker ({@code activity_school_select}): the school list, the
 * search results, and the empty state with its text.
 */
public abstract class ActivitySchoolSelectBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View schoolEmptyContainer;

    @NonNull
    public final TextView schoolEmptyText;

    @NonNull
    public final RecyclerView schoolList;

    @NonNull
    public final TouchyRecyclerView searchResultList;

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observed fields.
     */
    protected ActivitySchoolSelectBinding(@Nullable DataBindingComponent bindingComponent, View root,
            int localFieldCount, View schoolEmptyContainer, TextView schoolEmptyText,
            RecyclerView schoolList, TouchyRecyclerView searchResultList) {
        super(bindingComponent, root, localFieldCount);
        this.schoolEmptyContainer = schoolEmptyContainer;
        this.schoolEmptyText = schoolEmptyText;
        this.schoolList = schoolList;
        this.searchResultList = searchResultList;
    }
}
