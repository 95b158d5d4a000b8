/*
 * TaskExecutor for the analytics package that passes its proxy holder and thread pool unchanged to
 * the base constructor and adds nothing else.
 */
package app.analytics2;

import app.core.ProxyHolder;

import app.tasks.TaskExecutor;

import java.util.concurrent.ThreadPoolExecutor;

public final class AnalyticsTask extends TaskExecutor {

    public AnalyticsTask(ProxyHolder proxyHolder, ThreadPoolExecutor threadPoolExecutor) {
        super(proxyHolder, threadPoolExecutor);
    }
}
