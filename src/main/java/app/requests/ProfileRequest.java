package app.requests;

/** The request that loads the signed-in user's profile; executing it gives the profile. */
public interface ProfileRequest {
    Object execute() throws Exception;
}
