package app.common;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import crashevents.EventReceiver;

import kotlin.jvm.functions.Function1;

/**
 * Small holder of one value and its kind, merged from a few handlers:
 * - a Dagger module's instance holder ({@code value}: the application context that
 *   MultiRoleAdapter's context-component provider reads);
 * - the crash reporter's breadcrumb receiver (MultiRoleAdapter.onMessage hands it the analytics
 *   events that did not come from the crash reporter itself): each event becomes a breadcrumb
 *   "$A$:" + {"name": event, "parameters": {...}} handed to {@code value} (a Function1 breadcrumb
 *   handler), as Crashlytics' breadcrumb receiver words it;
 * - kind 20 (the continuation of MultiRoleAdapter.then): {@code value} is the holder it belongs to.
 */
public final class SharedHandler implements EventReceiver {

    public final int kind;
    public final Object value;

    public SharedHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void logAnalyticsEvent(Bundle params, String event) {
        if (!(value instanceof Function1)) {
            return;
        }
        try {
            JSONObject parameters = new JSONObject();
            if (params != null) {
                for (String key : params.keySet()) {
                    parameters.put(key, JSONObject.wrap(params.get(key)));
                }
            }
            JSONObject breadcrumb = new JSONObject();
            breadcrumb.put("name", event);
            breadcrumb.put("parameters", parameters);
            ((Function1<Object, Object>) value).invoke("$A$:" + breadcrumb);
        } catch (JSONException e) {
            // An event that can not be written as JSON leaves no breadcrumb.
        }
    }
}
