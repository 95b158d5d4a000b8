/*
 * Declares a PUT to the dictation subscribe path that sends deviceId, email, fio and phone as form
 * fields.
 */
package ru.mibevia.pdd.android.app.dictation.result.contacts.api;

import com.norlavia.android.httpbox.annotation.FormParam;
import com.norlavia.android.httpbox.annotation.PUT;

import app.api.ApiConfig;

@PUT("/v1.3/pdd/dictation/subscribe")
public final class AddUserContactsMethod implements ApiConfig {
  @FormParam
  private String deviceId;

  @FormParam
  private String email;

  @FormParam
  private String fio;

  @FormParam
  private String phone;
}
