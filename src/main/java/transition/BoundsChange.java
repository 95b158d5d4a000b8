package transition;

import android.transition.ChangeBounds;

/** Animates the position and size of views between two layouts. */
public final class BoundsChange extends ChangeBounds {
}
