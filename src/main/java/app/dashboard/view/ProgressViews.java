package app.dashboard.view;

/**
 * The views of the dashboard's progress card (text views, progress bars, the streak container)
 * and the task its click runs.
 */
public final class ProgressViews {

    public Object firstTotalView;
    public Object firstDoneView;
    public Object firstBar;
    public Object totalView;
    public Object answeredView;
    public Object answeredBar;
    public Object secondTotalView;
    public Object secondDoneView;
    public Object secondBar;
    public Object container;
    public Object streakView;
    public Object clickTask;
}
