package app.di15;

import android.net.Uri;

import app.caption.ImageCaption;

/** Gives the caption written for a gallery image; null when it has none. */
public interface EventTracker {
    ImageCaption findCaption(Uri uri);
}
