package app.ui2;

import chains.AsyncTaskChain;

/** Wraps a value in the performance instrumentation of its screen chain. */
public interface QuestionsCache {
    Object wrapInstrumentation(AsyncTaskChain value);
}
