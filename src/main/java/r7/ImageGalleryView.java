package r7;

import android.content.Context;
import android.content.Intent;

/**
 * The host side of the image gallery: its context and the activities it starts
 * (ComponentWrapper plays it over a fragment).
 */
public interface ImageGalleryView {

    Context getContext();

    void startActivityForResult(int requestCode, Intent intent);

    void startIntent(Intent intent);

    void startActivityIntent(Intent intent);

    void startActivities2(Intent[] intents);
}
