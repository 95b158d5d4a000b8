/*
 * A concrete TaskExecutor that adds nothing; it passes the handlers and pool straight to the base
 * constructor.
 */
package app.tasks;

import app.core.ProxyHolder;

import java.util.concurrent.ThreadPoolExecutor;

public final class DefaultTaskExecutor extends TaskExecutor {

    public DefaultTaskExecutor(ProxyHolder handlers, ThreadPoolExecutor executor) {
        super(handlers, executor);
    }
}
