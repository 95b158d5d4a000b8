package es;

import java.util.ArrayDeque;

/**
 * Plans the connect attempts of one call: each {@link Plan} is a route to try (TCP, then TLS);
 * plans deferred by a fast-fallback race are kept in {@link #getDeferredPlans()}.
 */
public interface ConnectionPlanner {

    /** The call the connection is planned for; the finder stops when it is canceled. */
    Call getCall();

    /** The next plan to try: a deferred one first, else a new route. */
    Plan plan() throws java.io.IOException;

    /** Plans put aside to be tried before any new route. */
    ArrayDeque<Plan> getDeferredPlans();

    /** Whether another plan can be made (a route left, or a retry of the failed connection). */
    boolean hasNext(Connection failedConnection);

    /** The state of the call being connected. */
    interface Call {
        boolean getCanceled();
    }

    /** One connect attempt. */
    interface Plan {
        boolean isReady();

        ConnectResult connectTcp();

        ConnectResult connectTls();

        Connection handleSuccess();
    }

    /** The outcome of a connect step: a follow-up plan, a failure, or neither (go on). */
    interface ConnectResult {
        Plan getNextPlan();

        Throwable getFailure();
    }
}
