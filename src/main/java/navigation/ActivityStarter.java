package navigation;

import android.content.Context;
import android.content.Intent;

/**
 * What starts other screens: the context the intents are built with, and the start itself.
 */
public interface ActivityStarter {

    Context getContext();

    void startActivity(Intent intent);
}
