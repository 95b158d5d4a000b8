package metrics;

/**
 * Holds the parts a screen's survey and hint flows work with: where the next screen opens
 * ({@link #source}, {@link #navigationOwner}), when the survey or content may show
 * ({@link #npsCondition}, {@link #counterOwner}), the web view that shows it
 * ({@link #surveyLauncher}, {@link #webView}), and the hint list ({@link #recyclerView},
 * {@link #adapter}, {@link #hintAdapter}).
 */
public final class MetricsHolder {

    public Object source;
    public Object npsCondition;
    public Object surveyLauncher;
    public Object navigationOwner;
    public Object counterOwner;
    public Object webView;
    public Object recyclerView;
    public Object adapter;
    public Object hintAdapter;
}
