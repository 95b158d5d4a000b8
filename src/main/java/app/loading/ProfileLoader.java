package app.loading;

/**
 * A profile load (what the review screen's profile fetcher keeps as its loader): the request, the
 * executor that runs it (an app.regionsearch.TaskRunner) and the callback told of the result (an
 * app.profile.ProfileResultCallback).
 */
public class ProfileLoader {
    public Object request;
    public Object executor;
    public Object callback;
}
