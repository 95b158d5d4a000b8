package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * An attached image together with the comment it belongs to, as the images query returns them.
 */
@Keep
public class CmtImageWithComment<I extends CmtImage, C> implements Serializable {
    public I image;
    public C comment;
}
