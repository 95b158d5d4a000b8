package apiclient;

import android.os.Bundle;
import apiresult.ConnectionStatus;
import java.util.concurrent.locks.Lock;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class DualConnection {
    public Lock lock;
    public Object primaryResult;
    public Object suspended;
    public ConnectionStatus secondaryResult;
    public Object callbacks;
    public Bundle connectionHint;

}
