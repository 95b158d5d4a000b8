package app.netscope;

import java.util.function.Predicate;

import app.network.ContextInterceptor;

/**
 * Picks the interceptors the fallback client drops from the list it inherits (kind 0): the context
 * interceptors, since the fallback client appends its own one right after.
 */
public final class InterceptorFilter implements Predicate<Object> {

    public final int kind;
    public final Object handler;

    public InterceptorFilter(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public boolean test(Object interceptor) {
        return interceptor instanceof ContextInterceptor;
    }
}
