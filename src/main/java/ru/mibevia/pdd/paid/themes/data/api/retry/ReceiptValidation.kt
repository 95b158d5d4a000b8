/*
 * Receipt validation state read by Gson: a status string and an optional retryAfter. Each status
 * check is an exact string match, so any other value makes all three checks false.
 */
package ru.mibevia.pdd.paid.themes.data.api.retry

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ReceiptValidation(

        @c_2(value = "status")
        val status: String,

        @c_2(value = "retryAfter")
        val retryAfter: Long?
) {

    fun isProcessing(): Boolean =
            status == "processing"

    fun isFailed(): Boolean =
            status == "error"

    fun isSuccess(): Boolean =
            status == "done"

}
