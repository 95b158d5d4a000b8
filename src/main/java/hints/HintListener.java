package hints;

/**
 * A questions screen whose hint button (floating action button) its pages can turn on and off.
 */
public interface HintListener {

    /** Enables or disables the hint button. */
    void setFabEnabled(boolean enabled);
}
