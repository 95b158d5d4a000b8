/*
 * A push provider with an id, a token fetch that may throw Huawei's ApiException, and registration
 * with a config.
 */
package app.push3;

import com.huawei.hms.common.ApiException;

import app.pushsync.ConfigHolder;

public interface PushSystem
{
    String getId();

    String getToken2()
        throws ApiException;

    void register(ConfigHolder config);
}
