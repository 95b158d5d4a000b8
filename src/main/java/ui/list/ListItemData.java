/*
 * Mutable holder pairing a text label with count and position numbers.
 */
package ui.list;

public final class ListItemData {
    public int count;
    public int position;
    public String label;
}
