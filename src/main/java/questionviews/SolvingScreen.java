package questionviews;

/**
 * The question screen of a solving session as its controller drives it: the action button's text
 * ("next" or "finish"), its reset, a refresh of the shown page and the time-up signal.
 */
public interface SolvingScreen {

    void setActionText(int textRes);

    void resetAction();

    void refresh();

    void setOnTimeUpListener(Runnable listener);
}
