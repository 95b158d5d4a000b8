package com.norlavia.android.comments.entity;

import androidx.annotation.Keep;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * A comments profile read together with the user's last visits to threads.
 */
@Keep
public class CmtLastVisitProfile extends CmtProfile {

    @SerializedName(value = "lastVisit")
    public LastVisit[] lastVisit;

    /**
     * Reads the visits whether the server sends them as an array or as one JSON string holding
     * the array; anything else reads as null.
     */
    public static class LastVisitDeserializer implements JsonDeserializer<LastVisit[]> {

        @Override
        public LastVisit[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            if (json != null && json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()) {
                json = JsonParser.parseString(json.getAsString());
            }
            if (json == null || !json.isJsonArray()) {
                return null;
            }
            LastVisit[] visits = new LastVisit[json.getAsJsonArray().size()];
            for (int i = 0; i < visits.length; i++) {
                visits[i] = context.deserialize(json.getAsJsonArray().get(i), LastVisit.class);
            }
            return visits;
        }
    }
}
