/*
 * Declares a GET on the dictation path that passes deviceId as the deviceId query parameter.
 */
package ru.mibevia.pdd.android.app.dictation.data.api;

import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Query;

import app.api.ApiConfig;

@GET("/v1.3/pdd/dictation")
public final class GetDictationStatusMethod implements ApiConfig {
  @Query("deviceId")
  private String deviceId;
}
