/*
 * Describes a POST request for personal recommendations. Each constructor value is sent as a form
 * parameter, with region and city allowed to be null.
 */
package ru.mibevia.pdd.recommender.data.api

import com.norlavia.android.httpbox.annotation.FormParam
import com.norlavia.android.httpbox.annotation.POST

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod

@POST("v1.3/bulls/personal/with_block_viewed")
class GetNewRecommendationsMethod(
    @FormParam
    private val user: String,
    @FormParam
    private val region: Int?,
    @FormParam
    private val city: Int?,
    @FormParam
    private val limit: Int,
    @FormParam
    private val blacklist: LongArray
) : ApiMethod()
