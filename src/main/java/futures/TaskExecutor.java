/*
 * Declares no members of its own, so an implementation follows only the ExecutorService contract.
 */
package futures;

import java.util.concurrent.ExecutorService;

public interface TaskExecutor extends ExecutorService {
}
