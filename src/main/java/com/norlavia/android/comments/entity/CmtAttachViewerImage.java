package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

/**
 * One image of the image viewer with the comment it came from; passed in intents. Images are
 * ordered by the comment time, then by image id.
 */
@Keep
public abstract class CmtAttachViewerImage<I extends CmtImage, C extends CmtAttachComment>
        extends CmtImageWithComment<I, C> implements Comparable<CmtAttachViewerImage> {

    @Override
    public int compareTo(CmtAttachViewerImage another) {
        CmtAttachViewerImage<?, ?> other = another;
        if (comment.dateTime != other.comment.dateTime) {
            return comment.dateTime < other.comment.dateTime ? -1 : 1;
        }
        return Integer.compare(image.id, other.image.id);
    }
}
