package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

/**
 * Images around one image of a thread: those before it (left), after it (right), and the image
 * itself.
 */
@Keep
public class CmtImagesNearby<T> {
    public T[] left;
    public T[] right;
    public T startImage;
}
