package com.norlavia.android.comments.entity;

import android.text.TextUtils;

import com.google.gson.f;
import com.google.gson.stream.a_2;
import com.google.gson.stream.c;
import com.google.gson.t;

import java.io.IOException;

import org.json.JSONArray;

/**
 * Stores the car array as one JSON string value rather than as a nested array.
 */
public class CmtProfileCarsAdapter extends t<CmtProfileCar[]> {

    private static f gson = new f();

    @Override
    public void write(c out, CmtProfileCar[] src) throws IOException {
        if (src == null) {
            // A null array is written as a null string.
            out.b((String) null);
        } else {
            JSONArray array = new JSONArray();
            array.put(src);
            out.b(array.toString());
        }
    }

    @Override
    public CmtProfileCar[] read(a_2 in) throws IOException {
        // A null or empty string reads back as a null array, not an empty one.
        String string = in.h();
        return TextUtils.isEmpty(string) ? null : gson.a(string, CmtProfileCar[].class);
    }

}
