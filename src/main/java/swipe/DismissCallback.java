package swipe;

import android.view.View;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class DismissCallback {

    public void onDismiss(View view) {
    }
}
