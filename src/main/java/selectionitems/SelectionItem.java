package selectionitems;

/**
 * An entry of a result screen's list that a selection policy may be asked about
 * (see {@link ItemSelectionPolicy}).
 */
public interface SelectionItem {
}
