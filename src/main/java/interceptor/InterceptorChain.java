package interceptor;

import api.RequestInterceptor;

/** The request interceptors of an API client, run in order after the first one. */
public final class InterceptorChain {
    public final RequestInterceptor first;
    public final RequestInterceptor[] rest;

    public InterceptorChain(RequestInterceptor first, RequestInterceptor[] rest) {
        this.first = first;
        this.rest = rest;
    }
}
