/*
 * Declares a POST to the paid themes endpoint that puts deviceId in the query string and the
 * receipt string, which may be null, in the body.
 */
package ru.mibevia.pdd.paid.themes.data.api.themes

import ru.mibevia.pdd.android.app.core.network.api.ApiMethod
import com.norlavia.android.httpbox.annotation.Body
import com.norlavia.android.httpbox.annotation.POST
import com.norlavia.android.httpbox.annotation.Query

@POST("/v1.3/pdd/paid/themes")
class ValidateReceiptAndGetDorneNoMethod(

        @Query("deviceId")
        private val deviceId: String,

        @Body
        private val receipt: String?

) : ApiMethod()
