package me.relex.photodraweeview;

import android.view.View;

/** Stand-in for photodraweeview's OnPhotoTapListener (library not served). */
public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
