package apiclient;

/**
 * One call made on a remote client, completing the given completion source.
 */
public interface RemoteInvocation {

    void accept(Object client, Object completion);
}
