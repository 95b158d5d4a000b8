/*
 * Describes a GET request for a bandit suggestion, and banditName is sent as the "for" query
 * parameter.
 */
package ru.mibevia.pdd.android.app.bandits.api

import com.norlavia.android.httpbox.annotation.GET
import com.norlavia.android.httpbox.annotation.Query
import ru.mibevia.pdd.android.app.core.network.api.ApiMethod

@GET("v1.3/bandit/{instanceName}/suggestion")
class GetSuggestionMethod : ApiMethod() {

    @field:Query("for") var banditName: String? = null
}
