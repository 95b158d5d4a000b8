package solmetor;

import android.net.ConnectivityManager;

import androidx.work.impl.model.WorkSpec;

import xq.Intrinsics;

public final class d_2 implements androidx.work.impl.constraints.controllers.ConstraintController {
    /** WorkManager's default network-request timeout (its DefaultNetworkRequestTimeoutMs). */
    static final long DEFAULT_TIMEOUT_MS = 1000L;

    public final ConnectivityManager connManager;

    public d_2(ConnectivityManager connectivityManager) {
        this.connManager = connectivityManager;
    }

    /**
     * Only specs whose constraints carry a network request are handled by this tracker.
     */
    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        Intrinsics.e(workSpec, "workSpec");
        return workSpec.constraints.getRequiredNetworkRequest() != null;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<androidx.work.impl.constraints.ConstraintsState> track(androidx.work.Constraints constraints) {
        Intrinsics.e(constraints, "constraints");
        // The network-callback flow (a callbackFlow over the required NetworkRequest) is the
        // library's own NetworkRequestConstraintController.track, with the library's default timeout.
        return new androidx.work.impl.constraints.NetworkRequestConstraintController(connManager, DEFAULT_TIMEOUT_MS).track(constraints);
    }

    /**
     * Network-request constraints are tracked only through {@link #track}; as in the library, asking
     * whether such a spec is currently constrained is a programming error.
     */
    @Override
    public final boolean isCurrentlyConstrained(WorkSpec workSpec) {
        if (hasConstraint(workSpec)) {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called on NetworkRequestConstraintController.");
        }
        return false;
    }
}
