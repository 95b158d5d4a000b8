package vn;

/**
 * An item's index in a list, boxed (the dashboard grid decoration's first-target-item index).
 */
public final class ItemIndex {
    public final Integer value;

    public ItemIndex(int value) {
        this.value = value;
    }
}
