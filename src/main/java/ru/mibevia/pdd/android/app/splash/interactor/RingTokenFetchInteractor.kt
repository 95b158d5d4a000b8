/*
 * Performs one GET request, described by the nested FetchRingTokenMethod, through the injected
 * client and returns its result; HTTP failures reach callers as HttpException.
 */
package ru.mibevia.pdd.android.app.splash.interactor

import com.norlavia.android.httpbox.annotation.GET
import com.norlavia.android.httpbox.exception.HttpException
import app.api.ApiConfig
import app.holder.ComponentHolder as HttpBox

class RingTokenFetchInteractor(private val httpBox: HttpBox) {

    @Throws(HttpException::class)
    fun fetchRingToken() = httpBox.execute(FetchRingTokenMethod())

    @GET
    class FetchRingTokenMethod : ApiConfig

}
