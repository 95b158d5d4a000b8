/*
 * Declares a GET on the dictation top path with deviceId sent as a query parameter.
 */
package ru.mibevia.pdd.android.app.dictation.top.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@GET("/v1.3/pdd/dictation/top")
public final class GetDictationTopMethod implements ApiConfig {
  @Query
  private String deviceId;
}
