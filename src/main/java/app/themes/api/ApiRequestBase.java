/*
 * Abstract request configuration that fixes one base URL for every subclass and declares a
 * Content-Type header field set to application/json.
 */
package app.themes.api;

import com.norlavia.android.httpbox.annotation.Header;

import app.api.ApiConfig;

public abstract class ApiRequestBase implements ApiConfig {

  @Header("Content-Type")
  private final String contentType = "application/json";

  @Override
  public final String getBaseUrl() {
    return app.api.ServerAddress.of("https://api.service.example");
  }
}
