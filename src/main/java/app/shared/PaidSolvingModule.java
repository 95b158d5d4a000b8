package app.shared;

/**
 * The parts of the paid theme solving graph that app.paid.PaidSolvingProvider hands out: the
 * view model, and the screen-launch and region observers it builds once and keeps here.
 */
public class PaidSolvingModule {

    public final Object viewModel;
    public final Object presenter;
    public final Object resultTracker;
    public final Object eventLogger;
    public Object screenObserver;
    public Object regionObserver;

    public PaidSolvingModule(Object viewModel, Object presenter, Object resultTracker, Object eventLogger) {
        this.viewModel = viewModel;
        this.presenter = presenter;
        this.resultTracker = resultTracker;
        this.eventLogger = eventLogger;
    }

    public Object provideViewModel() {
        return viewModel;
    }
}
