package interceptor;

/** Which requests of a web page are intercepted before loading. */
public interface InterceptorConfig extends tracking.AuthTracker {
}
