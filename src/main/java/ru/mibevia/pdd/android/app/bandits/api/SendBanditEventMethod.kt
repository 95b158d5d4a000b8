/*
 * Describes a POST request that appends the fields of the given BanditEvent to the request form.
 */
package ru.mibevia.pdd.android.app.bandits.api

import com.norlavia.android.httpbox.annotation.AppendToForm
import com.norlavia.android.httpbox.annotation.POST
import ru.mibevia.pdd.android.app.core.network.api.ApiMethod

@POST("/v1.3/bandit/{instanceName}/event")
class SendBanditEventMethod(
    @field:AppendToForm private val banditEvent: BanditEvent
) : ApiMethod()
