/*
 * Plain mutable holder for a text, a count and an integer error flag.
 */
package app.solving.items;

public final class ItemData {
    public String text;
    public int count;
    public int errorFlag;
}
