package app.screen;

import android.content.Context;
import android.content.Intent;

/**
 * The screen that hosts a flow's views: other screens are started from it, and the flow closes it
 * when done.
 */
public interface ScreenHost {

    Context requireContext();

    void startActivity(Intent intent);

    void close();
}
