package dialogs;

/**
 * State of the image-set dialog shared by its handlers: the dialog switch that shows and hides
 * it, the callback that receives the chosen images and the callback run on the other actions.
 */
public final class AsyncTaskChain {
    public Object dialogSwitch;
    public Object imageCallback;
    public Object callback;
}
