package api;

/** Changes an API request before it is sent (headers, parameters). */
public interface RequestInterceptor {
}
