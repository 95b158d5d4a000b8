package selectionitems;

/**
 * Tells a result list which of its entries may be picked and which are picked now.
 */
public interface ItemSelectionPolicy {

    /** True when the user may select the item. */
    boolean isSelectable(SelectionItem item);

    /** True when the item is selected now. */
    boolean isSelected(SelectionItem item);
}
