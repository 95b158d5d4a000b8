/*
 * Declares a PUT to the dictation login path, sending deviceId and login as form fields.
 */
package ru.mibevia.pdd.android.app.dictation.data.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.PUT;

import app.api.ApiConfig;

@PUT("/v1.3/pdd/dictation/login")
public final class ChangeUsernameMethod implements ApiConfig {
  @FormParam
  private String deviceId;

  @FormParam
  private String login;
}
