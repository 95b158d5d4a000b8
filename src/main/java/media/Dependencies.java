package media;

import app.analytics5.Analytic;
import app.core.SupportHelpers;
import app.dispatch2.SwitchHolder;
import data.DataSource;
import injection2.ErrorListener;

/**
 * The media screens' dependencies: the provided analytics, switch holder, error listener and data
 * source; the screen factory copies each provided value into its slot on first use.
 */
public class Dependencies {
    public Analytic analytic;
    public final Analytic providedAnalytic;
    public SwitchHolder switchHolder;
    public final SwitchHolder providedSwitchHolder;
    public ErrorListener errorListener;
    public final ErrorListener providedErrorListener;
    public final DataSource dataSource;
    public SupportHelpers supportHelpers;

    public Dependencies(Analytic providedAnalytic, SwitchHolder providedSwitchHolder,
            ErrorListener providedErrorListener, DataSource dataSource) {
        this.providedAnalytic = providedAnalytic;
        this.providedSwitchHolder = providedSwitchHolder;
        this.providedErrorListener = providedErrorListener;
        this.dataSource = dataSource;
    }

    /** The support helpers of the media screens, built on first use and kept. */
    public synchronized SupportHelpers getSupportHelpers() {
        if (supportHelpers == null) {
            supportHelpers = new SupportHelpers();
        }
        return supportHelpers;
    }

    public DataSource getDataSource() {
        return dataSource;
    }
}
