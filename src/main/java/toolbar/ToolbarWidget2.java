package toolbar;

/**
 * The toolbar of a solving screen: title, subtitle and the close button.
 */
public interface ToolbarWidget2 {

    void setTitle(int textRes);

    void setSubtitle(CharSequence subtitle);

    void setOnCloseClickListener(Runnable listener);
}
