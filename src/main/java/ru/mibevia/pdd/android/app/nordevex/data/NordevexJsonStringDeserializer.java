package ru.mibevia.pdd.android.app.nordevex.data;

import ca.q_2;
import ca.r_2;
import ca.u_2;

import fc.i;

import x1.c_2;

public final class NordevexJsonStringDeserializer implements q_2 {
    @Override
    public final Object a(r_2 json, c_2 context) {
        i.e(json, "json");
        i.e(context, "context");
        // A JSON primitive yields its raw string value, while any other element such as an object
        // or array is kept as its serialized JSON text, so the result is never null.
        String asString = json instanceof u_2 ? json.o() : json.toString();
        i.d(asString, json instanceof u_2 ? "getAsString(...)" : "toString(...)");
        return asString;
    }
}
