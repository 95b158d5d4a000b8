/*
 * Gson adapter for Spanned text: writing emits the plain toString form, and reading parses the
 * JSON string as HTML.
 */
package com.norlavia.android.comments.entity;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@Keep
public class CommentTextAdapter extends TypeAdapter<Spanned> {

    @Override
    public void write(JsonWriter out, Spanned value) throws IOException {
        // value must be non-null, and only its characters are written, without spans.
        out.value(value.toString());
    }

    @Override
    public Spanned read(JsonReader in) throws IOException {
        // nextString accepts a string or number token; a JSON null token is not read here.
        String text = in.nextString();

        // Empty input returns an empty SpannableString directly instead of going through
        // Html.fromHtml.
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        } else {
            return Html.fromHtml(text);
        }
    }
}
