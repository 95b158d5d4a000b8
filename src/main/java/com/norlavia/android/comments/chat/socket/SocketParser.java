/*
 * Turns socket JSON payloads into CmtSocketComment objects. parseComments walks the "comments"
 * array and hands each element to parseComment, which fills the entity field by field.
 * parseComment passes attachment arrays to parseImageAttachments and key/value attribute arrays to
 * parseAndPutToMap, two static helpers that hold no state and can be called on their own. Required
 * keys are read with get* calls, so a missing one throws JSONException. Only the three ids, the
 * parent, the attachment arrays and each image's id are optional.
 */
package com.norlavia.android.comments.chat.socket;

import android.text.Html;

import com.norlavia.android.comments.entity.CmtImage;
import com.norlavia.android.comments.entity.CmtReplyData;
import com.norlavia.android.comments.entity.CmtSocketComment;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketParser {

    /**
     * One bad element throws and discards every comment already parsed. Otherwise the result has
     * exactly one entry per element, in the order the server sent them.
     */
    public CmtSocketComment[] parseComments(JSONObject json) throws JSONException {
        JSONArray commentsJson = json.getJSONArray("comments");
        CmtSocketComment[] comments = new CmtSocketComment[commentsJson.length()];

        for (int i = 0; i < commentsJson.length(); i++) {
            JSONObject commentJson = commentsJson.getJSONObject(i);
            comments[i] = parseComment(commentJson);
        }
        return comments;
    }

    /**
     * Ids use optInt, so an absent profile_id, user_id or provider_user_id becomes 0 rather than
     * an error. The body goes through Html.fromHtml, so text holds styled markup, while the
     * parent's body below is stored as the raw string.
     */
    public CmtSocketComment parseComment(JSONObject json) throws JSONException {
        CmtSocketComment comment = new CmtSocketComment();
        comment.commentKey = json.getString("commentKey");
        comment.id = json.getInt("id");
        comment.dateTime = json.getLong("dateTime");

        //noinspection deprecation
        comment.text = Html.fromHtml(json.getString("body"));
        comment.name = json.getString("name");

        // /threads/commentstestthread/testcomponent
        String room = json.getString("room");
        // Splitting a path such as the one above yields ["", "threads", "commentstestthread",
        // "testcomponent"], because the leading slash gives an empty first element. Index 2 is
        // therefore the thread type and index 3 the thread name. A room with fewer than four parts
        // throws ArrayIndexOutOfBoundsException, which is not a JSONException.
        String[] roomParts = room.split("/");

        comment.threadType = roomParts[2];
        comment.threadName = roomParts[3];

        comment.profileId = json.optInt("profile_id");
        comment.userId = json.optInt("user_id");
        comment.providerUserId = json.optInt("provider_user_id");

        comment.avatar = json.getString("avatar_100");

        // isNull is true both when "parent" is absent and when it is JSON null, so either case
        // leaves comment.parent unassigned. A present parent must carry id, name and body.
        if (!json.isNull("parent")) {
            JSONObject parentJson = json.getJSONObject("parent");
            CmtReplyData parent = new CmtReplyData();
            parent.id = parentJson.getInt("id");
            parent.name = parentJson.getString("name");
            parent.text = parentJson.getString("body");
            JSONArray parentImagesJson = parentJson.optJSONArray("attachments");
            if (parentImagesJson != null) {
                parent.images = parseImageAttachments(parentImagesJson);
            }
            comment.parent = parent;
        }

        // Without an "attachments" array, images is not assigned here and keeps whatever value the
        // entity starts with.
        JSONArray imagesJson = json.optJSONArray("attachments");
        if (imagesJson != null) {
            comment.images = parseImageAttachments(imagesJson);
        }

        // Both attribute arrays are required and are merged into maps the entity already holds, so
        // those maps must exist before parsing.
        JSONArray attributesJson = json.getJSONArray("attributes");
        parseAndPutToMap(attributesJson, comment.attributes);

        JSONArray profileAttributesJson = json.getJSONArray("profileAttributes");
        parseAndPutToMap(profileAttributesJson, comment.profileAttributes);

        return comment;
    }

    /**
     * Each element must have all five size-keyed URL strings and the size array; a missing image
     * id becomes -1.
     */
    public static CmtImage[] parseImageAttachments(JSONArray imagesJson) throws JSONException {
        CmtImage[] images = new CmtImage[imagesJson.length()];

        for (int i = 0; i < imagesJson.length(); i++) {
            JSONObject imageJson = imagesJson.getJSONObject(i);
            CmtImage image = new CmtImage();
            image.preview = imageJson.getString("150x150");
            image.middle = imageJson.getString("640x480");
            image.high = imageJson.getString("1024x768");
            image.origin = imageJson.getString("origin");
            image.cropless = imageJson.getString("640x480_cropless");
            JSONArray sizeJson = imageJson.getJSONArray("640x480_cropless_size");
            // The size array is copied in the order sent, with no check on its length, e.g. [640,
            // 427] gives a croplessSize of length 2.
            int[] sizeArray = new int[sizeJson.length()];
            for (int j = 0; j < sizeJson.length(); j++) {
                sizeArray[j] = sizeJson.getInt(j);
            }
            image.croplessSize = sizeArray;
            image.id = imageJson.optInt("id", -1);
            images[i] = image;
        }
        return images;
    }

    /**
     * Entries are added without clearing target, so existing keys stay unless overwritten, and a
     * key repeated in the array keeps its last value.
     */
    public static void parseAndPutToMap(JSONArray attributesJson, Map<String, String> target) throws JSONException {
        for (int i = 0; i < attributesJson.length(); i++) {
            JSONObject attr = attributesJson.getJSONObject(i);
            String key = attr.getString("key");
            String value = attr.getString("value");
            target.put(key, value);
        }
    }

}
