/*
 * One unit of background work whose run returns its result or throws one of the listed checked
 * exceptions.
 */
package app.tasks;

import com.norlavia.android.bg.BgTaskException;

import java.io.FileNotFoundException;
import java.net.ConnectException;

import ru.mibevia.pdd.network.exception.ServerExpectedException;

public interface BgTask {
    /**
     * Executed in background thread
     */
    Object run() throws BgTaskException, FileNotFoundException, ConnectException, ServerExpectedException;
}
