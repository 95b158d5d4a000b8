/*
 * Collects settings into a CmtConfig plus a few collaborators through chained setters, then
 * build() validates them and creates a CmtClientImpl. build() throws IllegalArgumentException
 * unless projectId, apiKey and spy are non-empty and an HttpClient is set. It creates a default
 * Gson when none was given and falls back to the production base URL before passing that URL
 * through ServerAddress.of. baseUrl and isDev both write config.baseUrl, so whichever is called
 * last wins.
 */
package com.norlavia.android.comments.client;

import android.text.TextUtils;

import com.norlavia.android.comments.annotation.DontSerializeGson;
import com.norlavia.android.comments.entity.CmtLastVisitProfile;
import com.norlavia.android.comments.entity.LastVisit;
import com.norlavia.android.httpbox.HttpClient;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CmtClientBuilder {
  /**
   * One CmtConfig object is filled by the setters, and that same reference is handed to every
   * client build() creates.
   */
  private final CmtConfig config = new CmtConfig();
  private HttpClient httpBox;
  /**
   * Optional; build() assigns the default it creates here, so a second build() reuses that
   * instance.
   */
  private Gson gson;
  private CmtClient.UnauthorizedListener unauthorizedListener;

  public CmtClient build(){
    // Checks run in this order, so with several values missing the message names the project id
    // first.
    if (TextUtils.isEmpty(config.projectId)){
      throw new IllegalArgumentException("Project id should be provided");
    }
    if (TextUtils.isEmpty(config.apiKey)){
      throw new IllegalArgumentException("Api key should be provided");
    }
    if (TextUtils.isEmpty(config.spy)){
      throw new IllegalArgumentException("Spy string should be provided");
    }

    if (httpBox == null) {
      throw new IllegalArgumentException("HttpBox should be provided");
    }

    if (gson == null) {
      // The exclusion strategy is added only for serialization, so fields marked DontSerializeGson
      // are left out of output JSON but are still read when parsing.
      gson = new GsonBuilder()
          .registerTypeAdapter(LastVisit[].class, new CmtLastVisitProfile.LastVisitDeserializer())
          .addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
              return f.getAnnotation(DontSerializeGson.class) != null;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
              // No whole class is ever skipped; exclusion works per field only.
              return false;
            }
          })
          .create();
    }

    // Runs after all setters, so it fills in production only when neither baseUrl nor isDev was
    // called, or baseUrl was given null or an empty string.
    if (TextUtils.isEmpty(config.baseUrl)){
      config.baseUrl = "https://api-comments.example/";
    }
    // The result overwrites the shared config, so calling build() again passes the already
    // converted URL through ServerAddress.of a second time.
    config.baseUrl = app.api.ServerAddress.of(config.baseUrl);

    // unauthorizedListener is passed as is and may be null.
    return new CmtClientImpl(config, gson, httpBox, unauthorizedListener);
  }

  /**
   * Every setter returns this, so calls can be chained before build().
   */
  public CmtClientBuilder setApiKey(String apiKey) {
    config.apiKey = apiKey;
    return this;
  }

  public CmtClientBuilder setHttpBox(HttpClient httpBox) {
    this.httpBox = httpBox;
    return this;
  }

  public CmtClientBuilder setProjectId(String projectId) {
    config.projectId = projectId;
    return this;
  }

  public CmtClientBuilder setSpy(String spy) {
    config.spy = spy;
    return this;
  }

  public CmtClientBuilder appName(String appName) {
    config.appName = appName;
    return this;
  }

  public CmtClientBuilder gson(Gson gson) {
    this.gson = gson;
    return this;
  }

  public CmtClientBuilder baseUrl(String url) {
    config.baseUrl = url;
    return this;
  }

  /**
   * Устанавливает baseUrl в зависимости от флага isDev
   */
  public CmtClientBuilder isDev(boolean isDev) {
    // Overwrites any URL set earlier with baseUrl, and a later baseUrl call replaces this choice.
    config.baseUrl = isDev ? "https://api-comments-dev.example/" : "https://api-comments.example/";
    return this;
  }

  public CmtClientBuilder unauthorizedListener(CmtClient.UnauthorizedListener unauthorizedListener) {
    this.unauthorizedListener = unauthorizedListener;
    return this;
  }
}
