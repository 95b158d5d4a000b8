/*
 * Describes a GET request to the user endpoint under a fixed base URL; the annotated fields are
 * sent as request headers, one of them X-Auth-Token.
 */
package ru.norlavia.auth;

import app.holder.BaseUrlProvider;
import com.norlavia.android.httpbox.annotation.GET;
import com.norlavia.android.httpbox.annotation.Header;

@GET(value = "v1.2/user/")
public class UserIdentificationMethod implements BaseUrlProvider {

  @Header(value = "X-Auth-Token")
  private String boobs;

  @Header
  private String ring;

  @Override public String getBaseUrl() {
    return app.api.ServerAddress.of("https://api.portal.example/");
  }
}
