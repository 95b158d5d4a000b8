/*
 * Contract for a reusable view that shows one chat comment, plus two static helpers for attached
 * images: getImageSize reads an image file's pixel bounds, and getNewImageViewSize shrinks such a
 * size to fit within 60% of a given screen size.
 */
package com.norlavia.android.comments.chat.comment;

import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import androidx.core.util.Pair;

import com.norlavia.android.comments.chat.ui.widget.RootWidget;
import com.norlavia.android.comments.entity.CmtChatComment;

import java.io.File;

public interface CommentWidget<C extends CmtChatComment> extends RootWidget {
    void showComment(C comment, boolean isPending);

    C getComment();

    /**
     * Index 0 is treated as width (checked against point.x) and index 1 as height. When either
     * reaches its limit, both are scaled by the smaller of the two ratios, so the aspect ratio
     * holds. For example, a 1000x2000 screen gives limits of 600x1200, and a 1200x800 image scales
     * by min(0.5, 1.5) to 600x400, while a 300x200 image comes back unchanged. Null or
     * wrong-length input yields null.
     */
    static Pair<Integer, Integer> getNewImageViewSize(int[] imageHeightWithWidth, Point point) {
        if (imageHeightWithWidth == null || imageHeightWithWidth.length != 2) {
            return null;
        }

        float maxWidth = (float) point.x * 0.6f;
        float maxHeight = (float) point.y * 0.6f;
        return (((float) imageHeightWithWidth[0] >= maxWidth) || ((float) imageHeightWithWidth[1] >= maxHeight))
                ? new Pair(
                (int) ((float) imageHeightWithWidth[0] * Math.min(maxWidth / ((float) imageHeightWithWidth[0]), maxHeight / ((float) imageHeightWithWidth[1]))),
                (int) ((float) imageHeightWithWidth[1] * Math.min(maxWidth / ((float) imageHeightWithWidth[0]), maxHeight / ((float) imageHeightWithWidth[1])))
        )
                : new Pair(imageHeightWithWidth[0], imageHeightWithWidth[1]);
    }

    static int[] getImageSize(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the bounds, so no pixel memory is allocated; the URI's path must point to a
        // local file.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(uri.getPath()).getAbsolutePath(), options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
