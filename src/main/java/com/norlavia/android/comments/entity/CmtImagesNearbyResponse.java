package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import com.norlavia.android.comments.exception.CmtError;

/**
 * Server reply to the images query: the images around one image, with the reply status.
 */
@Keep
public class CmtImagesNearbyResponse<T> extends CmtImagesNearby<T> {
    public boolean success;
    public CmtError[] error;
}
