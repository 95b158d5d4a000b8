/*
 * Immutable generic envelope for a dictation API reply, holding a success flag, a numeric code, a
 * payload of a caller-chosen type and an error object. The constructor stores all four as given,
 * with no null checks and no rule tying success to whether data or error is set.
 */
package ru.mibevia.pdd.android.app.dictation.data.api;

import androidx.annotation.Keep;

import ru.mibevia.pdd.network.response.DromV13ResponseError;

@Keep
public final class DictationResponse<PAYLOAD> {
    private final boolean success;
    private final int code;
    private final PAYLOAD data;
    private final DromV13ResponseError error;

    public DictationResponse(boolean success, int code, PAYLOAD data,
            DromV13ResponseError error) {
        this.success = success;
        this.code = code;
        this.data = data;
        this.error = error;
    }

    public final int getCode() {
        return code;
    }

    public final PAYLOAD getData() {
        return data;
    }

    public final DromV13ResponseError getError() {
        return error;
    }

    public final boolean getSuccess() {
        return success;
    }


}
