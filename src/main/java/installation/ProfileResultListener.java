package installation;

/**
 * Receives the result code of a baseline-profile install (the profile installer's RESULT_* codes)
 * together with the error or extra data that came with it.
 */
public interface ProfileResultListener {
    void onProfileResult(int resultCode, Object error);
}
