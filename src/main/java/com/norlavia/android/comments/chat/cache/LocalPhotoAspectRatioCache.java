/*
 * Remembers an aspect ratio per photo Uri, with both methods synchronized on the instance so calls
 * from different threads are serialized. A later add replaces the earlier ratio, and an unknown
 * Uri returns null.
 */
package com.norlavia.android.comments.chat.cache;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class LocalPhotoAspectRatioCache {

    @NonNull
    private final Map<Uri, Float> aspectRatioMap;

    public LocalPhotoAspectRatioCache() {
        this.aspectRatioMap = new HashMap<>();
    }

    public synchronized void addAspectRatio(@NonNull Uri uri, float aspectRatio) {
        aspectRatioMap.put(uri, aspectRatio);
    }

    @Nullable
    public synchronized Float getAspectRatio(@NonNull Uri uri) {
        return aspectRatioMap.get(uri);
    }

}
