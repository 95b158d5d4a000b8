package toolbar;

/**
 * The toolbar of a solving screen: title, subtitle and the close button.
 */
public interface ToolbarWidget2 {

    void setTitle(int textRes);

    void setSubtitle(CharSequence subtitle);

    void setOnCloseClickListener(Runnable listener);

    /** The close (navigation) button's listener, under the name the free themes list uses. */
    default void setOnBackClick(Runnable listener) {
        setOnCloseClickListener(listener);
    }
}
