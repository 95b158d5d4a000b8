/*
 * Connects the participant result row layout to its seven typed fields. The public constructor
 * collects eight views into an array indexed by sViewsWithIds, with slot 0 as the root. The
 * private constructor casts each slot and passes it to the parent. The row binds no variables or
 * observed fields, so the only state is the dirty flag, which invalidateAll, hasPendingBindings
 * and executeBindings set, read and clear in turn.
 */
package ru.mibevia.pdd.android.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.mibevia.pdd.android.app.R;

public class MarathonParticipantResultItemBindingImpl extends MarathonParticipantResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 follow the order of the views listed here, and slot 0 stays for the root.
        // That is why mapBindings is asked for 8 slots; a new view needs the next slot and a
        // larger count.
        sViewsWithIds.put(R.id.header_label_layout, 1);
        sViewsWithIds.put(R.id.participant_position, 2);
        sViewsWithIds.put(R.id.participant_nick, 3);
        sViewsWithIds.put(R.id.its_you_marker_text, 4);
        sViewsWithIds.put(R.id.participant_time, 5);
        sViewsWithIds.put(R.id.participant_score, 6);
        sViewsWithIds.put(R.id.result_item_bottom_divider, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MarathonParticipantResultItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private MarathonParticipantResultItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order. For example, itsYouMarkerText
        // comes from slot 4 and participantNick from slot 3, so a swapped index would cast the
        // wrong view and could fail at runtime.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Done last, so the first rebind request follows full construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole row, since nothing finer is bound.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value; the row has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never mark the row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Executing writes nothing into the views; it only marks the row clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
