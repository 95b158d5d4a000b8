/*
 * Describes a form-encoded POST to /replace on the push backend that swaps an old device token for
 * a new one.
 */
package com.norlavia.android.pushclient.api

import com.norlavia.android.httpbox.annotation.FormParam
import com.norlavia.android.httpbox.annotation.POST

import app.api.ApiConfig as ApiMethod

@POST(value = "/replace")
class UpdateTokenMethod(
        @FormParam(value = "device_token")
        private val oldToken: String,

        @FormParam(value = "new_token")
        private val newToken: String,

        @FormParam(value = "user_auth")
        private val authToken: String?,

        @FormParam(value = "user_provider")
        private val authProvider: String?) : ApiMethod {

    /**
     * Read once when each instance is built, so a request carries the client key current at
     * construction.
     */
    @FormParam(value = "auth_token")
    private val clientKey = BaseClientMethod.getClientKey()

    override fun getBaseUrl(): String = BaseClientMethod.getBackendUrl()
}
