/*
 * Static helpers that set two JobInfo.Builder options on a builder the caller supplies.
 */
package app.accessibility;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public abstract class JobInfoBuilderCompat {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    /**
     * The builder is changed in place, and nothing is returned.
     */
    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }
}
