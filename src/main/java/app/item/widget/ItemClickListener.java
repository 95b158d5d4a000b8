package app.item.widget;

import android.view.View;

import app.shared.SlotHolder;

/**
 * A click on one part of a menu item row: {@code part} 0/1 are the title and description of a
 * plain item, 2/3 those of a titled item. The click is stored in the slot holder's
 * {@code params}, keyed by the part, where the menu screen reads it.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final SlotHolder slotHolder;
    public final int part;

    public ItemClickListener(SlotHolder slotHolder, int part) {
        this.slotHolder = slotHolder;
        this.part = part;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        ((java.util.Collection<Object>) slotHolder.params).add(part);
        // A result header (the header list presenter's slot holder): its observer put the two
        // actions of the result in the fourth and fifth slots (app.sync.DelegatingAdapter); the
        // first button of a row (parts 0 and 2) runs the first, the second (1 and 3) the second.
        Object action = part % 2 == 0 ? slotHolder.fourth : slotHolder.fifth;
        if (action instanceof functions.Callback) {
            ((functions.Callback) action).invoke();
        }
    }
}
