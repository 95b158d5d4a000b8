package core;

import android.content.Context;

/** A component host that hands out its context. */
public interface ContextHost {

    Context getContext();
}
