/*
 * Gives the comments module's image repository the app chat's image type: it is built over the
 * chat's comments client and background executors, and pairs each image with the comment carrying
 * it as an AttachViewerImage, the item the attachment viewer shows.
 */
package ru.mibevia.pdd.android.app.chat;

import com.norlavia.android.bg.BackgroundExecutors;
import com.norlavia.android.comments.chat.CmtImagesRepository;
import com.norlavia.android.comments.client.CmtClient;
import com.norlavia.android.comments.entity.CmtBaseComment;
import com.norlavia.android.comments.entity.CmtImage;

/** The app chat's attachment images, by thread, for the attachment viewer. */
public class AttachRepository extends CmtImagesRepository<AttachViewerImage> implements app.delegates2.Component {

    public AttachRepository(CmtClient cmt, BackgroundExecutors bg) {
        super(cmt, bg, AttachViewerImage.class);
    }

    @Override
    protected AttachViewerImage newAttachViewerImage(CmtImage image, CmtBaseComment comment) {
        // The comment goes along with the image, so the viewer item knows which comment and thread
        // it came from.
        return new AttachViewerImage(image, comment);
    }
}
