/*
 * Gson response wrapper whose validation field is null when the "validation" key is absent.
 */
package ru.mibevia.pdd.paid.themes.data.api.retry

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
open class PingPongResponse {

    @c_2(value = "validation")
    var validation: ReceiptValidation? = null

}
