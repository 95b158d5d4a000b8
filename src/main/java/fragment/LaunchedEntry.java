package fragment;

/**
 * One launch a fragment made through its fragment manager (an activity for result or a
 * permission request): the fragment's "who" id and its request code, queued until the result comes
 * back (FragmentManager keeps its own LaunchedFragmentInfo private; app.interop.SessionStore keeps
 * these queues as its own state).
 */
public final class LaunchedEntry {
    public final String who;
    public final int requestCode;

    public LaunchedEntry(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
