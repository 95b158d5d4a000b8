package watchdog;

import app.core.AppServices;
import timeouts.RangeCallback;

/**
 * The daemon that fires asynchronous timeouts: it takes the next expired entry from the shared
 * heap and calls its timedOut(), and exits once the heap stayed empty for the idle period.
 */
public final class WatchdogThread extends Thread {

    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            RangeCallback timedOut;
            RangeCallback.lock.lock();
            try {
                timedOut = AppServices.awaitNext();
                if (timedOut == RangeCallback.idleSentinel) {
                    RangeCallback.idleSentinel = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                RangeCallback.lock.unlock();
            }
            if (timedOut != null) {
                timedOut.timedOut();
            }
        }
    }
}
