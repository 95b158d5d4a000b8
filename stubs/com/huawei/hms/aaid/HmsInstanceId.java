package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;

/** Stand-in for Huawei HMS's HmsInstanceId (library not served): without HMS there is no token. */
public final class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** The push token for the scope; HMS core is absent here, so the call fails as it does on such devices. */
    public String getToken(String scope) throws ApiException {
        throw new ApiException("HMS Core is not available");
    }
}
