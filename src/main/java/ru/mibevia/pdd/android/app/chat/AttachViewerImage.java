/*
 * Viewer entry that pairs a chat image with a new attach comment copying only the source comment's
 * date-time and author name.
 */
package ru.mibevia.pdd.android.app.chat;

import androidx.annotation.Keep;

import com.norlavia.android.comments.entity.CmtAttachComment;
import com.norlavia.android.comments.entity.CmtAttachViewerImage;
import com.norlavia.android.comments.entity.CmtBaseComment;
import com.norlavia.android.comments.entity.CmtImage;

@Keep
public class AttachViewerImage extends CmtAttachViewerImage<CmtImage, CmtAttachComment> {

    public AttachViewerImage(CmtImage image, CmtBaseComment comment) {
        this.image = image;

        // A fresh CmtAttachComment is built rather than reusing the source comment, so every other
        // field keeps its default value.
        this.comment = new CmtAttachComment();
        this.comment.dateTime = comment.dateTime;
        this.comment.name = comment.name;
    }

}
