/*
 * Holds the top-level rules payload: a list of root ids and a map from int id to ApiRuleResponse.
 * ApiRulesResponseSerializer decodes it and passes a two-bit mask to the constructor, which
 * requires rootIDs and substitutes an empty map for missing items. childSerializers supplies both
 * element serializers to that serializer.
 */
package rules;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

import xq.Intrinsics;

@Serializable
public final class ApiRulesResponse {
    public static final ApiRulesResponseCompanion Companion;
    public static final KSerializer[] childSerializers;
    public final Map items;
    public final List rootIds;

    static {
        Companion = new ApiRulesResponseCompanion();
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Index 0 decodes rootIDs as an ArrayList of Int, and index 1 decodes items as a
        // LinkedHashMap from Int keys to rule entries, which keeps the payload's key order.
        childSerializers = new KSerializer[]{new ArrayListSerializer(intSerializer), new LinkedHashMapSerializer(intSerializer, ApiRuleResponseSerializer.instance)};
    }

    /**
     * Bit 0 marks rootIDs and bit 1 marks items. Example: seenFields = 1 passes the check and sets
     * items to an empty map, while seenFields = 2 throws.
     */
    public ApiRulesResponse(int seenFields, List list, Map map) {
        // "rootIDs" is required; "items" falls back to an empty map
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ApiRulesResponseSerializer.instance.getDescriptor());
            throw null;
        }
        this.rootIds = list;
        if ((seenFields & 2) == 0) {
            this.items = MapsKt.emptyMap();
        } else {
            this.items = map;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiRulesResponse)) {
            return false;
        }
        ApiRulesResponse apiRulesResponse = (ApiRulesResponse) obj;
        if (!Intrinsics.a(this.rootIds, apiRulesResponse.rootIds)) {
            return false;
        }
        if (!Intrinsics.a(this.items, apiRulesResponse.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() + (this.rootIds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ApiRulesResponse(rootIds=" + this.rootIds + ", items=" + this.items + ")";
    }
}
