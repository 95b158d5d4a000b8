package consent;

import tasks.ConsentTaskResult;

/**
 * A consent step of the pending-action queue: turns what the step produced into the result handed to
 * each queued action.
 */
public interface ConsentTask {
    ConsentTaskResult createResult(Object result);
}
