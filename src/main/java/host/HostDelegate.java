package host;

import android.content.Context;

/** What a hosted screen reaches its host through: the context the screen runs in. */
public interface HostDelegate {

    Context delegateContext();
}
