/*
 * Gson type adapter that stores a CmtProfileCar array as one JSON string value containing the
 * array's own JSON text, instead of as a nested JSON array.
 */
package com.norlavia.android.comments.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;


public class CmtProfileCarsAdapter extends TypeAdapter<CmtProfileCar[]> {

    private static Gson gson = new Gson();

    @Override
    public void write(JsonWriter out, CmtProfileCar[] src) throws IOException {
        if (src == null) {
            out.value((String) null);
        } else {
            out.value(gson.toJson(src));
        }
    }

    @Override
    public CmtProfileCar[] read(JsonReader in) throws IOException {
        String string = in.nextString();
        // An empty string yields null without parsing; any other string is parsed by the shared
        // static Gson instance.
        return TextUtils.isEmpty(string) ? null : gson.fromJson(string, CmtProfileCar[].class);
    }

}
