/*
 * Posts a new chat comment in the background, uploading an attached image first if the comment
 * carries one. A local image URI is compressed within 1024 by 768 at quality 87, written to a
 * cache file and uploaded. The returned image id then replaces the comment's images before the
 * comment itself is sent. The created comment gets its thread name and type copied from the
 * request.
 */
package com.norlavia.android.comments.chat.interact;

import android.net.Uri;

import com.norlavia.android.bg.BackgroundResult;
import com.norlavia.android.commons.util.ImageCompressor;
import com.norlavia.android.comments.chat.ChatThreadRef;
import com.norlavia.android.comments.client.CmtClient;
import com.norlavia.android.comments.client.CmtUploadController;
import com.norlavia.android.comments.entity.CmtChatComment;
import com.norlavia.android.comments.entity.CmtImage;
import com.norlavia.android.comments.entity.CmtNewComment;
import com.norlavia.android.comments.util.CacheFiles;

import java.io.File;

@SuppressWarnings("UnusedDeclaration")
public class AddCommentTask<C extends CmtChatComment, N extends CmtNewComment> implements BackgroundResult<C> {

    private static final String TAG = "AddCommentTask";

    private final CmtClient           cmtClient;
    private final Class<C>            commentClass;
    private final CmtUploadController uploadController;
    private final N                   newComment;

    /**
     * These bounds go both to the compressor and to uploadImage, so compression and upload use the
     * same limits.
     */
    private static final int IMAGE_MAX_WIDTH = 1024;
    private static final int IMAGE_MAX_HEIGHT = 768;
    private static final int IMAGE_QUALITY = 87;

    public static String tag(ChatThreadRef ref) {
        return TAG + " " + ref;
    }

    public static String tag(CmtNewComment comment) {
        return TAG + " " + ChatThreadRef.byNewComment(comment);
    }

    public AddCommentTask(
        CmtClient cmtClient,
        Class<C> commentClass,
        CmtUploadController uploadController,
        N newComment)
    {
        this.cmtClient = cmtClient;
        this.commentClass = commentClass;
        this.uploadController = uploadController;
        this.newComment = newComment;
    }

    @Override
    public C run() throws Exception {
        // A null imageUri means a text-only comment: the upload block is skipped and images keeps
        // whatever value the comment already had.
        final String localImageUri = newComment.imageUri;
        if (localImageUri != null) {

            final File compressedImageAbsPath = CacheFiles.writeImage(
                ImageCompressor.compress(
                    Uri.parse(localImageUri),
                    IMAGE_MAX_WIDTH,
                    IMAGE_MAX_HEIGHT,
                    IMAGE_QUALITY));

            final CmtImage image = cmtClient.uploadImage(
                CmtImage.class, compressedImageAbsPath, IMAGE_MAX_WIDTH, IMAGE_MAX_HEIGHT, uploadController);

            // Overwrites any existing images array with a single entry, so only the freshly
            // uploaded image's id is attached.
            newComment.images = new int[] { image.id };
        }

        // Thread name and type are then set on the result from the request, overwriting whatever
        // the server response filled in.
        final C c = cmtClient.addComment(commentClass, newComment, false);
        c.threadName = newComment.threadName;
        c.threadType = newComment.threadType;
        return c;
    }
}
