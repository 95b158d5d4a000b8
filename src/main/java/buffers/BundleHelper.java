package buffers;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class BundleHelper implements answers.PaidAnswersShowingHelper {
    public int kind;

    public BundleHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Results adapter role (app.result.ui.PaperResultPresenter.createResultsAdapter, read by the
     * training result screens): the list's lifecycle scope, its RecyclerView and the screen's
     * out-events flow, kept as given for the list binding.
     */
    public Object scope;
    public Object recyclerView;
    public Object outEvents;

    public BundleHelper(androidx.lifecycle.LifecycleCoroutineScope scope, androidx.recyclerview.widget.RecyclerView recyclerView,
            coroutines.flow.FragmentNavigator outEvents) {
        this.kind = 1;
        this.scope = scope;
        this.recyclerView = recyclerView;
        this.outEvents = outEvents;
    }
}
