package launch;

import android.content.Context;

import app.delegates2.Component;

/**
 * The launch-count scope: the splash screen counts each launch in {@link #counter}, kept in the
 * preferences file "launch_counter".
 */
public final class LaunchCounter implements Component {

    public final LaunchCount counter;

    public LaunchCounter(Context context) {
        this.counter = new LaunchCount(context.getSharedPreferences("launch_counter", Context.MODE_PRIVATE));
    }
}
