package tasks;

/**
 * R8-merged holder of a few screens' small view/navigation groups; each reader casts the fields its
 * builder filled:
 * - question image role (app.mistake.MistakeFragment builds it bare and fills noImageView,
 *   imageView, textView, errorTracker; the question image tap, app.dictionary.ui.
 *   ActionClickListener2 kind 13, opens {@link #gallery} over {@link #imageView} and logs through
 *   {@link #logger}, the same error tracker when the builder sets both);
 * - image picker result role (app.autoupdate.papers.MultiTask kind 26): {@link #router}, the
 *   screen's navigation.NavigationController the picked images are returned through;
 * - content picker role (MultiTask kind 28): {@link #launcher}, a ContentLauncher that starts the
 *   system image picker.
 */
public final class AsyncTaskChain {
    public Object noImageView;
    public Object imageView;
    public Object textView;
    public Object errorTracker;
    /** The image gallery (an ImageGallery) the tapped image opens in; null: taps are ignored. */
    public Object gallery;
    /** The error tracker the gallery opening is logged to. */
    public Object logger;
    public Object router;
    public Object launcher;
    /**
     * Feed load role (the feed repository's chain, helpers.ColorUtils.run): the load running now;
     * a new load cancels it.
     */
    public kotlinx.coroutines.Job job;

    public AsyncTaskChain() {
    }
}
