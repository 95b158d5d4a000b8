/*
 * Holds one rule entry decoded by kotlinx.serialization: an int id, an optional parent id, child
 * ids, title, text, image URLs and a URL. ApiRuleResponseSerializer.deserialize collects the
 * fields plus a bitmask of which ones arrived, and the constructor rejects the object unless all
 * seven bits are set. childSerializers is shared with that serializer, which reads the list
 * serializers at positions 2 and 5 from it. equals, hashCode and toString cover all seven fields
 * in declaration order.
 */
package rules;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import util.HashUtils;

import java.util.List;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import xq.Intrinsics;

@Serializable
public final class ApiRuleResponse {
    public static final ApiRuleResponseCompanion Companion;
    /**
     * Indexed by descriptor element position; only the two list elements need prebuilt
     * serializers, so the other slots stay null and the serializer picks those itself.
     */
    public static final KSerializer[] childSerializers;
    public final List childIds;
    public final int id;
    public final List imageUrls;
    public final Integer parentId;
    public final String text;
    public final String title;
    public final String url;

    static {
        Companion = new ApiRuleResponseCompanion();
        childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(IntSerializer.INSTANCE), null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};
    }

    /**
     * Bit i of seenFields is set when element i was decoded, so 127 covers bits 0 to 6. Example: a
     * payload lacking url gives 63, and 63 & 127 = 63, not 127, so a MissingFieldException is
     * thrown.
     */
    public ApiRuleResponse(int seenFields, int id, Integer parentId, List childIds, String title, String text, List imageUrls, String url) {
        // All seven fields are required
        if (127 != (seenFields & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127, ApiRuleResponseSerializer.instance.getDescriptor());
            // Not reached after the throwing call; it lets the compiler treat the branch as ending
            // here.
            throw null;
        }
        this.id = id;
        this.parentId = parentId;
        this.childIds = childIds;
        this.title = title;
        this.text = text;
        this.imageUrls = imageUrls;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiRuleResponse)) {
            return false;
        }
        ApiRuleResponse apiRuleResponse = (ApiRuleResponse) obj;
        if (this.id != apiRuleResponse.id) {
            return false;
        }
        if (!Intrinsics.a(this.parentId, apiRuleResponse.parentId)) {
            return false;
        }
        if (!Intrinsics.a(this.childIds, apiRuleResponse.childIds)) {
            return false;
        }
        if (!Intrinsics.a(this.title, apiRuleResponse.title)) {
            return false;
        }
        if (!Intrinsics.a(this.text, apiRuleResponse.text)) {
            return false;
        }
        if (!Intrinsics.a(this.imageUrls, apiRuleResponse.imageUrls)) {
            return false;
        }
        if (!Intrinsics.a(this.url, apiRuleResponse.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, with 0 for each null field; title is folded in by
        // HashUtils.mixHash instead of inline.
        int idHash = Integer.hashCode(this.id) * 31;
        Integer num = this.parentId;
        int parentIdHash = (idHash + (num == null ? 0 : num.hashCode())) * 31;
        List list = this.childIds;
        int titleHash = HashUtils.mixHash((parentIdHash + (list == null ? 0 : list.hashCode())) * 31, 31, this.title);
        String str = this.text;
        int textHash = (titleHash + (str == null ? 0 : str.hashCode())) * 31;
        List imageList = this.imageUrls;
        int imageUrlsHash = (textHash + (imageList == null ? 0 : imageList.hashCode())) * 31;
        String urlValue = this.url;
        return imageUrlsHash + (urlValue != null ? urlValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApiRuleResponse(id=");
        builder.append(this.id);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", childIds=");
        builder.append(this.childIds);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", imageUrls=");
        builder.append(this.imageUrls);
        builder.append(", url=");
        return HashUtils.appendAndClose(builder, this.url, ')');
    }
}
