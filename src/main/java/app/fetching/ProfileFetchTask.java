package app.fetching;

import app.requests.ProfileRequest;

/** The background task of a profile load: it executes the profile request and gives its result. */
public final class ProfileFetchTask implements app.tasks.BgTask {
    public final ProfileRequest request;

    public ProfileFetchTask(ProfileRequest request) {
        this.request = request;
    }

    @Override
    public Object run() {
        try {
            return request.execute();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
