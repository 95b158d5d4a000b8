package ui.list;

/** The binding of a list widget: how many items it shows, and the list changes it applies. */
public abstract class ListBinding {
    public int itemCount;

    public abstract void update(Object change);
}
