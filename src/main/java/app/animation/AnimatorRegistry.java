/*
 * Holds animation state around one instance: a thread-local slot for an instance, a clock object,
 * a list and a map of callbacks, and a frame updater and a commit runnable that are both built
 * around this instance. It also keeps a posted flag and a duration scale that starts at 1.0.
 */
package app.animation;

import billing.PurchaseHolder;
import androidx.collection.SimpleArrayMap;
import decor.DecorationSpec;
import app.images2.AppDatabase;
import runnables.SwitchRunnable;

import java.util.ArrayList;

public final class AnimatorRegistry {
    public static final ThreadLocal<AnimatorRegistry> handlerThreadLocal = new ThreadLocal<>();
    public final AppDatabase clock;
    public final ArrayList callbacks;
    public final SimpleArrayMap delayedCallbacks;
    public PurchaseHolder owner;
    public final DecorationSpec frameUpdater;
    public boolean posted;
    public final SwitchRunnable commitRunner;
    public float durationScale;

    public AnimatorRegistry(AppDatabase clock) {
        this.clock = clock;
        this.delayedCallbacks = new SimpleArrayMap(0);
        this.callbacks = new ArrayList();
        DecorationSpec spec = new DecorationSpec(this);
        this.frameUpdater = spec;
        SwitchRunnable runner = new SwitchRunnable(9, this);
        this.commitRunner = runner;
        this.posted = false;
        // AnimatorScaleListener.onChanged later overwrites this with the value reported by
        // ValueAnimator.
        this.durationScale = 1.0f;
    }
}
