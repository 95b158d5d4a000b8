package app.alert;

/**
 * Alerts of a web screen: the tasks run from its two buttons, the API client, and the binding of
 * the account it is shown for.
 */
public final class WebAlert {
    public final Object primaryTask;
    public final Object secondaryTask;
    public final Object apiClient;
    public final Object accountBinding;

    public WebAlert(Object primaryTask, Object secondaryTask, Object apiClient, Object accountBinding) {
        this.primaryTask = primaryTask;
        this.secondaryTask = secondaryTask;
        this.apiClient = apiClient;
        this.accountBinding = accountBinding;
    }
}
