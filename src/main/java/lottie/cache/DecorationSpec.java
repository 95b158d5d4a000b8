package lottie.cache;

/**
 * Options of a list item's look, merged with other small holders: built with
 * {@code (kind, compact)} it tells the item factory which item layout variant to use and whether
 * the item is drawn compact.
 */
public class DecorationSpec {

    public int kind;
    public boolean compact;
    /**
     * Cookie callback registry role (a cookie store's callbackRegistry): the survey.network.PendingCallback
     * listeners told when the saved cookies change (app.database.work.SwitchLambda kind 21); a
     * listener may unregister itself while being told (app.session3.SessionCookieCleaner).
     */
    public Object listeners = new java.util.LinkedHashSet();
    /**
     * Zoom listener role: the zoomable view (app.ui.animation.ZoomableDraweeView) whose transform
     * changes a ZoomTransformController reports to this spec's owner.
     */
    public Object view;
    /**
     * Decoration host role: the h.i0_2 whose view's parent an animated decoration invalidates on
     * each frame (app.ui.animation.AnimationUpdateListener kind 5).
     */
    public Object host;

    public DecorationSpec(int kind, boolean compact) {
        this.kind = kind;
        this.compact = compact;
    }
}
