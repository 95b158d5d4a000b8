package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One image of the image viewer with the comment it came from; passed in intents. Images are
 * ordered by the comment time, then by image id.
 */
@Keep
public abstract class CmtAttachViewerImage<I extends CmtImage, C extends CmtAttachComment>
        implements Serializable, Comparable<CmtAttachViewerImage> {

    public I image;
    public C comment;

    @Override
    public int compareTo(CmtAttachViewerImage another) {
        if (comment.dateTime != another.comment.dateTime) {
            return comment.dateTime < another.comment.dateTime ? -1 : 1;
        }
        return Integer.compare(image.id, another.image.id);
    }
}
