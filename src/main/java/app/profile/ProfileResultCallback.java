package app.profile;

/**
 * Told when a profile load ends (app.review.RalvoZoPresenter sets it on its profile fetcher's
 * loader). Kind 2: the review screen's; once the profile is there, its router (a kotlin Function0: the
 * pending review request) is what runs.
 */
public final class ProfileResultCallback {
    public final Object fetcher;
    public final int kind;
    public final kotlin.jvm.functions.Function0 router;

    public ProfileResultCallback(Object fetcher, int kind, kotlin.jvm.functions.Function0 router) {
        this.fetcher = fetcher;
        this.kind = kind;
        this.router = router;
    }

}
